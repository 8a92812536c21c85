/*
 * Fills BandDataFragment's three annotated view fields with views looked up by id in the inflated
 * layout, and nulls them on unbind. The target reference is cleared on the first unbind, so a
 * second call throws.
 */
package com.caltenex.band.my.home.health;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.noise.R;

public class BandDataFragment_ViewBinding implements Unbinder {
  private BandDataFragment target;

  @UiThread
  public BandDataFragment_ViewBinding(BandDataFragment target, View source) {
    this.target = target;

    // A required lookup throws, with the quoted field name in the message, when the id is missing
    // or the view has a different type.
    target.tvTodayDate = Utils.findRequiredViewAsType(source, R.id.tv_today_date, "field 'tvTodayDate'", TextView.class);
    target.rcvBandData = Utils.findRequiredViewAsType(source, R.id.rcv_band_data, "field 'rcvBandData'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandDataFragment target = this.target;
    // This guard makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTodayDate = null;
    target.rcvBandData = null;
    target.refreshLayout = null;
  }
}
