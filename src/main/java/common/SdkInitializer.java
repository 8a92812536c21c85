package common;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the Application from startup so that code without a context of its own (settings, the
 * band connection) can reach it.
 */
public class SdkInitializer {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
