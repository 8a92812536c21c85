/*
 * Obtains READ_CALENDAR for CalendarSyncActivity and reports each outcome back to it.
 * requestCalendarPermission reports a grant at once, or gives the activity a retry callback so it
 * can show a rationale first, or asks the system directly. handleRequestPermissionsResult turns
 * the system's answer into a granted, denied or never-ask-again call. Both paths and the retry
 * callback share one permission array and the request code 13, so results are recognized only
 * while these stay equal.
 */
package com.caltenex.band.my.device.calendar;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permission.PermissionChecks;
import permission.PermissionRetryCallback;

/**
 * 日历权限请求辅助类。
 */
final class CalendarPermissionHelper {

    /** 同步日历所需权限 */
    private static final String[] CALENDAR_PERMISSIONS = new String[]{
            Manifest.permission.READ_CALENDAR,
    };

    /**
     * 请求日历权限；已授予则直接执行，需要说明时先展示说明。
     */
    static void requestCalendarPermission(@NonNull CalendarSyncActivity activity) {
        if (PermissionChecks.hasSelfPermissions(activity, CALENDAR_PERMISSIONS)) {
            activity.onCalendarPermissionGranted();
        } else if (PermissionChecks.shouldShowRationale(activity, CALENDAR_PERMISSIONS)) {
            activity.showCalendarPermissionRationale(new CalendarPermissionCallback(activity));
        } else {
            // The platform returns this request code with the result, so it must match the value
            // that handleRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(activity, CALENDAR_PERMISSIONS, 13);
        }
    }

    /**
     * 处理权限请求回调。
     */
    static void handleRequestPermissionsResult(@NonNull CalendarSyncActivity activity,
                                               int requestCode, int[] grantResults) {
        // Results that carry any other request code are ignored here.
        if (requestCode == 13) {
            if (PermissionChecks.verifyGrants(grantResults)) {
                activity.onCalendarPermissionGranted();
            } else if (!PermissionChecks.shouldShowRationale(activity, CALENDAR_PERMISSIONS)) {
                activity.onCalendarPermissionNeverAskAgain();
            } else {
                activity.onCalendarPermissionDenied();
            }
        }
    }

    /**
     * 权限说明回调：持有 Activity 的弱引用，被调用时重新请求权限。
     */
    private static final class CalendarPermissionCallback implements PermissionRetryCallback {

        /**
         * The reference is weak so that a pending rationale does not keep a finished activity
         * reachable. If the activity is gone, a retry does nothing.
         */
        private final WeakReference<CalendarSyncActivity> activityRef;

        private CalendarPermissionCallback(@NonNull CalendarSyncActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void retryPermissionRequest() {
            CalendarSyncActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, CALENDAR_PERMISSIONS,
                    13);
        }
    }
}
