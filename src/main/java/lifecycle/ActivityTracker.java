/*
 * Singleton lifecycle callback that remembers the activity last resumed and forgets it when that
 * same activity pauses. It sees activities only once registered with the Application, and only the
 * resume and pause callbacks act.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the activity that is in front, from its onResume until its onPause.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private Activity resumedActivity;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Activity getResumedActivity() {
        // Null before the first resume, and after the front activity pauses until another one
        // resumes.
        return resumedActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Comparing identity keeps a late pause of an older activity from clearing a newer one
        // that has already resumed.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
