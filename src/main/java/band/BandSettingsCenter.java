/*
 * Keeps the bound band's name in PreferenceStore behind one shared instance. The class holds no
 * state of its own, so every read goes to the store.
 */
package band;

import preference.PreferenceStore;

/**
 * Settings of the bound band that the app keeps.
 */
public class BandSettingsCenter {
    private static final String KEY_BAND_NAME = "band_name";
    private static final BandSettingsCenter INSTANCE = new BandSettingsCenter();

    public static BandSettingsCenter getInstance() {
        return INSTANCE;
    }

    public String getBandName() {
        // Null until setBandName has stored a name.
        return PreferenceStore.getInstance().getString(KEY_BAND_NAME, null);
    }

    public void setBandName(String name) {
        PreferenceStore.getInstance().putString(KEY_BAND_NAME, name);
    }
}
