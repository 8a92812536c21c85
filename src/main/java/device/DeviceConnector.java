package device;

import android.content.Context;

import connection.BandConnectionManager;

import preference.PreferenceStore;

/**
 * Connects the bound band: the primary one, else the second.
 */
public class DeviceConnector {

    public static void connect(Context context) {
        PreferenceStore store = PreferenceStore.getInstance();
        String address = DeviceChecker.matchesPrimaryDevice()
                ? store.getString(DeviceChecker.KEY_BAND_ADDRESS, null)
                : store.getString(DeviceChecker.KEY_SECOND_BAND_ADDRESS, null);
        BandConnectionManager.getInstance().connect(context, address);
    }
}
