/*
 * Robolectric tests of the main screen. They cover the first-run path from splash through user
 * info to the tabs, and how the notification permission is asked, refused and explained.
 * Permission answers go straight to onRequestPermissionsResult under request code 20. The package
 * manager's rationale flag decides which message the activity toasts.
 */
package com.caltenex.band.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.caltenex.band.my.profile.userinfo.UserInfoActivity;
import com.caltenex.band.noise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The exact array the activity is expected to request, compared whole with what it asked for.
     */
    private static final String[] NOTIFICATION = {Manifest.permission.POST_NOTIFICATIONS};

    private MainActivity launch() {
        // setup() brings the activity to the resumed state, so any request made on showing has
        // happened by the time it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void setRationale(Activity activity, boolean show) {
        // The flag is kept by the shared package manager's shadow, so setting it through any
        // activity affects every activity of the app; rationaleConfirmAsksAgain relies on this.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS, show);
    }

    @Test
    public void firstRunGoesSplashUserInfoThenMainWithTabs() {
        // On a first run the splash leads to user info; its intent is passed on so the user info
        // screen gets the same extras.
        Intent next = SplashActivityTest.launchSplash(Locale.getDefault());
        UserInfoActivity userInfo = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        userInfo.findViewById(R.id.btn_done).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(userInfo).getNextStartedActivity().getComponent().getClassName());

        // Launched again, the splash now opens the main screen directly.
        next = SplashActivityTest.launchSplash(Locale.getDefault());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Every page of the pager must have a tab, so the two counts must match.
        assertEquals(main.vpContent.getAdapter().getCount(), main.tlTab.getTabCount());
    }

    @Test
    public void grantedNotificationPermissionIsNotAskedAgain() {
        // Granting on the application covers every activity of the app, so the launch finds the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void notificationPermissionIsAskedAndDenialTold() {
        MainActivity activity = launch();
        // With no grant and no rationale flag, the first launch asks for the permission directly.
        assertArrayEquals(NOTIFICATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        setRationale(activity, true);
        // With the rationale flag set, a denial under code 20 is told with the plain denied text.
        activity.onRequestPermissionsResult(20, NOTIFICATION, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.notification_permission_denied), ShadowToast.getTextOfLatestToast());

        setRationale(activity, false);
        // With the flag cleared, the same denial reads as never ask again and gets that text
        // instead.
        activity.onRequestPermissionsResult(20, NOTIFICATION, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.notification_permission_never_ask), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rationaleConfirmAsksAgain() {
        // The flag is set through a throwaway activity before the main screen exists, so the
        // launch already sees it.
        setRationale(Robolectric.setupActivity(Activity.class), true);
        MainActivity activity = launch();
        // With a rationale to show, launching asks nothing yet and opens the dialog first.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Confirm closes the dialog and, once posted work is idled, requests the permission.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(NOTIFICATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(!dialog.isShowing());
    }
}
