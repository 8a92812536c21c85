package sleepdata;

import java.util.Arrays;
import java.util.List;

/**
 * When people of the user's age and gender go to bed, in percent: before 21:00, 21, 22, 23, 0, 1,
 * and 2 o'clock or later.
 */
public class SleepEarlyChartData {
    private static final List<Float> VALUES = Arrays.asList(4f, 8f, 20f, 30f, 22f, 10f, 6f);

    public static List<Float> getChartValues() {
        return VALUES;
    }
}
