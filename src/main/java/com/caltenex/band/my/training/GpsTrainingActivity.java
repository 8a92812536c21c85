/*
 * Runs a GPS workout in three stages. onCreate wires the views and hands the location permission
 * flow to LocationPermissionHelper. startLocation records the start on two clocks, registers for
 * GPS fixes and starts a once-a-second clock. From then on, both the location listener and the
 * clock refresh the screen through showRun. stopRun turns the counted seconds and the summed
 * distance into a Training, adds the heart rate readings stored for the same span, and inserts it
 * before closing.
 */
package com.caltenex.band.my.training;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.Training;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.TrainingDaoProxy;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.utils.TrainingTypeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import permission.PermissionRetryCallback;

import utils.PermissionUtil;
import utils.ToastUtil;

/**
 * The run: follows GPS locations, shows the time and distance so far, and on stop stores the run
 * as a training record with the heart rate readings the band reported meanwhile.
 */
public class GpsTrainingActivity extends AppCompatActivity {
    /**
     * The clock is posted on the main looper, where it may touch the views; onDestroy removes it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tvRunTime;
    private TextView tvRunDistance;
    private LocationManager locationManager;
    // 0 until location starts; a run is stored only once it has started.
    private long startTime;
    // The run's time is counted on the clock that does not jump with the wall clock.
    private long startElapsed;
    /**
     * Metres summed between consecutive fixes.
     */
    private float distance;
    /**
     * The previous fix; it is null until the first one arrives, so that first fix adds no
     * distance.
     */
    private Location lastLocation;

    /**
     * Each fix adds its distance from the one before. For example, fixes 3 m and then 4 m apart
     * give 7 m, however the path bent between them.
     */
    private final LocationListener locationListener = location -> {
        if (lastLocation != null) {
            distance += lastLocation.distanceTo(location);
        }
        lastLocation = location;
        showRun();
    };

    /**
     * The clock reposts itself every 1000 ms, so the run time keeps ticking when no fix arrives,
     * until onDestroy removes it.
     */
    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            showRun();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_training);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.gps_run);
        // Back closes the page without storing anything; only the stop button saves the run.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvRunTime = findViewById(R.id.tv_run_time);
        tvRunDistance = findViewById(R.id.tv_run_distance);
        findViewById(R.id.btn_stop_run).setOnClickListener(v -> stopRun());
        // What happens next depends on the helper and on the permission result routed to it in
        // onRequestPermissionsResult.
        LocationPermissionHelper.requestLocationPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermissionHelper.onLocationPermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(clock);
        // locationManager is set only in startLocation, so a page closed before location started
        // has nothing to unregister.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @SuppressLint("MissingPermission")
    void startLocation() {
        // Both start readings are taken together, so the stored date and the counted seconds refer
        // to the same moment.
        startTime = System.currentTimeMillis();
        startElapsed = SystemClock.elapsedRealtime();
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Asks the GPS provider for fixes about every 1000 ms with a minimum distance of 0, so
        // even small moves are counted.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        handler.post(clock);
    }

    /**
     * The dialog cannot be cancelled, so the user must choose: allow retries the request through
     * the callback, and deny closes the page as showDeniedForLocation does.
     */
    void showRationaleForLocation(PermissionRetryCallback request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_location_rationale)
                .setPositiveButton(R.string.allow, (dialog, which) -> request.retryPermissionRequest())
                .setNegativeButton(R.string.deny, (dialog, which) -> showDeniedForLocation())
                .setCancelable(false)
                .show();
    }

    /**
     * The system no longer asks, so the app's settings are opened for the user to allow it there.
     */
    void showNeverAskForLocation() {
        ToastUtil.show(this, getString(R.string.permission_location_denied));
        PermissionUtil.openAppSettings(this);
        finish();
    }

    /**
     * Location never started on this path, so startTime stays 0 and stopRun stores nothing.
     */
    void showDeniedForLocation() {
        ToastUtil.show(this, getString(R.string.permission_location_denied));
        finish();
    }

    private int getSeconds() {
        // Whole seconds since startElapsed, rounded down: 2999 ms gives 2.
        return (int) ((SystemClock.elapsedRealtime() - startElapsed) / 1000);
    }

    private void showRun() {
        int seconds = getSeconds();
        // Splits the seconds into hours, minutes and seconds: 3725 gives 1, 2 and 5.
        tvRunTime.setText(getString(R.string.run_time_format, seconds / 3600, seconds / 60 % 60, seconds % 60));
        // Distance is passed in kilometres as a float: 2500 m becomes 2.5, which the format string
        // then rounds.
        tvRunDistance.setText(getString(R.string.run_distance_format, distance / 1000));
    }

    private void stopRun() {
        // A run whose location never started is not stored.
        if (startTime != 0) {
            int seconds = getSeconds();
            List<Integer> heartRates = new ArrayList<>();
            // The end is built from the counted seconds rather than read from the wall clock, so
            // the stored span matches the stored duration.
            Date end = new Date(startTime + seconds * 1000L);
            // Collects the values HeartRateDaoProxy returns for that span, in the order it returns
            // them.
            for (HeartRate heartRate : new HeartRateDaoProxy().getBetween(new Date(startTime), end)) {
                heartRates.add(heartRate.getHeartRate());
            }
            Training training = new Training();
            training.setDate(new Date(startTime));
            training.setType(TrainingTypeUtils.GPS_RUN);
            training.setDuration(seconds);
            // The cast truncates the metres here and in the calorie line below. For example,
            // 2500.7 m stores 2500, and 2500 * 60 / 1000 gives 150 kcal.
            training.setDistance((int) distance);
            // About 60 kcal a kilometre, the usual figure for a run at an average weight.
            training.setCalories((int) distance * 60 / 1000);
            training.setHeartRates(heartRates);
            new TrainingDaoProxy().insert(training);
        }
        // Finishing leads to onDestroy, which stops the clock and the GPS updates.
        finish();
    }
}
