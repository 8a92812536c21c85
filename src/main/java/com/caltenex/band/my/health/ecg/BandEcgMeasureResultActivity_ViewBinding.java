/*
 * Binds BandEcgMeasureResultActivity's views and wires its two title buttons to its onBackClicked
 * and onShareClicked methods. The constructor fills seven fields and installs one click listener
 * on each button. It keeps those two button views so that unbind can remove the listeners. unbind
 * may run only once.
 */
package com.caltenex.band.my.health.ecg;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.my.health.ecg.view.EcgView;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.widgets.DragImageView;

public class BandEcgMeasureResultActivity_ViewBinding implements Unbinder {
  private BandEcgMeasureResultActivity target;

  /**
   * Kept only so that unbind can detach the back button's listener. The target field is cleared by
   * then.
   */
  private View backButtonView;

  private View historyButtonView;

  @UiThread
  public BandEcgMeasureResultActivity_ViewBinding(final BandEcgMeasureResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ecgview = Utils.findRequiredViewAsType(source, R.id.ecgview, "field 'ecgview'", EcgView.class);
    target.thumbnailEcgview = Utils.findRequiredViewAsType(source, R.id.thumbnail_ecgview, "field 'thumbnailEcgview'", EcgView.class);
    target.tvEcgAverageHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_ecg_average_heart_rate, "field 'tvEcgAverageHeartRate'", TextView.class);
    target.ivDrag = Utils.findRequiredViewAsType(source, R.id.iv_drag, "field 'ivDrag'", DragImageView.class);
    // The view is found once and then cast separately, because the same view gets both the field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onBackClicked'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", Button.class);
    backButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs, so a quick
    // double tap calls onBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    // The history button's click is routed to onShareClicked, not to a history method.
    view = Utils.findRequiredView(source, R.id.btn_title_history, "field 'btnTitleHistory' and method 'onShareClicked'");
    target.btnTitleHistory = Utils.castView(view, R.id.btn_title_history, "field 'btnTitleHistory'", Button.class);
    historyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BandEcgMeasureResultActivity target = this.target;
    // Calling unbind a second time throws instead of failing on the already nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ecgview = null;
    target.thumbnailEcgview = null;
    target.tvEcgAverageHeartRate = null;
    target.ivDrag = null;
    target.btnTitleBack = null;
    target.btnTitleHistory = null;

    // The anonymous listeners capture target, so they are removed to stop the buttons from keeping
    // the activity reachable.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    historyButtonView.setOnClickListener(null);
    historyButtonView = null;
  }
}
