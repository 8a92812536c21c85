package common;

import android.util.Log;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Startup task: errors that reach RxJava after their subscriber is gone (a screen closed before
 * its timer fired) are logged instead of ending the process.
 */
public class StartupTaskRunner {
    private static final String TAG = "StartupTaskRunner";

    public void run() {
        RxJavaPlugins.setErrorHandler(throwable -> Log.w(TAG, "undeliverable error", throwable));
    }
}
