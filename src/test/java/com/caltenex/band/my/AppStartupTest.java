/*
 * Robolectric tests of what the app does on start: default user settings, the notification channel
 * and connecting a stored band. Some tests check the state left by the runner's own application
 * start. Others store a band address first and run the application's onCreate again. The last test
 * calls the default user info setter directly.
 */
package com.caltenex.band.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;

import com.caltenex.band.my.model.user.provider.UserGenderProvider;
import com.caltenex.band.my.model.user.provider.UserInfoHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import connection.BandConnectionManager;
import device.DeviceChecker;
import preference.PreferenceStore;
import push.PushInitializer;

@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {

    @After
    public void tearDown() {
        // getInstance returns one shared manager, so a connection made in one test is closed
        // before the next test starts.
        BandConnectionManager.getInstance().disconnect();
    }

    private void restartApp() {
        RuntimeEnvironment.getApplication().onCreate();
        // Idling the main looper runs whatever the restart posted to the main thread, so its
        // effects are in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startupWithoutBoundBandSetsDefaultsAndDoesNotConnect() {
        // No restart here: the defaults come from the start the runner already did.
        assertEquals(UserGenderProvider.MALE, UserGenderProvider.getUsetGender());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertTrue(manager.getNotificationChannel(PushInitializer.CHANNEL_ID) != null);
        // Posted start-up work finishes first, so the check sees the settled state and not an
        // attempt still queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(BandConnectionManager.getInstance().isConnected());
    }

    @Test
    public void startupConnectsThePrimaryBand() {
        PreferenceStore.getInstance().putString(DeviceChecker.KEY_BAND_ADDRESS, "C1:22:33:44:55:66");
        restartApp();
        assertTrue(BandConnectionManager.getInstance().isConnected());
    }

    @Test
    public void startupConnectsTheSecondBandWhenOnlyItIsBound() {
        PreferenceStore.getInstance().putString(DeviceChecker.KEY_SECOND_BAND_ADDRESS, "C1:22:33:44:55:77");
        // Confirms the primary check fails with only the second address stored, so the connection
        // that follows comes through the second band's case.
        assertFalse(DeviceChecker.matchesPrimaryDevice());
        restartApp();
        assertTrue(BandConnectionManager.getInstance().isConnected());
    }

    @Test
    public void defaultUserInfoKeepsAStoredGender() {
        UserGenderProvider.saveUserGender(UserGenderProvider.FEMALE);
        // Runs after a gender is saved; the assert shows that the defaults leave a stored value in
        // place.
        new UserInfoHelper().setDefaultUserInfo();
        assertEquals(UserGenderProvider.FEMALE, UserGenderProvider.getUsetGender());
    }
}
