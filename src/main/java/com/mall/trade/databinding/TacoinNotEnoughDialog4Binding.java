/*
 * Wraps the tacoin_not_enough_dialog4 layout: a FrameLayout root plus four TextViews, tv_buy,
 * tv_get_coin, tv_join and tv_tip. Each inflate overload inflates the layout and finishes in bind,
 * which can also be given a tree the caller already has. bind looks every id up in a fixed order
 * and calls the private constructor only once all four are found, so no field is ever left null.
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

public final class TacoinNotEnoughDialog4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvTip;

  private TacoinNotEnoughDialog4Binding(@NonNull FrameLayout rootView, @NonNull TextView tvBuy,
      @NonNull TextView tvGetCoin, @NonNull TextView tvJoin, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvGetCoin = tvGetCoin;
    this.tvJoin = tvJoin;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TacoinNotEnoughDialog4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TacoinNotEnoughDialog4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view afterwards keeps root pointing
    // at the inflated view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tacoin_not_enough_dialog4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TacoinNotEnoughDialog4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order and the first absent one is reported: if tv_join and tv_tip
      // are both absent, the exception carries tv_join's resource name.
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_get_coin;
      TextView tvGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoin == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of another class passed to
      // bind raises ClassCastException here.
      return new TacoinNotEnoughDialog4Binding((FrameLayout) rootView, tvBuy, tvGetCoin, tvJoin,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
