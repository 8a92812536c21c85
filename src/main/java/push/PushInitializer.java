package push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.caltenex.band.noise.R;

/**
 * Creates the notification channel the app posts its band notifications to. Channels exist from
 * API 26 (O); creating an existing one again changes nothing.
 */
public class PushInitializer {
    public static final String CHANNEL_ID = "band_notifications";

    public void init(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
