package e7;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.caltenex.band.noise.R;

public class EmailIntentFactory {

    /**
     * A new mail to the address, with the app name as its subject.
     */
    public static Intent createEmailIntent(Context context, String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        return intent;
    }
}
