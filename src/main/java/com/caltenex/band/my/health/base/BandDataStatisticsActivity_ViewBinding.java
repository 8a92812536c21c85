/*
 * Wires BandDataStatisticsActivity to its layout. The constructor finds each required view in
 * source, casts it and stores it in the matching activity field. It also attaches debounced click
 * listeners for the history, second history, measure and back views. Those four clickable views
 * are kept so unbind can remove their listeners after nulling every bound field. unbind works
 * once: a second call throws.
 */
package com.caltenex.band.my.health.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class BandDataStatisticsActivity_ViewBinding implements Unbinder {
  private BandDataStatisticsActivity target;

  /**
   * Kept only so unbind can detach the listeners set in the constructor.
   */
  private View historyView;
  private View history2View;
  private View measureView;
  private View backView;

  @UiThread
  public BandDataStatisticsActivity_ViewBinding(BandDataStatisticsActivity activity, View source) {
    target = activity;
    activity.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View historyIcon;
    // The description names the field and the method, and it appears in the error thrown when the
    // view is missing from source.
    historyIcon = Utils.findRequiredView(source, R.id.iv_history, "field 'ivHistory' and method 'onHistoryClick'");
    activity.ivHistory = Utils.castView(historyIcon, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    historyView = historyIcon;
    // DebouncingOnClickListener drops clicks that come right after another click, so a double tap
    // calls onHistoryClick once.
    historyIcon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onHistoryClick();
      }
    });
    View history2Icon;
    history2Icon = Utils.findRequiredView(source, R.id.iv_history_2, "field 'ivHistory2' and method 'onHistory2Click'");
    activity.ivHistory2 = Utils.castView(history2Icon, R.id.iv_history_2, "field 'ivHistory2'", ImageView.class);
    history2View = history2Icon;
    history2Icon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onHistory2Click();
      }
    });
    activity.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    activity.tvExpandedTitle = Utils.findRequiredViewAsType(source, R.id.tv_expanded_title, "field 'tvExpandedTitle'", TextView.class);
    activity.bandMeasureView = Utils.findRequiredViewAsType(source, R.id.band_measure_view, "field 'bandMeasureView'", RelativeLayout.class);
    View measureButton;
    measureButton = Utils.findRequiredView(source, R.id.btn_band_measure, "field 'btnBandMeasure' and method 'onBandMeasureClick'");
    activity.btnBandMeasure = Utils.castView(measureButton, R.id.btn_band_measure, "field 'btnBandMeasure'", Button.class);
    measureView = measureButton;
    measureButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onBandMeasureClick();
      }
    });
    // The field is a plain View, so the view is stored without a cast and no click handler is
    // attached.
    activity.btnBandMeasureBlank = Utils.findRequiredView(source, R.id.btn_band_measure_blank, "field 'btnBandMeasureBlank'");
    View backIcon;
    backIcon = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onBackClick'");
    activity.ivTitleBack = Utils.castView(backIcon, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    backView = backIcon;
    backIcon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BandDataStatisticsActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails fast instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayout = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.ivHistory = null;
    target.ivHistory2 = null;
    target.appbar = null;
    target.tvExpandedTitle = null;
    target.bandMeasureView = null;
    target.btnBandMeasure = null;
    target.btnBandMeasureBlank = null;
    target.ivTitleBack = null;

    // Removing the listeners stops the views from calling into the activity after its fields are
    // cleared.
    historyView.setOnClickListener(null);
    historyView = null;
    history2View.setOnClickListener(null);
    history2View = null;
    measureView.setOnClickListener(null);
    measureView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
