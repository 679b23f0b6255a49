/*
 * Binds the contact_assitant_dialog layout, a LinearLayout root holding two required ImageViews.
 * inflate creates the view tree and passes its root to bind. bind resolves both children by id and
 * throws if either is absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ContactAssitantDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id is looked up first in bind, so it is the one reported if both views are missing.
   */
  @NonNull
  public final ImageView assistantImage;

  @NonNull
  public final ImageView closeButton;

  private ContactAssitantDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView assistantImage, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.assistantImage = assistantImage;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAssitantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAssitantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the root view itself is what gets
    // added and bound.
    View root = inflater.inflate(R.layout.contact_assitant_dialog, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAssitantDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception can name it after a break.
    int id;
    missingId: {
      id = R.id.assistant_image;
      ImageView assistantImage = ViewBindings.findChildViewById(rootView, id);
      if (assistantImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Both ImageViews are non-null here. The cast throws ClassCastException if the root view is
      // not a LinearLayout.
      return new ContactAssitantDialogBinding((LinearLayout) rootView, assistantImage, closeButton);
    }
    // Example: if close_button is absent, id still equals R.id.close_button, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
