package com.caltenex.band.my.training;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.Training;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.TrainingDaoProxy;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.utils.TrainingTypeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TrainingScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void wearTipsClosesOnEitherButton() {
        for (int button : new int[]{R.id.close_button, R.id.confirm_button}) {
            Activity tips = Robolectric.setupActivity(TrainingWearTipsActivity.class);
            tips.findViewById(button).performClick();
            assertTrue(tips.isFinishing());
        }
    }

    @Test
    public void backgroundLocationAskedUnder22OtherCodesIgnoredNeverAskTold() {
        RequestLocationActivity activity = Robolectric.setupActivity(RequestLocationActivity.class);
        assertEquals(22, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(16, new String[0], new int[]{-1});
        assertFalse(activity.isFinishing());
        activity.onRequestPermissionsResult(22, new String[0], new int[]{-1});
        assertEquals(app.getString(R.string.permission_background_location_never_ask), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backgroundLocationRationaleAsksAgainAndGrantCloses() {
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_BACKGROUND_LOCATION, true);
        RequestLocationActivity activity = Robolectric.setupActivity(RequestLocationActivity.class);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(22, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(22, new String[0], new int[]{0});
        assertTrue(activity.isFinishing());
    }

    private static Location at(double latitude) {
        Location location = new Location(GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void runShowsTimeAndDistanceAndStoresTheRecordWithTheBandsHeartRate() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        GpsTrainingActivity run = Robolectric.setupActivity(GpsTrainingActivity.class);
        ShadowLocationManager gps = shadowOf(app.getSystemService(LocationManager.class));
        gps.simulateLocation(at(52.0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        gps.simulateLocation(at(52.01));
        shadowOf(Looper.getMainLooper()).idle();
        HeartRate heartRate = new HeartRate();
        heartRate.setDate(new Date());
        heartRate.setHeartRate(130);
        new HeartRateDaoProxy().insert(heartRate);
        assertEquals("00:10:00 1.11 km", text(run, R.id.tv_run_time) + " " + text(run, R.id.tv_run_distance));

        run.onRequestPermissionsResult(22, new String[0], new int[]{-1});
        run.findViewById(R.id.btn_stop_run).performClick();
        Training training = new TrainingDaoProxy().getLast();
        assertEquals(600, training.getDuration());
        assertEquals(1112, training.getDistance());
        assertEquals(Arrays.asList(130), training.getHeartRates());
        assertTrue(run.isFinishing());
    }

    @Test
    public void movementPageShowsTheTrainingsHeartRate() {
        Training training = new Training();
        training.setDate(new Date(1000000L));
        training.setType(TrainingTypeUtils.GPS_RUN);
        training.setHeartRates(Arrays.asList(90, 120, 150));
        new TrainingDaoProxy().insert(training);

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                BandMovementHeartRateStatisticsFragment.newInstance(1000000L, TrainingTypeUtils.getTrainingType(1))).commitNow();
        assertEquals("120 bpm", text(host, R.id.tv_average_heart_rate));
        assertEquals("150 bpm", text(host, R.id.tv_highest_heart_rate));
        assertEquals("90 bpm", text(host, R.id.tv_lowest_heart_rate));
    }
}
