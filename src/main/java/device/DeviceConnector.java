package device;

import android.content.Context;

import connection.BandConnectionManager;

import contact.QuickContactConfigSync;

import preference.PreferenceStore;

/**
 * Connects the bound band, the primary one, else the second, and registers the app's callbacks
 * on it: the contact config and what the band measures.
 */
public class DeviceConnector {

    public static void connect(Context context) {
        PreferenceStore store = PreferenceStore.getInstance();
        String address = DeviceChecker.matchesPrimaryDevice()
                ? store.getString(DeviceChecker.KEY_BAND_ADDRESS, null)
                : store.getString(DeviceChecker.KEY_SECOND_BAND_ADDRESS, null);
        BandConnectionManager manager = BandConnectionManager.getInstance();
        manager.connect(context, address);
        manager.getDevice().setContactConfigCallback(new QuickContactConfigSync());
        manager.getDevice().setDataListener(new BandDataListener());
    }
}
