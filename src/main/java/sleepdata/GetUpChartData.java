package sleepdata;

import java.util.Arrays;
import java.util.List;

/**
 * When people of the user's age and gender get up, in percent: before 5:00, 5, 6, 7, 8, 9, and 10
 * o'clock or later.
 */
public class GetUpChartData {
    private static final List<Float> VALUES = Arrays.asList(5f, 12f, 33f, 27f, 13f, 6f, 4f);

    public static List<Float> getChartValues() {
        return VALUES;
    }
}
