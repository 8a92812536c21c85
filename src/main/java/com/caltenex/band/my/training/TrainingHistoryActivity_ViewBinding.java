/*
 * Links TrainingHistoryActivity to its layout. The constructor resolves the back button, title,
 * history list, four summary text views, the max-time row and the records tab layout by id into
 * the activity's fields. It also wires debounced clicks on the back button to onBackClicked.
 * unbind nulls each of those fields and detaches the click listener. The binding keeps the
 * activity as its target until then and refuses a second unbind.
 */
package com.caltenex.band.my.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.noise.R;
import com.google.android.material.tabs.TabLayout;

public class TrainingHistoryActivity_ViewBinding implements Unbinder {
  private TrainingHistoryActivity target;

  /**
   * The back button, retained only so unbind can take its listener off again.
   */
  private View view2;

  @UiThread
  public TrainingHistoryActivity_ViewBinding(final TrainingHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup in this constructor is required, so any missing id stops the binding with an
    // error naming the field.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivBack' and method 'onBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_title_back, "field 'ivBack'", ImageView.class);
    view2 = view;
    // The debouncing listener drops repeat taps that arrive in the same frame, so a quick double
    // tap on back calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvTrainingHistory = Utils.findRequiredViewAsType(source, R.id.rcv_training_history, "field 'rcvTrainingHistory'", RecyclerView.class);
    target.tvTotalTrainingTime = Utils.findRequiredViewAsType(source, R.id.tv_total_exercise_time, "field 'tvTotalTrainingTime'", TextView.class);
    target.tvTotalTimes = Utils.findRequiredViewAsType(source, R.id.tv_total_times, "field 'tvTotalTimes'", TextView.class);
    target.tvTotalCalories = Utils.findRequiredViewAsType(source, R.id.tv_total_calories, "field 'tvTotalCalories'", TextView.class);
    target.tvMaxTimePerDay = Utils.findRequiredViewAsType(source, R.id.tv_max_time_per_day, "field 'tvMaxTimePerDay'", TextView.class);
    target.rlMaxTimePerDay = Utils.findRequiredViewAsType(source, R.id.rl_max_time_per_day, "field 'rlMaxTimePerDay'", RelativeLayout.class);
    target.recordsTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_training_records_tab, "field 'recordsTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the check above instead of
    // nulling fields twice.
    this.target = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rcvTrainingHistory = null;
    target.tvTotalTrainingTime = null;
    target.tvTotalTimes = null;
    target.tvTotalCalories = null;
    target.tvMaxTimePerDay = null;
    target.rlMaxTimePerDay = null;
    target.recordsTabLayout = null;

    // The listener is removed so the view no longer holds a reference back to the activity through
    // the click handler.
    view2.setOnClickListener(null);
    view2 = null;
  }
}
