package runtime;

import android.os.Looper;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Main-thread RxJava work is posted as asynchronous messages, so it is not held back behind
 * layout passes.
 */
public class RuntimeSetup {

    public static void init() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(
                scheduler -> AndroidSchedulers.from(Looper.getMainLooper(), true));
    }
}
