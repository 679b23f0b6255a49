/*
 * Binds the tacoin_not_enough_dialog2 layout, a FrameLayout root with three TextViews. It checks
 * tv_buy, tv_exchange and tv_tip like the dialog1 binding, but has no tv_join lookup, so a layout
 * without that view still binds here. Inflation always finishes in bind.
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

public final class TacoinNotEnoughDialog2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind passes it only views it has already found.
   */
  private TacoinNotEnoughDialog2Binding(@NonNull FrameLayout rootView, @NonNull TextView tvBuy,
      @NonNull TextView tvExchange, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvExchange = tvExchange;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TacoinNotEnoughDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TacoinNotEnoughDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind; the parent is used for layout params only.
    View root = inflater.inflate(R.layout.tacoin_not_enough_dialog2, parent, false);
    // Needs a non-null parent whenever it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TacoinNotEnoughDialog2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tv_buy, tv_exchange, tv_tip are checked in that order, so if tv_exchange and tv_tip are both
    // missing the message names tv_exchange.
    missingId: {
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new TacoinNotEnoughDialog2Binding((FrameLayout) rootView, tvBuy, tvExchange, tvTip);
    }
    // Reached only after a break; the missing id's resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
