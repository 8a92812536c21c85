/*
 * Fills UserSettingFragment's list field with the view whose id is rcv_user_setting, and nulls it
 * on unbind. The target is cleared on the first unbind, so calling unbind again throws
 * IllegalStateException.
 */
package com.caltenex.band.my.home.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.noise.R;

public class UserSettingFragment_ViewBinding implements Unbinder {
  private UserSettingFragment target;

  @UiThread
  public UserSettingFragment_ViewBinding(UserSettingFragment target, View source) {
    this.target = target;

    // The lookup throws, naming the field, when that id is missing or its view is not a
    // RecyclerView.
    target.rcvUserSetting = Utils.findRequiredViewAsType(source, R.id.rcv_user_setting, "field 'rcvUserSetting'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvUserSetting = null;
  }
}
