/*
 * Runs the foreground location permission flow for a GpsTrainingActivity, asking for fine and
 * coarse location together. When the permissions are already held, location starts at once.
 * Otherwise the activity shows a rationale with a retry callback, or the system is prompted with
 * request code 16. The activity must forward its permission results to onLocationPermissionResult.
 * That method starts location on a grant, and otherwise picks the never-ask or denied message
 * depending on whether a rationale would still be shown.
 */
package com.caltenex.band.my.training;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permission.PermissionChecks;
import permission.PermissionRetryCallback;

final class LocationPermissionHelper {
    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    static void requestLocationPermission(@NonNull GpsTrainingActivity activity) {
        if (PermissionChecks.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            activity.startLocation();
            return;
        }
        if (PermissionChecks.shouldShowRationale(activity, LOCATION_PERMISSIONS)) {
            activity.showRationaleForLocation(new LocationRetryCallback(activity));
            return;
        }
        // 16 must stay equal to the code checked in onLocationPermissionResult and used in
        // the retry, or grants are never handled.
        ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 16);
    }

    static void onLocationPermissionResult(@NonNull GpsTrainingActivity activity, int requestCode, int[] grantResults) {
        // Any other request code belongs to a different flow and is left alone, so every result
        // can safely be routed here.
        if (requestCode != 16) {
            return;
        }
        if (PermissionChecks.verifyGrants(grantResults)) {
            activity.startLocation();
        } else if (!PermissionChecks.shouldShowRationale(activity, LOCATION_PERMISSIONS)) {
            activity.showNeverAskForLocation();
        } else {
            activity.showDeniedForLocation();
        }
    }

    private static final class LocationRetryCallback implements PermissionRetryCallback {
        /**
         * Weak, so a rationale left pending does not keep a finished activity alive; the retry then
         * does nothing.
         */
        private final WeakReference<GpsTrainingActivity> activityRef;

        private LocationRetryCallback(@NonNull GpsTrainingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void retryPermissionRequest() {
            GpsTrainingActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 16);
        }
    }
}
