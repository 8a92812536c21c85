/*
 * Robolectric tests of the splash screen. They cover which screen it opens after its timer, the
 * first-run permission request, the unit system stored from the locale, and finishing at once when
 * brought to the front. launchSplash and awaitNextStarted are package-visible, so MainActivityTest
 * also uses them to pass through the splash.
 */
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

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import preference.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The default locale as each test instance is created; it is put back after every test because
     * launchSplash changes it for the JVM.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    /**
     * The splash timer runs on RxJava's computation scheduler; the tests put it on a TestScheduler
     * and move its clock, so no wait depends on the machine's speed.
     */
    private static final TestScheduler TIMER = new TestScheduler();

    static SplashActivity buildSplash(Intent intent) {
        // The handler is in place only while the activity is built, which is when its timer is
        // scheduled onto TIMER.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> TIMER);
        try {
            return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        } finally {
            // Cleared in finally, so later RxJava work gets the normal scheduler even when the
            // build throws.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /**
     * Lets the splash timer's longest delay pass; returns the screen it starts.
     */
    static Intent awaitNextStarted(Activity activity) {
        // Advancing TIMER fires the timer at once; idling the main looper then runs what the timer
        // posted back, such as starting the next screen.
        TIMER.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the splash started nothing, as when it finished at once.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent launchSplash(Locale locale) {
        Locale.setDefault(locale);
        SplashActivity splash = buildSplash(new Intent());
        Intent next = awaitNextStarted(splash);
        // Every launch checked this way must end with the splash finishing.
        assertTrue(splash.isFinishing());
        return next;
    }

    private int storedUnitSystem() {
        // -1 when no unit system is stored, which tells a missing value apart from 0 and 1.
        return PreferenceStore.getInstance().getInt("band_unit_system", -1);
    }

    @Test
    public void firstOpenAsksBandPermissionsAndOpensUserInfo() {
        SplashActivity splash = buildSplash(new Intent());
        // Only membership is checked: the request may hold more permissions than Bluetooth
        // connect.
        assertTrue(Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.BLUETOOTH_CONNECT));
        Intent next = awaitNextStarted(splash);
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        // The first_open extra must be true, with false as the fallback when it is missing.
        assertTrue(next.getBooleanExtra("first_open", false));
    }

    @Test
    public void firstOpenSavesTheLocaleUnitSystem() {
        // Each launch stores the value for its locale: 1 under the US, 0 under Germany.
        launchSplash(Locale.US);
        assertEquals(1, storedUnitSystem());
        launchSplash(Locale.GERMANY);
        assertEquals(0, storedUnitSystem());
    }

    @Test
    public void laterOpenGoesToMainAndKeepsImperialUnits() {
        // Marking the app as opened before skips the first-run path.
        PreferenceStore.getInstance().putBoolean("first_open_app", false);
        PreferenceStore.getInstance().putInt("band_unit_system", 1);
        Intent next = launchSplash(Locale.US);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, storedUnitSystem());
        // Under France the stored 1 becomes 0, so later opens still rewrite the unit system from
        // the locale.
        launchSplash(Locale.FRANCE);
        assertEquals(0, storedUnitSystem());
    }

    @Test
    public void broughtToFrontFinishesAtOnce() {
        // A launch carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes during setup and starts no
        // screen, even after the timer's time has passed.
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        SplashActivity splash = buildSplash(intent);
        assertTrue(splash.isFinishing());
        assertNull(awaitNextStarted(splash));
    }
}
