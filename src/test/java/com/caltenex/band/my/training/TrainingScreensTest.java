/*
 * Exercises the GPS-run screens under Robolectric: the GPS page hosted by the statistics activity,
 * the background-location screen it opens, the run screen fed simulated fixes, the history and the
 * detail page it opens, and the wear tips screen. Permissions, provider state and SDK level are
 * set before an activity is built so that its startup sees them. The main looper's clock is
 * advanced by hand to let timers, location callbacks and dialog clicks run, and started intents
 * are taken off Robolectric's queue, each read removing one.
 */
package com.caltenex.band.my.training;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenex.band.my.health.base.BandDataStatisticsActivity;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.Training;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.TrainingDaoProxy;
import com.caltenex.band.noise.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TrainingScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the system location manager, used to switch the GPS provider on or off and to feed
     * fixes to its listeners.
     */
    private final ShadowLocationManager gps = shadowOf(app.getSystemService(LocationManager.class));
    private ActivityController<BandDataStatisticsActivity> controller;
    private BandDataStatisticsActivity host;

    private void open(Intent intent) {
        controller = Robolectric.buildActivity(BandDataStatisticsActivity.class, intent).setup();
        host = controller.get();
    }

    /**
     * Permissions and provider state are set before open() because the page reads them as it
     * starts; the fragment in band_data_content is cast to the GPS page.
     */
    private TodayGpsRunFragment gpsPage(boolean gpsOn, String... granted) {
        shadowOf(app).grantPermissions(granted);
        gps.setProviderEnabled(GPS_PROVIDER, gpsOn);
        open(BandDataStatisticsActivity.createIntent(app, 32));
        return (TodayGpsRunFragment) host.getSupportFragmentManager().findFragmentById(R.id.band_data_content);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Removes one queued intent; throws NullPointerException when nothing was started.
     */
    private String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Advances the main looper's clock by millis and runs each task due by then; idle(0) runs only
     * what is already due, such as posted callbacks and dialog clicks.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Longitude stays 0; the timestamp comes from the elapsed-realtime clock, which idle() moves
     * forward, so a fix made after an idle is later.
     */
    private Location at(double latitude) {
        Location location = new Location(GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void gpsPageStartCountsDownAndOpensTheRun() {
        gpsPage(true, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION);
        assertEquals("GPS is ready", text(host, R.id.tv_gps_state));
        host.findViewById(R.id.rl_run_start).performClick();
        // The countdown reads 3 on the click and 1 after 2.5 s; by 3.5 s it has ended by starting
        // the run screen and finishing the host.
        assertEquals("3", text(host, R.id.tv_run_countdown));
        idle(2500);
        assertEquals("1", text(host, R.id.tv_run_countdown));
        idle(1000);
        assertEquals(GpsTrainingActivity.class.getName(), nextStarted(host));
        assertTrue(host.isFinishing());
    }

    @Test
    public void gpsStateFollowsTheProviderAndBackgroundIsAskedFromQOnly() {
        // Background location is left out, so the page opens the background-location screen;
        // nextStarted removes that intent, which is why the null check further down sees only what
        // the restart starts.
        gpsPage(false, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        assertEquals("GPS is off", text(host, R.id.tv_gps_state));
        assertEquals(RequestLocationActivity.class.getName(), nextStarted(host));
        gps.setProviderEnabled(GPS_PROVIDER, true);
        idle(0);
        assertEquals("GPS is ready", text(host, R.id.tv_gps_state));

        controller.pause().stop();
        // Restarts the page as on Android 9, below Q where background location became its own
        // permission, so nothing must be asked; the finally restores SDK_INT even if start()
        // throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            controller.start();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void backgroundLocationScreenOnlyPausesTheGpsPageSoItIsNotOpenedAgain() {
        gpsPage(true, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        Activity asking = Robolectric.buildActivity(RequestLocationActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(asking.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        // Under a translucent screen Android pauses the page, and resumes it when the screen closes.
        controller.pause();
        // Code 22 is the request this screen makes, as the test further down shows; a denial must
        // close it.
        asking.onRequestPermissionsResult(22, new String[0], new int[]{PERMISSION_DENIED});
        assertTrue(asking.isFinishing());
        // Empties the started-intent queue so the null check below sees only what resume() starts.
        shadowOf(host).clearNextStartedActivities();
        controller.resume();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(host.findViewById(R.id.rl_run_start).isShown());
    }

    @Test
    public void gpsPageDeniedClosesNeverAskOffersSettingsOtherCodesIgnored() {
        // No permissions granted. A denied code 16 leaves the host open; a denied code 17 with no
        // rationale due shows a dialog whose positive button opens the app's settings page; with a
        // rationale due for fine location the same result gives the denied toast and closes the
        // host.
        TodayGpsRunFragment page = gpsPage(true);
        int[] denied = {PERMISSION_DENIED, PERMISSION_DENIED};
        page.onRequestPermissionsResult(16, new String[0], denied);
        assertFalse(host.isFinishing());
        page.onRequestPermissionsResult(17, new String[0], denied);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(host).getNextStartedActivity().getAction());

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        page.onRequestPermissionsResult(17, new String[0], denied);
        assertEquals(app.getString(R.string.permission_location_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(host.isFinishing());
    }

    @Test
    public void backgroundLocationAskedUnder22OtherCodesIgnoredNeverAskTold() {
        // Started alone, the screen asks with code 22; code 16 is ignored, and a denial with no
        // rationale due gives the never-ask toast and closes it.
        RequestLocationActivity activity = Robolectric.setupActivity(RequestLocationActivity.class);
        assertEquals(22, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(16, new String[0], new int[]{PERMISSION_DENIED});
        assertFalse(activity.isFinishing());
        activity.onRequestPermissionsResult(22, new String[0], new int[]{PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_background_location_never_ask), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backgroundLocationRationaleAsksAgainAndGrantCloses() {
        // With a rationale due a dialog comes first; button1 is its positive button, which must
        // ask again with code 22.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_BACKGROUND_LOCATION, true);
        RequestLocationActivity activity = Robolectric.setupActivity(RequestLocationActivity.class);
        ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle(0);
        assertEquals(22, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(22, new String[0], new int[]{PERMISSION_GRANTED});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void runIsStoredWithTheBandsHeartRateThenTotalledListedAndOpened() {
        // An older training, counted only once the third tab is selected (2 instead of 1).
        Training old = new Training();
        old.setDate(new Date(1000000L));
        new TrainingDaoProxy().insert(old);
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        GpsTrainingActivity run = Robolectric.setupActivity(GpsTrainingActivity.class);
        // Two fixes 600000 ms (10 min) and 0.01 degree of latitude apart, about 1.11 km at roughly
        // 111 km per degree, shown as 00:10:00 and 1.11 km.
        gps.simulateLocation(at(52.0));
        idle(600000);
        gps.simulateLocation(at(52.01));
        idle(0);
        // Stamped now, inside the run, this value is what the detail page later shows as 130 bpm.
        HeartRate heartRate = new HeartRate();
        heartRate.setDate(new Date());
        heartRate.setHeartRate(130);
        new HeartRateDaoProxy().insert(heartRate);
        assertEquals("00:10:00 1.11 km", text(run, R.id.tv_run_time) + " " + text(run, R.id.tv_run_distance));
        run.onRequestPermissionsResult(22, new String[0], new int[]{PERMISSION_DENIED});
        run.findViewById(R.id.btn_stop_run).performClick();
        assertTrue(run.isFinishing());

        // Default totals cover only the new run: 10 min, one training, 66 kcal, and a 10 min daily
        // maximum.
        TrainingHistoryActivity history = Robolectric.setupActivity(TrainingHistoryActivity.class);
        assertEquals("10 min 1 66 kcal 10 min", text(history, R.id.tv_total_exercise_time) + " " + text(history, R.id.tv_total_times)
                + " " + text(history, R.id.tv_total_calories) + " " + text(history, R.id.tv_max_time_per_day));
        ((TabLayout) history.findViewById(R.id.tl_training_records_tab)).getTabAt(2).select();
        assertEquals("2", text(history, R.id.tv_total_times));
        ((RecyclerView) history.findViewById(R.id.rcv_training_history)).getChildAt(0).performClick();
        open(shadowOf(history).getNextStartedActivity());
        assertEquals("GPS run", text(host, R.id.tv_title));
        assertEquals("130 bpm", text(host, R.id.tv_average_heart_rate));
    }

    @Test
    public void wearTipsClosesOnEitherButton() {
        // A fresh screen for each button, since the first click already finishes its screen.
        for (int button : new int[]{R.id.close_button, R.id.confirm_button}) {
            Activity tips = Robolectric.setupActivity(TrainingWearTipsActivity.class);
            tips.findViewById(button).performClick();
            assertTrue(tips.isFinishing());
        }
    }
}
