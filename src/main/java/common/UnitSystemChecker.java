package common;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Decides the unit system from the locale's country: the United States, Liberia and Myanmar use
 * imperial units, every other country metric.
 */
public class UnitSystemChecker {
    private static final List<String> IMPERIAL_COUNTRIES = Arrays.asList("US", "LR", "MM");

    public static boolean isImperial() {
        return IMPERIAL_COUNTRIES.contains(Locale.getDefault().getCountry());
    }

    public static boolean isMetric() {
        return !isImperial();
    }
}
