/*
 * A TitleBarActivity screen titled with R.string.strava, with no start-intent factory.
 */
package com.caltenex.band.my.profile.strava;

import com.caltenex.band.my.profile.TitleBarActivity;
import com.caltenex.band.noise.R;

/**
 * Sharing workouts with Strava.
 */
public class StravaMainActivity extends TitleBarActivity {

    public StravaMainActivity() {
        super(R.string.strava);
    }
}
