/*
 * A TitleBarActivity screen titled with R.string.background_run, which the constructor hands to
 * the base class, and getStartIntent builds the intent that opens it.
 */
package com.caltenex.band.my.profile.backgroundrun;

import android.content.Context;
import android.content.Intent;

import com.caltenex.band.my.profile.TitleBarActivity;
import com.caltenex.band.noise.R;

/**
 * How to keep the app running in the background.
 */
public class BackgroundRunActivity extends TitleBarActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, BackgroundRunActivity.class);
    }

    public BackgroundRunActivity() {
        super(R.string.background_run);
    }
}
