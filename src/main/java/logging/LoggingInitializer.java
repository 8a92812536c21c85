package logging;

import android.app.Application;
import android.util.Log;

/**
 * Logs an uncaught exception with its thread before the previous handler ends the process.
 */
public class LoggingInitializer {
    private static final String TAG = "Crash";

    public void init(Application application) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e(TAG, "uncaught exception in " + thread.getName(), throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
