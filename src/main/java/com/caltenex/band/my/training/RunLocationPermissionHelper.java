/*
 * Drives the foreground location request for TodayGpsRunFragment in three branches. If permission
 * is already granted, it goes straight to requestLocation. If a rationale is needed, it shows the
 * fragment's dialog with a retry callback. Otherwise the fragment asks the system under code 17,
 * and onLocationPermissionResult sorts the answer into the fragment's location, never-ask or
 * denied methods.
 */
package com.caltenex.band.my.training;

import android.Manifest;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permission.PermissionChecks;
import permission.PermissionRetryCallback;

/**
 * Foreground location for TodayGpsRunFragment, the same flow as LocationPermissionHelper with the
 * fragment as host, under request code 17.
 */
final class RunLocationPermissionHelper {
    /**
     * Both fine and coarse location are checked and requested together as one set.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    static void requestLocationPermission(@NonNull TodayGpsRunFragment fragment) {
        if (PermissionChecks.hasSelfPermissions(fragment.requireActivity(), LOCATION_PERMISSIONS)) {
            fragment.requestLocation();
            return;
        }
        if (PermissionChecks.shouldShowRationale(fragment.requireActivity(), LOCATION_PERMISSIONS)) {
            fragment.showRationaleDialog(new RunRetryCallback(fragment));
            return;
        }
        // The code 17 here and in the retry must match the check in onLocationPermissionResult, or
        // the results are ignored.
        fragment.requestPermissions(LOCATION_PERMISSIONS, 17);
    }

    static void onLocationPermissionResult(@NonNull TodayGpsRunFragment fragment, int requestCode, int[] grantResults) {
        // Results for any other request code are left for whoever made that request.
        if (requestCode != 17) {
            return;
        }
        if (PermissionChecks.verifyGrants(grantResults)) {
            fragment.requestLocation();
        } else if (!PermissionChecks.shouldShowRationale(fragment.requireActivity(), LOCATION_PERMISSIONS)) {
            fragment.showNeverAskDialog();
        } else {
            fragment.showDeniedForBackgroundLocation();
        }
    }

    private static final class RunRetryCallback implements PermissionRetryCallback {
        /**
         * Held weakly so that a rationale dialog outliving the fragment does not hold the fragment
         * strongly.
         */
        private final WeakReference<TodayGpsRunFragment> fragmentRef;

        private RunRetryCallback(@NonNull TodayGpsRunFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Nothing is requested once the fragment has left its activity.
         */
        @Override
        public void retryPermissionRequest() {
            TodayGpsRunFragment fragment = fragmentRef.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            fragment.requestPermissions(LOCATION_PERMISSIONS, 17);
        }
    }
}
