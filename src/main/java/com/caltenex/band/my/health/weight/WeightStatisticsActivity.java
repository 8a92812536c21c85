package com.caltenex.band.my.health.weight;

import android.content.Context;
import android.content.Intent;

import com.caltenex.band.my.profile.TitleBarActivity;
import com.caltenex.band.noise.R;

import java.util.Date;

/**
 * The weight page; so far only its title bar.
 */
public class WeightStatisticsActivity extends TitleBarActivity {

    /**
     * @param date the day to show; not read yet
     */
    public static Intent getStartIntent(Context context, Date date) {
        return new Intent(context, WeightStatisticsActivity.class);
    }

    public WeightStatisticsActivity() {
        super(R.string.home_weight);
    }
}
