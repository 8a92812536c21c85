/*
 * A TitleBarActivity screen titled with R.string.google_fit, and getStartIntent builds the
 * explicit intent that opens it.
 */
package com.caltenex.band.my.profile.googlefit;

import android.content.Context;
import android.content.Intent;

import com.caltenex.band.my.profile.TitleBarActivity;
import com.caltenex.band.noise.R;

/**
 * Sharing data with Google Fit.
 */
public class GoogleFitActivity extends TitleBarActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, GoogleFitActivity.class);
    }

    public GoogleFitActivity() {
        super(R.string.google_fit);
    }
}
