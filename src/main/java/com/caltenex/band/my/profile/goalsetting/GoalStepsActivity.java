/*
 * Shows a wheel of thirty step goals, from 1000 to 30000 in steps of 1000. The wheel starts at the
 * goal stored by UserGoalsSettingProvider and writes the matching step count back each time it
 * moves. onCreate inflates the layout, calls ButterKnife.bind and fills the wheel. It keeps the
 * Unbinder so that onDestroy can release the binding.
 */
package com.caltenex.band.my.profile.goalsetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenex.band.my.model.user.provider.UserGoalsSettingProvider;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.widgets.wheelpicker.WheelPicker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Picks the daily step goal on a wheel. Each value picked is saved at once.
 */
public class GoalStepsActivity extends AppCompatActivity {
    private static final int MIN_GOAL_STEPS = 1000;
    private static final int GOAL_STEPS_INTERVAL = 1000;
    private static final int GOAL_STEPS_COUNT = 30;

    TextView tvExpandedTitle;
    ImageView ivTitleBack;
    TextView tvTitle;
    ImageView ivHistory;
    Toolbar toolbar;
    CollapsingToolbarLayout toolbarLayout;
    AppBarLayout appbar;
    WheelPicker wpGoalSteps;
    TextView tvGoalStepsHint;
    private Unbinder unbinder;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, GoalStepsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goal_steps);
        unbinder = ButterKnife.bind(this);
        initGoalStepsPicker();
    }

    private void initGoalStepsPicker() {
        // The labels are the step counts themselves: index 0 shows 1000 and index 29 shows 30000.
        String[] goals = new String[GOAL_STEPS_COUNT];
        for (int i = 0; i < goals.length; i++) {
            goals[i] = String.valueOf(MIN_GOAL_STEPS + i * GOAL_STEPS_INTERVAL);
        }
        wpGoalSteps.setMinValue(0);
        wpGoalSteps.setMaxValue(goals.length - 1);
        wpGoalSteps.setDisplayedValues(goals);
        // The stored goal becomes a wheel index. For example, 8000 gives (8000 - 1000) / 1000 = 7.
        // Integer division drops the remainder, so 8500 also lands on index 7 and shows 8000.
        wpGoalSteps.setValue((UserGoalsSettingProvider.getGoalSteps() - MIN_GOAL_STEPS) / GOAL_STEPS_INTERVAL);
        // The index maps back the same way: picking index 4 saves 1000 + 4 * 1000 = 5000, so this
        // screen only ever saves multiples of 1000.
        wpGoalSteps.setOnValueChangedListener((picker, oldValue, newValue) ->
                UserGoalsSettingProvider.saveGoalSteps(MIN_GOAL_STEPS + newValue * GOAL_STEPS_INTERVAL));
    }

    void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
