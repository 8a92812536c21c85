package com.caltenex.band.my.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the layout_local_music_empty layout, included by the song and tag pages. Its root is the
 * empty view itself.
 */
public final class LayoutLocalMusicEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView emptyView;

  private LayoutLocalMusicEmptyBinding(@NonNull TextView rootView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalMusicEmptyBinding bind(@NonNull View rootView) {
    TextView emptyView = (TextView) rootView;
    return new LayoutLocalMusicEmptyBinding((TextView) rootView, emptyView);
  }
}
