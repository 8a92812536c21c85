/*
 * Reports whether the band's temperature unit is Fahrenheit, from an int kept in PreferenceStore;
 * when nothing is stored it counts as Celsius.
 */
package com.caltenex.band.my.model.band.provider;

import preference.PreferenceStore;

/**
 * The band's temperature unit: 1 Fahrenheit, 0 Celsius.
 */
public class BandTempSystemProvider {
    private static final String KEY_TEMP_SYSTEM = "band_temp_system";

    public static boolean isFahrenheit() {
        return PreferenceStore.getInstance().getInt(KEY_TEMP_SYSTEM, 0) == 1;
    }
}
