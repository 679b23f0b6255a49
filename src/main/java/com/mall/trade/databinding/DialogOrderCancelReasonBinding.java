/*
 * Wraps the dialog_order_cancel_reason layout, exposing its FrameLayout root, three text views and
 * a LinearLayout as typed fields. Both inflate overloads end in bind, which resolves the four
 * children in a fixed order. It either returns a fully populated holder or throws for the first id
 * it cannot find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogOrderCancelReasonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allAddCartButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout reasonLayout;

  /**
   * allAddCartButton, cancelButton and confirmButton are all TextView, so the argument order in
   * bind must line up with this parameter order, or the fields would point at the wrong views with
   * no compile error.
   */
  private DialogOrderCancelReasonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView allAddCartButton, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull LinearLayout reasonLayout) {
    this.rootView = rootView;
    this.allAddCartButton = allAddCartButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.reasonLayout = reasonLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater compute the root's layout
    // parameters; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_order_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCancelReasonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.all_add_cart_button;
      TextView allAddCartButton = ViewBindings.findChildViewById(rootView, id);
      if (allAddCartButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null; the FrameLayout cast throws
      // ClassCastException if the layout's root has another type.
      return new DialogOrderCancelReasonBinding((FrameLayout) rootView, allAddCartButton,
          cancelButton, confirmButton, reasonLayout);
    }
    // e.g. with all_add_cart_button and cancel_button present but confirm_button missing, id holds
    // R.id.confirm_button and the message carries its full resource name; reason_layout is never
    // checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
