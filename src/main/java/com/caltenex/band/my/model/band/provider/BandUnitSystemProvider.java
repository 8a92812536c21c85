/*
 * Keeps the band's unit system as an int in PreferenceStore under one key: saveUnitSystem writes
 * it and getUnitSystem reads it back, giving 0 (metric) when nothing was saved.
 */
package com.caltenex.band.my.model.band.provider;

import preference.PreferenceStore;

/**
 * The band's unit system: 1 imperial, 0 metric.
 */
public class BandUnitSystemProvider {
    private static final String KEY_UNIT_SYSTEM = "band_unit_system";

    public static void saveUnitSystem(int unitSystem) {
        PreferenceStore.getInstance().putInt(KEY_UNIT_SYSTEM, unitSystem);
    }

    public static int getUnitSystem() {
        return PreferenceStore.getInstance().getInt(KEY_UNIT_SYSTEM, 0);
    }
}
