package s5;

import preference.PreferenceStore;

/**
 * Whether the user has set up the menstrual cycle; the cycle card opens its guide until then.
 */
public class CycleCalendarConfig {
    private static final String KEY_CONFIGURED = "cycle_calendar_configured";

    public static boolean isConfigured() {
        return PreferenceStore.getInstance().getBoolean(KEY_CONFIGURED, false);
    }

    public static void setConfigured(boolean configured) {
        PreferenceStore.getInstance().putBoolean(KEY_CONFIGURED, configured);
    }
}
