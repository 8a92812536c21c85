/*
 * Connects TodayGpsRunFragment to its inflated layout. The constructor looks up the start button
 * and both text views by id, stores them in the fragment's fields, and routes debounced clicks on
 * the start button to onStartRunClicked. unbind reverses this by clearing the fields and the click
 * listener, and it may be called only once.
 */
package com.caltenex.band.my.training;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.noise.R;

public class TodayGpsRunFragment_ViewBinding implements Unbinder {
  private TodayGpsRunFragment target;

  private View clickTarget;

  @UiThread
  public TodayGpsRunFragment_ViewBinding(final TodayGpsRunFragment target, View view) {
    this.target = target;

    View view32;
    // Required lookup: a layout without this id fails here, and the quoted field and method names
    // appear in the error.
    view32 = Utils.findRequiredView(view, R.id.rl_run_start, "field 'rlRunStart' and method 'onStartRunClicked'");
    target.rlRunStart = Utils.castView(view32, R.id.rl_run_start, "field 'rlRunStart'", RelativeLayout.class);
    // Kept only so unbind can remove the click listener again.
    clickTarget = view32;
    view32.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartRunClicked();
      }
    });
    target.tvGpsState = Utils.findRequiredViewAsType(view, R.id.tv_gps_state, "field 'tvGpsState'", TextView.class);
    target.tvRunCountdown = Utils.findRequiredViewAsType(view, R.id.tv_run_countdown, "field 'tvRunCountdown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayGpsRunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;
    target.rlRunStart = null;
    target.tvGpsState = null;
    target.tvRunCountdown = null;

    clickTarget.setOnClickListener(null);
    clickTarget = null;
  }
}
