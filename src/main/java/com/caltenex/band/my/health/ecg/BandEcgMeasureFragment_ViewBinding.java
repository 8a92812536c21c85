/*
 * Binds BandEcgMeasureFragment's view fields to views found in a root view, and clears them again
 * on unbind. The constructor fills seven fields from the source view. unbind sets each one back to
 * null and may run only once per binding.
 */
package com.caltenex.band.my.health.ecg;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.my.health.ecg.ecgbreatheanim.EcgBreatheAnimView;
import com.caltenex.band.my.health.ecg.view.EcgMeasureView;
import com.caltenex.band.noise.R;

public class BandEcgMeasureFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. Once it is null, the binding counts as cleared.
   */
  private BandEcgMeasureFragment target;

  @UiThread
  public BandEcgMeasureFragment_ViewBinding(BandEcgMeasureFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has a different
    // class. The quoted field name is used only in that error message.
    target.ecgMeasureView = Utils.findRequiredViewAsType(source, R.id.ecg_measure_view, "field 'ecgMeasureView'", EcgMeasureView.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.tvEcgMeasureTitle = Utils.findRequiredViewAsType(source, R.id.tv_ecg_measure_title, "field 'tvEcgMeasureTitle'", TextView.class);
    target.ecgMeasureProgressbar = Utils.findRequiredViewAsType(source, R.id.ecg_measure_progressbar, "field 'ecgMeasureProgressbar'", ProgressBar.class);
    target.tvEcgMeasureTip = Utils.findRequiredViewAsType(source, R.id.tv_ecg_measure_tip, "field 'tvEcgMeasureTip'", TextView.class);
    target.ivEcgMeasure = Utils.findRequiredViewAsType(source, R.id.iv_ecg_measure, "field 'ivEcgMeasure'", ImageView.class);
    target.ecgBreatheView = Utils.findRequiredViewAsType(source, R.id.ecg_breathe_view, "field 'ecgBreatheView'", EcgBreatheAnimView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandEcgMeasureFragment target = this.target;
    // A second unbind throws here, so the fields are never cleared twice on a stale binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment.
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its layout is gone.
    target.ecgMeasureView = null;
    target.tvHeartRate = null;
    target.tvEcgMeasureTitle = null;
    target.ecgMeasureProgressbar = null;
    target.tvEcgMeasureTip = null;
    target.ivEcgMeasure = null;
    target.ecgBreatheView = null;
  }
}
