/*
 * Runs the POST_NOTIFICATIONS runtime permission flow for MainActivity.
 * requestNotificationPermission reports an existing grant at once, shows the activity's rationale
 * with a retry callback, or asks the system directly. The system's answer comes back through the
 * activity into handlePermissionResult, which reports granted, denied or never-ask-again. Both
 * request paths use request code 20, so either one ends in the same handler.
 */
package com.caltenex.band.my;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permission.PermissionChecks;
import permission.PermissionRetryCallback;

import java.lang.ref.WeakReference;

final class NotificationPermissionHelper {

    private static final String[] notificationPermissions = {Manifest.permission.POST_NOTIFICATIONS};

    static void requestNotificationPermission(@NonNull MainActivity activity) {
        if (PermissionChecks.hasSelfPermissions(activity, notificationPermissions)) {
            activity.onNotificationPermissionGranted();
            return;
        }

        if (PermissionChecks.shouldShowRationale(activity, notificationPermissions)) {
            activity.showNotificationPermissionRationale(new RationaleCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, notificationPermissions, 20);
        }
    }

    static void handlePermissionResult(@NonNull MainActivity activity,
                                       int requestCode,
                                       int[] grantResults) {
        // Other request codes are ignored, so the activity can forward every permission result
        // here.
        if (requestCode == 20) {
            if (PermissionChecks.verifyGrants(grantResults)) {
                activity.onNotificationPermissionGranted();
            } else if (!PermissionChecks.shouldShowRationale(activity, notificationPermissions)) {
                activity.onNotificationPermissionNeverAskAgain();
            } else {
                activity.onNotificationPermissionDenied();
            }
        }
    }

    private static final class RationaleCallback implements PermissionRetryCallback {

        /**
         * Held weakly so that a pending rationale does not keep a destroyed activity alive; a
         * retry does nothing once the activity has been collected.
         */
        private final WeakReference<MainActivity> activityRef;

        private RationaleCallback(@NonNull MainActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void retryPermissionRequest() {
            MainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(
                    activity,
                    notificationPermissions,
                    20
            );
        }
    }
}
