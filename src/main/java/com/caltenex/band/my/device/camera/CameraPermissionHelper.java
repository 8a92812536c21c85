/*
 * Obtains the CAMERA permission for GoogleCameraActivity and reports each outcome back to it.
 * requestCameraPermission reports a grant at once, or gives the activity a retry callback so it
 * can show a rationale first, or asks the system directly. handleRequestPermissionsResult turns
 * the system's answer into a granted, denied or never-ask-again call. Both paths and the retry
 * callback share one permission array and the request code 15, which must stay equal.
 */
package com.caltenex.band.my.device.camera;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permission.PermissionChecks;
import permission.PermissionRetryCallback;

/**
 * 相机权限请求辅助类。
 */
final class CameraPermissionHelper {

    /** 相机权限组 */
    private static final String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
    };

    /**
     * 请求相机权限；已授予则直接执行，需要说明时先展示说明。
     */
    static void requestCameraPermission(@NonNull GoogleCameraActivity activity) {
        if (PermissionChecks.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            activity.onCameraPermissionGranted();
        } else if (PermissionChecks.shouldShowRationale(activity, CAMERA_PERMISSIONS)) {
            activity.showCameraPermissionRationale(new CameraPermissionCallback(activity));
        } else {
            // The platform returns this code with the result, and handleRequestPermissionsResult
            // responds only to this value.
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 15);
        }
    }

    /**
     * 处理权限请求回调。
     */
    static void handleRequestPermissionsResult(@NonNull GoogleCameraActivity activity,
                                               int requestCode, int[] grantResults) {
        if (requestCode == 15) {
            if (PermissionChecks.verifyGrants(grantResults)) {
                activity.onCameraPermissionGranted();
            } else if (!PermissionChecks.shouldShowRationale(activity, CAMERA_PERMISSIONS)) {
                activity.onCameraPermissionNeverAskAgain();
            } else {
                activity.onCameraPermissionDenied();
            }
        }
    }

    /**
     * 权限说明回调：持有 Activity 的弱引用，被调用时重新请求权限。
     */
    private static final class CameraPermissionCallback implements PermissionRetryCallback {

        /**
         * The reference is weak so the callback does not keep a finished activity reachable. Once
         * the activity is collected, retryPermissionRequest returns without asking.
         */
        private final WeakReference<GoogleCameraActivity> activityRef;

        private CameraPermissionCallback(@NonNull GoogleCameraActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void retryPermissionRequest() {
            GoogleCameraActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS,
                    15);
        }
    }
}
