/*
 * Binds the cart_activity_presents_dialog layout to typed references for its ConstraintLayout root
 * and five required child views. The inflate overloads build the tree from that resource and hand
 * its root to bind. bind resolves each child by id before calling the private constructor, so a
 * returned binding never holds a null view. A missing child aborts binding with a
 * NullPointerException naming its resource.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class CartActivityPresentsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityLayout;

  @NonNull
  public final TextView backCartButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView ignoreButton;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private CartActivityPresentsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityLayout, @NonNull TextView backCartButton,
      @NonNull ImageView closeButton, @NonNull TextView ignoreButton, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
    this.backCartButton = backCartButton;
    this.closeButton = closeButton;
    this.ignoreButton = ignoreButton;
    this.tv1 = tv1;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartActivityPresentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartActivityPresentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because the parent only supplies
    // layout parameters. Attaching is done below, so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.cart_activity_presents_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartActivityPresentsDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break jumps past the return to the throw, with id still at the failed lookup. If
    // close_button is absent, activity_layout and back_cart_button have been found and the message
    // names close_button.
    missingId: {
      id = R.id.activity_layout;
      LinearLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.back_cart_button;
      TextView backCartButton = ViewBindings.findChildViewById(rootView, id);
      if (backCartButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ignore_button;
      TextView ignoreButton = ViewBindings.findChildViewById(rootView, id);
      if (ignoreButton == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new CartActivityPresentsDialogBinding((ConstraintLayout) rootView, activityLayout,
          backCartButton, closeButton, ignoreButton, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
