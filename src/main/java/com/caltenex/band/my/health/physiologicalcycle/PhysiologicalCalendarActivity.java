package com.caltenex.band.my.health.physiologicalcycle;

import android.content.Context;
import android.content.Intent;

import com.caltenex.band.my.profile.TitleBarActivity;
import com.caltenex.band.noise.R;

/**
 * The menstrual cycle calendar; so far only its title bar.
 */
public class PhysiologicalCalendarActivity extends TitleBarActivity {

    /**
     * @param flag not read yet; the home page passes true
     */
    public static Intent getStartIntent(Context context, boolean flag) {
        return new Intent(context, PhysiologicalCalendarActivity.class);
    }

    public PhysiologicalCalendarActivity() {
        super(R.string.home_physiological_cycle);
    }
}
