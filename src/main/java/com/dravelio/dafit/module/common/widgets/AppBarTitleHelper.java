package com.dravelio.dafit.module.common.widgets;

import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Shows the small toolbar title only once the app bar has collapsed, fading it in as the large
 * title scrolls away.
 */
public class AppBarTitleHelper {

    private final AppBarLayout appBarLayout;

    public AppBarTitleHelper(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    public void bindTitle(TextView title) {
        title.setAlpha(0f);
        appBarLayout.addOnOffsetChangedListener((layout, offset) -> {
            int range = layout.getTotalScrollRange();
            title.setAlpha(range == 0 ? 1f : -offset / (float) range);
        });
    }
}
