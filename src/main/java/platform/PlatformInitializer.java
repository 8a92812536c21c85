package platform;

import android.Manifest;

/**
 * API 31 (S) and above: the band is found and connected with the Bluetooth scan and connect
 * permissions.
 */
public class PlatformInitializer {
    private static final PlatformInitializer INSTANCE = new PlatformInitializer();

    static String[] bandPermissions = {};

    public static PlatformInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * The permissions the band needs on this release, set by whichever initializer ran.
     */
    public static String[] getBandPermissions() {
        return bandPermissions;
    }

    public void init() {
        bandPermissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
    }
}
