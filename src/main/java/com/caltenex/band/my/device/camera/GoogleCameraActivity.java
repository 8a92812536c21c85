/*
 * Runs a camera preview that takes a picture after a three-second countdown, with flash and
 * front/back switches, and keeps the newest picture in app storage for a thumbnail and a viewer.
 * The camera permission is asked for as soon as the screen is created. A grant sets
 * permissionGranted and starts the preview; a denial, or never-ask-again, closes the screen. On
 * pause the preview is stopped and any running countdown cancelled; on resume the preview restarts
 * only once the permission is held.
 */
package com.caltenex.band.my.device.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.widgets.CountdownHelper;
import com.google.android.cameraview.CameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import permission.PermissionRetryCallback;

import utils.ToastUtil;

/**
 * The band's camera shutter: a preview, a 3-second countdown before each picture, flash and
 * camera switches, and the last picture taken.
 */
public class GoogleCameraActivity extends AppCompatActivity {
    CameraView cameraView;
    TextView tvCameraCountDown;
    ImageView ivHistoryPreview;
    ImageView ivFlash;

    /**
     * Set only on grant; onResume reads it so the preview is not started before the permission is
     * held.
     */
    private boolean permissionGranted;
    /**
     * The countdown of the latest shutter press, kept so onPause can cancel it; null until the
     * first press.
     */
    private CountdownHelper countdownHelper;
    /**
     * Null until a picture has been saved, and the album button does nothing while it is null.
     */
    private File lastPicture;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, GoogleCameraActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_camera);
        ButterKnife.bind(this);
        cameraView.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView view, byte[] data) {
                savePicture(data);
            }
        });
        CameraPermissionHelper.requestCameraPermission(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (permissionGranted) {
            cameraView.start();
        }
    }

    @Override
    protected void onPause() {
        cameraView.stop();
        // Cancelling here stops a countdown from asking for a picture after the camera has been
        // stopped.
        if (countdownHelper != null) {
            countdownHelper.cancel();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraPermissionHelper.handleRequestPermissionsResult(this, requestCode, grantResults);
    }

    void onCameraPermissionGranted() {
        permissionGranted = true;
        cameraView.start();
    }

    void showCameraPermissionRationale(PermissionRetryCallback request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.camera_permission_rationale)
                .setPositiveButton(R.string.confirm, (dialog, which) -> request.retryPermissionRequest())
                .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                .show();
    }

    void onCameraPermissionNeverAskAgain() {
        ToastUtil.show(this, getString(R.string.camera_permission_never_ask));
        finish();
    }

    void onCameraPermissionDenied() {
        ToastUtil.show(this, getString(R.string.camera_permission_denied));
        finish();
    }

    void onShutterClicked() {
        // Presses while the camera is not open, such as before the permission is granted, are
        // ignored.
        if (!cameraView.isCameraOpened()) {
            return;
        }
        tvCameraCountDown.setVisibility(View.VISIBLE);
        // Counts down from 3 in the text view and hides it at the end. Only then is the picture
        // taken.
        countdownHelper = new CountdownHelper(3)
                .setTextView(tvCameraCountDown)
                .setHideOnFinish(true)
                .setListener(() -> cameraView.takePicture())
                .start();
    }

    void onFlashClicked() {
        // Any flash mode but on switches to on, and on switches to off; the icon's selected state
        // follows.
        boolean on = cameraView.getFlash() != CameraView.FLASH_ON;
        cameraView.setFlash(on ? CameraView.FLASH_ON : CameraView.FLASH_OFF);
        ivFlash.setSelected(on);
    }

    void onSwitchCameraClicked() {
        cameraView.setFacing(cameraView.getFacing() == CameraView.FACING_BACK
                ? CameraView.FACING_FRONT : CameraView.FACING_BACK);
    }

    /**
     * Opens the last picture in the phone's viewer.
     */
    void onAlbumClicked() {
        if (lastPicture == null) {
            return;
        }
        // The authority must match the FileProvider declared as the package name plus
        // ".fileprovider", or getUriForFile throws. The read grant lets the viewer open a file in
        // private storage.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", lastPicture);
        startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "image/jpeg")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    private void savePicture(byte[] data) {
        // Pictures go under the app's private files dir, one file per capture, named from the
        // current milliseconds.
        File dir = new File(getFilesDir(), "pictures");
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
        } catch (IOException e) {
            // On a write error the message is shown, and lastPicture and the thumbnail keep the
            // previous picture.
            ToastUtil.show(this, e.getMessage());
            return;
        }
        lastPicture = file;
        // The thumbnail is decoded from the bytes in memory, not read back from the file.
        ivHistoryPreview.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
    }
}
