/*
 * Binds the good_warehouse_tip_dialog layout, a FrameLayout root with three TextViews:
 * confirm_button, tv_message and tv_tip. The inflate overloads lead into bind, which does all the
 * id checks, so a binding exists only when every field is non-null. It uses the same
 * R.id.confirm_button and R.id.tv_tip as goal_rate_tip_dialog, but each binding searches only its
 * own tree.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class GoodWarehouseTipDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTip;

  private GoodWarehouseTipDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView tvMessage, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.tvMessage = tvMessage;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodWarehouseTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodWarehouseTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only for LayoutParams at inflation; attaching waits for the
    // attachToParent check.
    View root = inflater.inflate(R.layout.good_warehouse_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodWarehouseTipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Checked after confirm_button, so when both are absent the message names confirm_button.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new GoodWarehouseTipDialogBinding((FrameLayout) rootView, confirmButton, tvMessage,
          tvTip);
    }
    // The name lookup happens only on failure, so a successful bind never calls getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
