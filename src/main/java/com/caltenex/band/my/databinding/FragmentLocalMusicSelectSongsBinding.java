/*
 * View binding for the song selection page. bind looks up five required children of the root
 * LinearLayout in a fixed order and fails on the first one that is missing. The empty and search
 * children are included layouts, so each is wrapped in its own binding as soon as it is found. A
 * failure inside LayoutLocalMusicSearchBinding.bind throws from there and names that layout's
 * missing ID instead.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.noise.R;

/**
 * Holds the views of the fragment_local_music_select_songs layout that SelectSongsFragment uses.
 */
public final class FragmentLocalMusicSelectSongsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included empty layout, whose emptyView is the included root itself.
   */
  @NonNull
  public final LayoutLocalMusicEmptyBinding includeEmpty;

  /**
   * Binding of the included search bar, which holds its text field and its clear icon.
   */
  @NonNull
  public final LayoutLocalMusicSearchBinding includeSearch;

  @NonNull
  public final RecyclerView rvSongs;

  /**
   * Kept as a plain View; bind only checks that it is present.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvTitle;

  private FragmentLocalMusicSelectSongsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLocalMusicEmptyBinding includeEmpty,
      @NonNull LayoutLocalMusicSearchBinding includeSearch, @NonNull RecyclerView rvSongs,
      @NonNull View titleDivider, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeEmpty = includeEmpty;
    this.includeSearch = includeSearch;
    this.rvSongs = rvSongs;
    this.titleDivider = titleDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalMusicSelectSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's own layout_ attributes are not applied until it is added to
    // a container.
    return bind(inflater.inflate(R.layout.fragment_local_music_select_songs, null, false));
  }

  @NonNull
  public static FragmentLocalMusicSelectSongsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the code after the block can name whichever lookup failed.
    missingId: {
      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Bound at once, so the included layout's own checks run before the remaining lookups.
      LayoutLocalMusicEmptyBinding binding_includeEmpty = LayoutLocalMusicEmptyBinding.bind(includeEmpty);

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // This call can throw its own NullPointerException, naming et_search or iv_clear.
      LayoutLocalMusicSearchBinding binding_includeSearch = LayoutLocalMusicSearchBinding.bind(includeSearch);

      id = R.id.rv_songs;
      RecyclerView rvSongs = ViewBindings.findChildViewById(rootView, id);
      if (rvSongs == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentLocalMusicSelectSongsBinding((LinearLayout) rootView, binding_includeEmpty,
          binding_includeSearch, rvSongs, titleDivider, tvTitle);
    }
    // Reached only through a break, with id still holding the ID of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
