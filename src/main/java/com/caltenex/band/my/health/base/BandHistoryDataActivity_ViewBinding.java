/*
 * Binds the title view and the back button of BandHistoryDataActivity. It keeps the back view so
 * unbind can remove its click listener after clearing the title field, and a second unbind throws.
 */
package com.caltenex.band.my.health.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.noise.R;

public class BandHistoryDataActivity_ViewBinding implements Unbinder {
  private BandHistoryDataActivity target;

  private View closeView;

  @UiThread
  public BandHistoryDataActivity_ViewBinding(BandHistoryDataActivity activity, View source) {
    target = activity;
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View closeButton;
    // The back view is required but has no activity field; only its debounced listener, which
    // calls onCloseClick, is kept.
    closeButton = Utils.findRequiredView(source, R.id.iv_back, "method 'onCloseClick'");
    closeView = closeButton;
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BandHistoryDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
