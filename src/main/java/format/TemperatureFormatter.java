/*
 * Rounds a temperature to one decimal; the default locale may make the separator a comma.
 */
package format;

import java.util.Locale;

public class TemperatureFormatter {

    /**
     * One decimal, e.g. 36.5.
     */
    public static String format(float temp) {
        return String.format(Locale.getDefault(), "%.1f", temp);
    }
}
