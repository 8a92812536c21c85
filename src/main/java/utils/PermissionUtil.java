package utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import permission.PermissionChecks;

/**
 * One permission at a time, and the way to the app's settings where the user can allow it.
 */
public class PermissionUtil {

    public static boolean hasPermission(Activity activity, String permission) {
        return PermissionChecks.hasSelfPermissions(activity, new String[]{permission});
    }

    public static void openAppSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
