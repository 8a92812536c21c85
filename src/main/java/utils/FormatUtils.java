package utils;

import java.util.Locale;

/**
 * Numbers as text.
 */
public class FormatUtils {

    /**
     * The value with one decimal.
     */
    public static String formatFloat(float value) {
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
