package device;

import android.text.TextUtils;

import preference.PreferenceStore;

/**
 * Tells whether a band is bound. Binding stores the band's address under these keys: the
 * primary band, and a second band.
 */
public class DeviceChecker {
    public static final String KEY_BAND_ADDRESS = "band_address";
    public static final String KEY_SECOND_BAND_ADDRESS = "second_band_address";

    public static boolean matchesPrimaryDevice() {
        return !TextUtils.isEmpty(PreferenceStore.getInstance().getString(KEY_BAND_ADDRESS, null));
    }

    public static boolean matchesSecondaryDevice() {
        return !TextUtils.isEmpty(PreferenceStore.getInstance().getString(KEY_SECOND_BAND_ADDRESS, null));
    }
}
