/*
 * Binds BandEcgMesaureActivity's title field and routes taps on the back view to onBackClicked.
 * unbind clears both the field and the listener, and may be called only once.
 */
package com.caltenex.band.my.health.ecg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.noise.R;

public class BandEcgMesaureActivity_ViewBinding implements Unbinder {
  private BandEcgMesaureActivity target;

  /**
   * Stored only so that unbind can remove the listener.
   */
  private View backView;

  @UiThread
  public BandEcgMesaureActivity_ViewBinding(final BandEcgMesaureActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_back gets no field, only a debounced click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BandEcgMesaureActivity target = this.target;
    // unbind throws if it is called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
