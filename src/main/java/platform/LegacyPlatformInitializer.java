package platform;

import android.Manifest;

/**
 * Below API 31 a Bluetooth scan needs the location permission instead.
 */
public class LegacyPlatformInitializer {

    public static void init() {
        PlatformInitializer.bandPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }
}
