/*
 * View binding for the tag selection page. bind finds four required children of the root
 * LinearLayout and wraps the included empty and search layouts in their own bindings. It stops at
 * the first child that is absent. The lookup order, which is container, empty, search and then
 * list, decides which ID a broken layout reports.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.noise.R;

/**
 * Holds the views of the fragment_local_music_select_tags layout that SelectTagsFragment uses.
 * fragmentContainer is where a tag's song list opens.
 */
public final class FragmentLocalMusicSelectTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the camel-case ID fragmentContainer, unlike the underscore IDs of the other
   * children.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutLocalMusicEmptyBinding includeEmpty;

  @NonNull
  public final LayoutLocalMusicSearchBinding includeSearch;

  @NonNull
  public final RecyclerView rvTags;

  private FragmentLocalMusicSelectTagsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LayoutLocalMusicEmptyBinding includeEmpty,
      @NonNull LayoutLocalMusicSearchBinding includeSearch, @NonNull RecyclerView rvTags) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.includeEmpty = includeEmpty;
    this.includeSearch = includeSearch;
    this.rvTags = rvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalMusicSelectTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's own layout_ attributes are not applied until it is added to
    // a container.
    return bind(inflater.inflate(R.layout.fragment_local_music_select_tags, null, false));
  }

  @NonNull
  public static FragmentLocalMusicSelectTagsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the code after the block can name whichever lookup failed.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The empty layout's bind only casts its root to TextView, so a different root type fails
      // here with ClassCastException instead of the NullPointerException below.
      LayoutLocalMusicEmptyBinding binding_includeEmpty = LayoutLocalMusicEmptyBinding.bind(includeEmpty);

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // The search layout's bind can throw its own NullPointerException, naming et_search or
      // iv_clear.
      LayoutLocalMusicSearchBinding binding_includeSearch = LayoutLocalMusicSearchBinding.bind(includeSearch);

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentLocalMusicSelectTagsBinding((LinearLayout) rootView, fragmentContainer,
          binding_includeEmpty, binding_includeSearch, rvTags);
    }
    // Reached only through a break, with id still holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
