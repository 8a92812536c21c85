package com.caltenex.band.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.caltenex.band.my.profile.userinfo.UserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Locale;

import preference.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    /**
     * The splash timer fires on an RxJava thread; waits for the screen it starts.
     */
    static Intent awaitNextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    static Intent launchSplash(Locale locale) throws InterruptedException {
        Locale.setDefault(locale);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = awaitNextStarted(splash);
        assertTrue(splash.isFinishing());
        return next;
    }

    private int storedUnitSystem() {
        return PreferenceStore.getInstance().getInt("band_unit_system", -1);
    }

    @Test
    public void firstOpenAsksBandPermissionsAndOpensUserInfo() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.BLUETOOTH_CONNECT));
        Intent next = awaitNextStarted(splash);
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("first_open", false));
    }

    @Test
    public void firstOpenSavesTheLocaleUnitSystem() throws InterruptedException {
        launchSplash(Locale.US);
        assertEquals(1, storedUnitSystem());
        launchSplash(Locale.GERMANY);
        assertEquals(0, storedUnitSystem());
    }

    @Test
    public void laterOpenGoesToMainAndKeepsImperialUnits() throws InterruptedException {
        PreferenceStore.getInstance().putBoolean("first_open_app", false);
        PreferenceStore.getInstance().putInt("band_unit_system", 1);
        Intent next = launchSplash(Locale.US);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, storedUnitSystem());
        launchSplash(Locale.FRANCE);
        assertEquals(0, storedUnitSystem());
    }

    @Test
    public void broughtToFrontFinishesAtOnce() throws InterruptedException {
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertTrue(splash.isFinishing());
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
