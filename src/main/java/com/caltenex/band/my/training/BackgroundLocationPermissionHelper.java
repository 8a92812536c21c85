/*
 * Drives the request for background location access on behalf of a RequestLocationActivity. If the
 * permission is already held, the activity's background location call runs at once. Otherwise the
 * activity is either asked to show a rationale and given a retry callback, or the system is
 * prompted directly. The system's answer must be passed back through onBackgroundPermissionResult,
 * which sorts it into granted, permanently denied or denied.
 */
package com.caltenex.band.my.training;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permission.PermissionChecks;
import permission.PermissionRetryCallback;

final class BackgroundLocationPermissionHelper {
    private static final String[] BACKGROUND_PERMISSIONS = new String[] {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    static void requestBackgroundPermission(@NonNull RequestLocationActivity activity) {
        if (PermissionChecks.hasSelfPermissions(activity, BACKGROUND_PERMISSIONS)) {
            activity.requestBackgroundLocation();
            return;
        }
        if (PermissionChecks.shouldShowRationale(activity, BACKGROUND_PERMISSIONS)) {
            activity.showRationaleForBackgroundLocation(new BackgroundRetryCallback(activity));
            return;
        }
        // 22 must match the result check and the retry below.
        ActivityCompat.requestPermissions(activity, BACKGROUND_PERMISSIONS, 22);
    }

    static void onBackgroundPermissionResult(@NonNull RequestLocationActivity activity, int requestCode, int[] grantResults) {
        // Results with any other request code are ignored, so the activity can forward every
        // permission result here.
        if (requestCode != 22) {
            return;
        }
        if (PermissionChecks.verifyGrants(grantResults)) {
            activity.requestBackgroundLocation();
        } else if (!PermissionChecks.shouldShowRationale(activity, BACKGROUND_PERMISSIONS)) {
            activity.showNeverAskForBackgroundLocation();
        } else {
            activity.showDeniedForBackgroundLocation();
        }
    }

    private static final class BackgroundRetryCallback implements PermissionRetryCallback {
        /**
         * Held weakly so a pending rationale does not keep a finished activity alive. If the
         * activity is gone when the retry fires, nothing happens.
         */
        private final WeakReference<RequestLocationActivity> activityRef;

        private BackgroundRetryCallback(@NonNull RequestLocationActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void retryPermissionRequest() {
            RequestLocationActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, BACKGROUND_PERMISSIONS, 22);
        }
    }
}
