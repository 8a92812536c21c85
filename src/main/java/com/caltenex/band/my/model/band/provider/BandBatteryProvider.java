package com.caltenex.band.my.model.band.provider;

import preference.PreferenceStore;

/**
 * The battery level (percent) the band last reported; -1 before any report.
 */
public class BandBatteryProvider {
    private static final String KEY_BATTERY_LEVEL = "band_battery_level";
    // At or below this level the band does not start a measurement.
    private static final int MEASURE_LOW_BATTERY = 10;

    public static void saveBatteryLevel(int level) {
        PreferenceStore.getInstance().putInt(KEY_BATTERY_LEVEL, level);
    }

    public static boolean isMeasureLowBattery() {
        int level = PreferenceStore.getInstance().getInt(KEY_BATTERY_LEVEL, -1);
        return 0 <= level && level <= MEASURE_LOW_BATTERY;
    }
}
