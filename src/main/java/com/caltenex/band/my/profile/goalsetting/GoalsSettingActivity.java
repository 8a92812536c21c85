package com.caltenex.band.my.profile.goalsetting;

import android.content.Context;
import android.content.Intent;

import com.caltenex.band.my.profile.TitleBarActivity;
import com.caltenex.band.noise.R;

/**
 * The newer goals screen, opened when the new goals setting is on.
 */
public class GoalsSettingActivity extends TitleBarActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, GoalsSettingActivity.class);
    }

    public GoalsSettingActivity() {
        super(R.string.goals_setting);
    }
}
