package com.caltenex.band.my.health.water;

import android.content.Context;
import android.content.Intent;

import com.caltenex.band.my.profile.TitleBarActivity;
import com.caltenex.band.noise.R;

/**
 * The water page; so far only its title bar.
 */
public class WaterStatisticsActivity extends TitleBarActivity {

    /**
     * @param flag not read yet; the home page passes false
     */
    public static Intent getStartIntent(Context context, boolean flag) {
        return new Intent(context, WaterStatisticsActivity.class);
    }

    public WaterStatisticsActivity() {
        super(R.string.home_water);
    }
}
