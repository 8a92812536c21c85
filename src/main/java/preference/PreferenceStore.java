/*
 * Singleton that reads and writes typed settings in the private SharedPreferences file
 * band_settings. The file is opened through the context SdkInitializer returns, which must exist
 * before the first call. Each put uses apply, which changes the in-memory values at once and
 * writes them to disk in the background.
 */
package preference;

import android.content.Context;
import android.content.SharedPreferences;

import common.SdkInitializer;

/**
 * The app's settings, kept in one SharedPreferences file of the application context.
 */
public class PreferenceStore {
    private static final String PREFERENCES_NAME = "band_settings";
    private static final PreferenceStore INSTANCE = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return SdkInitializer.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    /**
     * Returns defValue when the key is missing; if the key holds another type, SharedPreferences
     * throws ClassCastException.
     */
    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
