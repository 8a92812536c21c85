package utils;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Numbers as text.
 */
public class FormatUtils {

    public static String formatDecimal(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * The value with one decimal.
     */
    public static String formatFloat(float value) {
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
