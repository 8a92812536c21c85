package analytics;

import android.content.Context;

import preference.PreferenceStore;

/**
 * Counts app launches in the settings; the count stays on the phone.
 */
public class AnalyticsInitializer {
    public static final String KEY_LAUNCH_COUNT = "app_launch_count";

    public void init(Context context) {
        PreferenceStore store = PreferenceStore.getInstance();
        store.putInt(KEY_LAUNCH_COUNT, store.getInt(KEY_LAUNCH_COUNT, 0) + 1);
    }
}
