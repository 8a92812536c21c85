/*
 * Reports whether the band uses 12-hour time, from an int in PreferenceStore; an unsaved value
 * defaults to 0 and reads as 24-hour.
 */
package com.caltenex.band.my.model.band.provider;

import preference.PreferenceStore;

/**
 * The band's time system: 1 12-hour, 0 24-hour.
 */
public class BandTimeSystemProvider {
    private static final String KEY_TIME_SYSTEM = "band_time_system";

    public static boolean is12HourTime() {
        return PreferenceStore.getInstance().getInt(KEY_TIME_SYSTEM, 0) == 1;
    }
}
