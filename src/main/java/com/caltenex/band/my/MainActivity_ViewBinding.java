/*
 * Butter Knife view binding for MainActivity. The constructor looks up the view pager and the tab
 * layout in the given root view and assigns them to the activity's fields, and unbind clears them
 * again. Unbind may run only once: a second call throws, because the activity reference is already
 * null.
 */
package com.caltenex.band.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.noise.R;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity activity;

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity, View source) {
        this.activity = activity;
        // Each lookup fails with an exception that names the field if the id is missing from the
        // view.
        activity.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        activity.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.vpContent = null;
        activity.tlTab = null;
    }
}
