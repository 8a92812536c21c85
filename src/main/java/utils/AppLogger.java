package utils;

import android.util.Log;

/**
 * The app's event and page log, written to logcat.
 */
public class AppLogger {
    private static final String TAG = "AppLogger";

    public static void log(String event) {
        Log.d(TAG, event);
    }

    /**
     * A screen or page shown to the user, logged from its onResume.
     */
    public static void logPage(Class<?> page, String name) {
        Log.d(TAG, "page " + page.getSimpleName() + ": " + name);
    }
}
