/*
 * Robolectric tests of the camera screen. They cover a shutter countdown that saves a JPEG in the
 * app's pictures folder, opened from the preview, and the flash and facing toggles. They also
 * cover how the camera permission is refused, explained and asked again under request code 15.
 */
package com.caltenex.band.my.device.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.caltenex.band.noise.R;
import com.google.android.cameraview.CameraView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GoogleCameraActivityTest {
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    private GoogleCameraActivity launch() {
        return Robolectric.buildActivity(GoogleCameraActivity.class).setup().get();
    }

    /**
     * ButterKnife takes one click a frame: idling lets the next click through.
     */
    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shutterCountsDownAndStoresAPictureTheAlbumOpens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        GoogleCameraActivity activity = launch();
        // With the permission granted before launch, the camera is open as soon as setup returns.
        assertTrue(activity.cameraView.isCameraOpened());

        click(activity, R.id.iv_shutter);
        // The shutter starts a countdown at 3 instead of taking the picture at once.
        assertEquals("3", activity.tvCameraCountDown.getText().toString());
        // Three one-second steps of the main looper's clock let the countdown run out, so the
        // capture has happened by the end of the loop.
        for (int second = 0; second < 3; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(View.GONE, activity.tvCameraCountDown.getVisibility());
        // The picture goes to the pictures folder in the app's files directory, and exactly one
        // non-empty file must be there.
        File[] pictures = new File(activity.getFilesDir(), "pictures").listFiles();
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].length() > 0);
        assertNotNull(activity.ivHistoryPreview.getDrawable());

        // Clicking the preview opens a viewer for the stored image/jpeg picture.
        click(activity, R.id.iv_history_preview);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
    }

    @Test
    public void flashAndSwitchChangeTheirState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        GoogleCameraActivity activity = launch();
        click(activity, R.id.iv_flash);
        // One click turns flash on and selects the icon; a second click clears the selection.
        assertEquals(CameraView.FLASH_ON, activity.cameraView.getFlash());
        assertTrue(activity.ivFlash.isSelected());
        click(activity, R.id.iv_flash);
        assertFalse(activity.ivFlash.isSelected());
        // Switching moves the camera to front facing.
        click(activity, R.id.iv_switch_camera);
        assertEquals(CameraView.FACING_FRONT, activity.cameraView.getFacing());
    }

    @Test
    public void permissionOutcomes() {
        GoogleCameraActivity activity = launch();
        // Without the permission the camera stays closed at launch.
        assertFalse(activity.cameraView.isCameraOpened());
        int[] denied = {-1};
        // Code 16 is not the camera request's code, so the denial is ignored and no toast appears.
        activity.onRequestPermissionsResult(16, CAMERA, denied);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Under code 15 with no rationale flag, the never-ask text is shown and the screen
        // finishes.
        activity.onRequestPermissionsResult(15, CAMERA, denied);
        assertEquals(activity.getString(R.string.camera_permission_never_ask), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        activity = launch();
        // A fresh launch with the rationale flag set: the same denial now gets the plain denied
        // text.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA[0], true);
        activity.onRequestPermissionsResult(15, CAMERA, denied);
        assertEquals(activity.getString(R.string.camera_permission_denied), ShadowToast.getTextOfLatestToast());

        // After a denial the rationale comes first; its confirm asks again.
        activity = launch();
        // The flag set for the second launch is still on, so this launch opens with the rationale
        // dialog and no request.
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CAMERA[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The repeated request uses code 15, the code whose answers the activity acts on.
        assertEquals(15, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
