/*
 * Binds three TextViews of order_fare_tip_dialog under a FrameLayout root. The inflate overloads
 * build the tree and pass it to bind. bind returns a fully populated instance or throws naming the
 * first id it could not find.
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

public final class OrderFareTipDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvExpressFeeMsg;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvFreeLimitMsg;

  private OrderFareTipDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvExpressFeeMsg, @NonNull TextView tvExpressName,
      @NonNull TextView tvFreeLimitMsg) {
    this.rootView = rootView;
    this.tvExpressFeeMsg = tvExpressFeeMsg;
    this.tvExpressName = tvExpressName;
    this.tvFreeLimitMsg = tvFreeLimitMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFareTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFareTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate the root's LayoutParams
    // without adding it; addView below runs only when asked, and only works with a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_fare_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFareTipDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The three ids are tried in field order; if tv_express_fee_msg is absent, tv_express_name
      // and tv_free_limit_msg are never looked up.
      id = R.id.tv_express_fee_msg;
      TextView tvExpressFeeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressFeeMsg == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_free_limit_msg;
      TextView tvFreeLimitMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeLimitMsg == null) {
        break missingId;
      }

      // All three TextViews are non-null here; the remaining requirement is that rootView is a
      // FrameLayout, or this cast throws ClassCastException.
      return new OrderFareTipDialogBinding((FrameLayout) rootView, tvExpressFeeMsg, tvExpressName,
          tvFreeLimitMsg);
    }
    // getResourceName maps the failing int id to its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
