/*
 * View binding for the search bar layout that the song and tag pages include. bind needs the text
 * field and the clear icon among the root's children, and throws naming the first one that is
 * missing. The root itself also serves as the search bar field.
 */
package com.caltenex.band.my.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.noise.R;

/**
 * Holds the views of the layout_local_music_search layout, included by the song and tag pages.
 * Its root is the search bar itself.
 */
public final class LayoutLocalMusicSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  /**
   * The same view as the root, so searchBar and getRoot return one object.
   */
  @NonNull
  public final LinearLayout searchBar;

  private LayoutLocalMusicSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalMusicSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the code after the block can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // No lookup is needed because the bar is the root itself; only the cast can fail.
      LinearLayout searchBar = (LinearLayout) rootView;

      return new LayoutLocalMusicSearchBinding((LinearLayout) rootView, etSearch, ivClear, searchBar);
    }
    // Reached only when a lookup breaks out, so id names either et_search or iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
