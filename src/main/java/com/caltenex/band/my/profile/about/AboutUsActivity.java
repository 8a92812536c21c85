/*
 * A TitleBarActivity screen titled with R.string.about_us, and getStartIntent builds the explicit
 * intent that opens it.
 */
package com.caltenex.band.my.profile.about;

import android.content.Context;
import android.content.Intent;

import com.caltenex.band.my.profile.TitleBarActivity;
import com.caltenex.band.noise.R;

/**
 * About the app.
 */
public class AboutUsActivity extends TitleBarActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    public AboutUsActivity() {
        super(R.string.about_us);
    }
}
