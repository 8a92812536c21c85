/*
 * Shows a title bar and at once starts the background location request through
 * BackgroundLocationPermissionHelper, passing the permission results on to it.
 * requestBackgroundLocation, showNeverAskForBackgroundLocation and showDeniedForBackgroundLocation
 * all end in finish. Only the allow button of the rationale dialog keeps the screen open, because
 * it retries the request.
 */
package com.caltenex.band.my.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.caltenex.band.my.profile.TitleBarActivity;
import com.caltenex.band.noise.R;

import permission.PermissionRetryCallback;

import utils.ToastUtil;

/**
 * Asks for background location, which the GPS run page needs from Android Q on. A grant closes
 * the screen; a denial tells the user so and closes it too.
 */
public class RequestLocationActivity extends TitleBarActivity {

    public RequestLocationActivity() {
        super(R.string.background_location);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, RequestLocationActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first so the title bar is set up before any permission dialog
        // appears.
        BackgroundLocationPermissionHelper.requestBackgroundPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BackgroundLocationPermissionHelper.onBackgroundPermissionResult(this, requestCode, grantResults);
    }

    /**
     * Reaching this method closes the screen with nothing more to do, which returns the user to
     * where they came from.
     */
    void requestBackgroundLocation() {
        finish();
    }

    void showRationaleForBackgroundLocation(PermissionRetryCallback request) {
        // The dialog cannot be cancelled: allow retries the request through the callback, and deny
        // shows the denial toast and closes the screen.
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_background_location_rationale)
                .setPositiveButton(R.string.allow, (dialog, which) -> request.retryPermissionRequest())
                .setNegativeButton(R.string.deny, (dialog, which) -> showDeniedForBackgroundLocation())
                .setCancelable(false)
                .show();
    }

    /**
     * Unlike GpsTrainingActivity, the never-ask case here only shows a toast and closes; the app
     * settings are not opened.
     */
    void showNeverAskForBackgroundLocation() {
        ToastUtil.show(this, getString(R.string.permission_background_location_never_ask));
        finish();
    }

    void showDeniedForBackgroundLocation() {
        ToastUtil.show(this, getString(R.string.permission_background_location_denied));
        finish();
    }
}
