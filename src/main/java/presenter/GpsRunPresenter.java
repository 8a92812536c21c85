package presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;

import com.caltenex.band.noise.R;

import contract.GpsRunView;
import contract.GpsStateView;

import utils.PermissionUtil;
import utils.ToastUtil;

/**
 * Follows the GPS provider for the run page and starts a run once location can be had. GPS
 * states: 1 disabled, 2 normal, 3 unavailable (the device has no GPS).
 */
public class GpsRunPresenter {
    private GpsRunView gpsRunView;
    private GpsStateView gpsStateView;
    private LocationManager locationManager;
    private boolean locationRequested;

    private final BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateGpsState();
        }
    };

    // The page shows no position: the updates only keep GPS on, so the run starts with a fix.
    private final LocationListener locationListener = location -> {
    };

    public void setGpsRunView(GpsRunView gpsRunView) {
        this.gpsRunView = gpsRunView;
    }

    public void setGpsStateView(GpsStateView gpsStateView) {
        this.gpsStateView = gpsStateView;
    }

    /**
     * Shows the current state at once, then each change of the location providers.
     */
    public void registerGpsReceiver(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        context.registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        updateGpsState();
    }

    public void unregisterGpsReceiver(Context context) {
        context.unregisterReceiver(gpsReceiver);
    }

    public void resume() {
        if (locationRequested) {
            requestUpdates();
        }
    }

    public void pause() {
        locationManager.removeUpdates(locationListener);
    }

    public void destroy() {
        locationManager.removeUpdates(locationListener);
        gpsRunView = null;
        gpsStateView = null;
    }

    /**
     * Called once location is allowed; the updates run while the page is resumed.
     */
    public void requestLocation(Context context) {
        locationRequested = true;
        requestUpdates();
    }

    /**
     * The countdown starts only with location allowed and GPS on.
     */
    public void startRun(FragmentActivity activity) {
        if (!PermissionUtil.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ToastUtil.show(activity, activity.getString(R.string.permission_location_denied));
            return;
        }
        int gpsState = getGpsState();
        if (gpsState != 2) {
            gpsStateView.updateGpsState(gpsState);
            return;
        }
        gpsRunView.startCountdown();
    }

    @SuppressLint("MissingPermission")
    private void requestUpdates() {
        if (getGpsState() != 3) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        }
    }

    private int getGpsState() {
        if (!locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            return 3;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? 2 : 1;
    }

    private void updateGpsState() {
        gpsStateView.updateGpsState(getGpsState());
    }
}
