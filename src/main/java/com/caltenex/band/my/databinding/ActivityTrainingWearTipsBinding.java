/*
 * View binding for the training wear tips screen. inflate builds the layout with no parent, and
 * bind looks up the two required children and wraps them together with the root LinearLayout. A
 * missing child fails at bind time, and the error names the first ID that was not found.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.noise.R;

/**
 * Binds the activity_training_wear_tips layout: the close icon and the confirm button.
 */
public final class ActivityTrainingWearTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  private ActivityTrainingWearTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingWearTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root is added to no view, and its own
    // layout_ attributes are not applied until a container takes it.
    return bind(inflater.inflate(R.layout.activity_training_wear_tips, null, false));
  }

  @NonNull
  public static ActivityTrainingWearTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // so the code after the block reports that one.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityTrainingWearTipsBinding((LinearLayout) rootView, closeButton, confirmButton);
    }
    // getResourceName gives the full package:type/name form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
