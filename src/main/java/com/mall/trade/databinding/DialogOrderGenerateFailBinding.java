/*
 * Wraps the dialog_order_generate_fail layout, exposing its ConstraintLayout root together with
 * two text views, confirmBtn and tvMessage. Inflation goes through bind, which looks up the two
 * children and throws for the first one that is absent; bind can also wrap a tree inflated
 * elsewhere.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogOrderGenerateFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView tvMessage;

  /**
   * Both children are TextView, so confirmBtn and tvMessage must be passed in this order;
   * reversing them still compiles but swaps the views.
   */
  private DialogOrderGenerateFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmBtn, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderGenerateFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderGenerateFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the root is attached only by the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_order_generate_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderGenerateFailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the inflated root has a different
      // type.
      return new DialogOrderGenerateFailBinding((ConstraintLayout) rootView, confirmBtn, tvMessage);
    }
    // e.g. a layout missing only tv_message leaves id at R.id.tv_message, so the message names
    // that id rather than confirmBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
