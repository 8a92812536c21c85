package splash;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import permission.PermissionChecks;

import platform.PlatformInitializer;

/**
 * Asks for the permissions the band needs on this release, if they are not granted yet. The
 * splash goes on either way; a screen that needs one asks again.
 */
public class SplashPermissionRequester {
    private static final int REQUEST_CODE = 10;

    public void request(Activity activity) {
        String[] permissions = PlatformInitializer.getBandPermissions();
        if (permissions.length > 0 && !PermissionChecks.hasSelfPermissions(activity, permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }
}
