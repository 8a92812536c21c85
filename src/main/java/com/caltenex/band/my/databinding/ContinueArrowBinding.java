package com.caltenex.band.my.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the continue_arrow row: its arrow image, included by other layouts. No view below the root is looked up.
 */
public final class ContinueArrowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ContinueArrowBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueArrowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ContinueArrowBinding((ImageView) rootView);
  }
}
