/*
 * Binds the fragment's calendar RecyclerView field to the view with that id in the inflated
 * layout, and clears the field when unbind is called.
 */
package com.caltenex.band.my.health.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.noise.R;

public class CalenderHistoryFragment_ViewBinding implements Unbinder {
  private CalenderHistoryFragment target;

  @UiThread
  public CalenderHistoryFragment_ViewBinding(CalenderHistoryFragment target, View source) {
    this.target = target;

    // Throws if the id is not found in source or the view is not a RecyclerView.
    target.rcvHistoryCalendar = Utils.findRequiredViewAsType(source, R.id.rcv_history_calendar, "field 'rcvHistoryCalendar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalenderHistoryFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvHistoryCalendar = null;
  }
}
