package sleepdata;

import java.util.Arrays;
import java.util.List;

/**
 * How long people of the user's age and gender sleep, in percent: under 5 hours, 5, 6, 7, 8, 9,
 * and 10 hours or more.
 */
public class LessSleepChartData {
    private static final List<Float> VALUES = Arrays.asList(8f, 16f, 30f, 28f, 12f, 4f, 2f);

    public static List<Float> getChartValues() {
        return VALUES;
    }
}
