/*
 * Connects the view fields of CalendarSyncActivity to the views of an inflated layout and wires
 * its back and sync buttons to activity methods. The constructor finds each view by id under
 * source, casts it to the field's type and assigns it. It also keeps the two clickable views in
 * its own fields. unbind later nulls every activity field it set and removes those two listeners.
 * unbind may run only once per binding, after the constructor.
 */
package com.caltenex.band.my.device.calendar;

import android.view.View;
import android.widget.Button;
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

public class CalendarSyncActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private CalendarSyncActivity target;

  private View ivTitleBackView;

  private View btnCalendarSyncView;

  @UiThread
  public CalendarSyncActivity_ViewBinding(final CalendarSyncActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvExpandedTitle = Utils.findRequiredViewAsType(source, R.id.tv_expanded_title, "field 'tvExpandedTitle'", TextView.class);
    // This lookup is required: a missing id fails here, and the quoted text names the field and
    // handler in the error.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onBackClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // The debouncing listener collapses rapid repeated taps before it forwards the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The sync button follows the same steps as the back button: it is found, cast, kept for
    // unbind, and wired to clickSyncCalendar.
    view = Utils.findRequiredView(source, R.id.btn_sync_calendar_event, "field 'btnCalendarSync' and method 'clickSyncCalendar'");
    target.btnCalendarSync = Utils.castView(view, R.id.btn_sync_calendar_event, "field 'btnCalendarSync'", Button.class);
    btnCalendarSyncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSyncCalendar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarSyncActivity target = this.target;
    // A second call fails at once instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appbar = null;
    target.tvExpandedTitle = null;
    target.ivTitleBack = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btnCalendarSync = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    btnCalendarSyncView.setOnClickListener(null);
    btnCalendarSyncView = null;
  }
}
