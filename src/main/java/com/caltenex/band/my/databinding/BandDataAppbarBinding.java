package com.caltenex.band.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the band_data_appbar title bar, included by other layouts. No view below the root is
 * looked up.
 */
public final class BandDataAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  private BandDataAppbarBinding(@NonNull AppBarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BandDataAppbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BandDataAppbarBinding((AppBarLayout) rootView);
  }
}
