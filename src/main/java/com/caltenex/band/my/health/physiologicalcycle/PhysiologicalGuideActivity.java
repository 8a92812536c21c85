package com.caltenex.band.my.health.physiologicalcycle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.caltenex.band.my.profile.TitleBarActivity;
import com.caltenex.band.noise.R;

import s5.CycleCalendarConfig;

/**
 * Sets up the menstrual cycle: its title bar and a done button that stores the cycle as set up,
 * so the cycle card opens the calendar from then on.
 */
public class PhysiologicalGuideActivity extends TitleBarActivity {

    /**
     * @param flag not read yet; the home page passes true
     */
    public static Intent getStartIntent(Context context, boolean flag) {
        return new Intent(context, PhysiologicalGuideActivity.class);
    }

    public PhysiologicalGuideActivity() {
        super(R.string.home_cycle_guide);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button done = new Button(this);
        done.setId(R.id.btn_done);
        done.setText(R.string.done);
        done.setOnClickListener(v -> {
            CycleCalendarConfig.setConfigured(true);
            finish();
        });
        addContentView(done, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
