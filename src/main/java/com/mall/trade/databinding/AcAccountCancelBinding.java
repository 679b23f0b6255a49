/*
 * Binds the views of the ac_account_cancel layout, whose root is a FrameLayout, to typed fields so
 * callers can reach them without lookups. Callers either inflate the layout through inflate, which
 * then calls bind, or pass an already inflated root to bind. bind looks up all eight child views
 * by ID and fails with a NullPointerException naming the first one it can't find. The resulting
 * object only holds references and does no other work.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcAccountCancelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout applyView;

  @NonNull
  public final LinearLayout applyingView;

  @NonNull
  public final ImageView clearInputButton;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final ImageView pickImageButton;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so no binding can be built with missing views; bind is the one path that checks them
   * first.
   */
  private AcAccountCancelBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout applyView,
      @NonNull LinearLayout applyingView, @NonNull ImageView clearInputButton,
      @NonNull LinearLayout imagesLayout, @NonNull ImageView pickImageButton,
      @NonNull EditText reasonEdit, @NonNull TextView submitButton, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.applyView = applyView;
    this.applyingView = applyingView;
    this.clearInputButton = clearInputButton;
    this.imagesLayout = imagesLayout;
    this.pickImageButton = pickImageButton;
    this.reasonEdit = reasonEdit;
    this.submitButton = submitButton;
    this.tvMessage = tvMessage;
  }

  /**
   * Returns the FrameLayout that bind was given, which is also the view that inflate produced.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because with true the inflater would return the parent instead of
    // the new view. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.ac_account_cancel, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAccountCancelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      // Views are checked in this order, so if both apply_view and tv_message were absent the
      // error names apply_view.
      id = R.id.apply_view;
      LinearLayout applyView = ViewBindings.findChildViewById(rootView, id);
      if (applyView == null) {
        break missingId;
      }

      id = R.id.applying_view;
      LinearLayout applyingView = ViewBindings.findChildViewById(rootView, id);
      if (applyingView == null) {
        break missingId;
      }

      id = R.id.clear_input_button;
      ImageView clearInputButton = ViewBindings.findChildViewById(rootView, id);
      if (clearInputButton == null) {
        break missingId;
      }

      id = R.id.images_layout;
      LinearLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.pick_image_button;
      ImageView pickImageButton = ViewBindings.findChildViewById(rootView, id);
      if (pickImageButton == null) {
        break missingId;
      }

      id = R.id.reason_edit;
      EditText reasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root given to bind is not a FrameLayout.
      return new AcAccountCancelBinding((FrameLayout) rootView, applyView, applyingView,
          clearInputButton, imagesLayout, pickImageButton, reasonEdit, submitButton, tvMessage);
    }
    // id still holds the ID whose lookup returned null, so getResourceName yields its full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
