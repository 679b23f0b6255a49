/*
 * Turns the tacoin_not_enough_dialog3 layout into an object holding its FrameLayout root and the
 * three TextViews tv_buy, tv_get_coin and tv_tip. Both inflate overloads build the view tree and
 * hand it to bind, and bind can also be called on a tree inflated elsewhere. bind resolves each id
 * once and passes the results to the private constructor, so the fields are set in one place and
 * are non-null whenever an instance exists.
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

public final class TacoinNotEnoughDialog3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final TextView tvTip;

  private TacoinNotEnoughDialog3Binding(@NonNull FrameLayout rootView, @NonNull TextView tvBuy,
      @NonNull TextView tvGetCoin, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvGetCoin = tvGetCoin;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TacoinNotEnoughDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout params from, so the root's
    // layout_ attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TacoinNotEnoughDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then attaching by hand keeps the returned root as the inflated
    // FrameLayout rather than the parent; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.tacoin_not_enough_dialog3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TacoinNotEnoughDialog3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new TacoinNotEnoughDialog3Binding((FrameLayout) rootView, tvBuy, tvGetCoin, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
