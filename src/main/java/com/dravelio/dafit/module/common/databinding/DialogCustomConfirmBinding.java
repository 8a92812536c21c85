/*
 * Looks up the layout's three text views once, in bind, and keeps them in final fields. inflate
 * builds the layout with no parent and hands its root to bind. A missing view fails at once with
 * its resource name instead of leaving a null field.
 */
package com.dravelio.dafit.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.noise.R;

/**
 * Holds the views of the dialog_custom_confirm layout: its question and two buttons.
 */
public final class DialogCustomConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogCustomConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is not attached to a parent, so the caller sets the root as content itself, as
    // the dialog does.
    return bind(inflater.inflate(R.layout.dialog_custom_confirm, null, false));
  }

  @NonNull
  public static DialogCustomConfirmBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so when a lookup fails the error after the block
    // can name it.
    int id;
    // Each failed lookup breaks out of this labelled block, and only a full set of views reaches
    // the return.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogCustomConfirmBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
