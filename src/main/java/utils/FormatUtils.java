package utils;

import java.text.DecimalFormat;

/**
 * Numbers as text.
 */
public class FormatUtils {

    public static String formatDecimal(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }
}
