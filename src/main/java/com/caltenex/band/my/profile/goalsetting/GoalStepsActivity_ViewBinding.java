/*
 * Wires the views of a goal-steps screen into fields of the activity and routes taps on the back
 * icon to the activity's back handler. The constructor looks up each view by id inside the given
 * source view, failing if a required view is missing or has the wrong type. It keeps the back icon
 * so its click listener can be detached later. unbind then clears every bound field and that
 * listener, and may run only once per binding.
 */
package com.caltenex.band.my.profile.goalsetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.noise.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravelio.dafit.module.common.widgets.wheelpicker.WheelPicker;

public class GoalStepsActivity_ViewBinding implements Unbinder {
    private GoalStepsActivity target;
    /**
     * Held apart from target.ivTitleBack so unbind can still detach the click listener after
     * clearing the activity's field.
     */
    private View titleBackView;

    @UiThread
    public GoalStepsActivity_ViewBinding(final GoalStepsActivity target, View source) {
        this.target = target;
        target.tvExpandedTitle = Utils.findRequiredViewAsType(source, R.id.tv_expanded_title, "field 'tvExpandedTitle'", TextView.class);
        // One lookup serves both the field and the click handler, so the failure message names
        // both uses.
        View view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onBackClick'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        this.titleBackView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap calls onBackClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.wpGoalSteps = Utils.findRequiredViewAsType(source, R.id.wp_goal_steps, "field 'wpGoalSteps'", WheelPicker.class);
        target.tvGoalStepsHint = Utils.findRequiredViewAsType(source, R.id.tv_goal_step_hint, "field 'tvGoalStepsHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoalStepsActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvExpandedTitle = null;
        target.ivTitleBack = null;
        target.tvTitle = null;
        target.ivHistory = null;
        target.toolbar = null;
        target.toolbarLayout = null;
        target.appbar = null;
        target.wpGoalSteps = null;
        target.tvGoalStepsHint = null;
        // Detaching the listener drops the anonymous class's reference to the activity.
        this.titleBackView.setOnClickListener(null);
        this.titleBackView = null;
    }
}
