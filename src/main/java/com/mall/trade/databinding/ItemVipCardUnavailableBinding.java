/*
 * Binds the item_vip_card_unavailable layout: seven required children, made up of two ImageViews
 * and five TextViews, under a ConstraintLayout root. Both inflate overloads build the tree and
 * pass it to bind. bind searches for the ids in field order and returns an instance only if all
 * seven exist, otherwise it throws with the name of the first one missing. The final fields are
 * set only by the private constructor.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemVipCardUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandButton;

  @NonNull
  public final ImageView cardView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvNoGoodsTip;

  @NonNull
  public final TextView tvRechargeTip;

  private ItemVipCardUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandButton, @NonNull ImageView cardView, @NonNull ImageView iv1,
      @NonNull TextView rechargeButton, @NonNull TextView tvCardBalance,
      @NonNull TextView tvNoGoodsTip, @NonNull TextView tvRechargeTip) {
    this.rootView = rootView;
    this.brandButton = brandButton;
    this.cardView = cardView;
    this.iv1 = iv1;
    this.rechargeButton = rechargeButton;
    this.tvCardBalance = tvCardBalance;
    this.tvNoGoodsTip = tvNoGoodsTip;
    this.tvRechargeTip = tvRechargeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemVipCardUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller gets a detached root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCardUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation. The parent only supplies layout parameters, and
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_card_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCardUnavailableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the id being searched at each step, so the exception after the block names the view
    // that failed. For example, with brand_button through tv_card_balance present but
    // tv_no_goods_tip absent, id is R.id.tv_no_goods_tip, tv_recharge_tip is never searched, and
    // the message names tv_no_goods_tip.
    missingId: {
      id = R.id.brand_button;
      TextView brandButton = ViewBindings.findChildViewById(rootView, id);
      if (brandButton == null) {
        break missingId;
      }

      id = R.id.card_view;
      ImageView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.recharge_button;
      TextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.tv_card_balance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_no_goods_tip;
      TextView tvNoGoodsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGoodsTip == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      // The constructor runs only after all seven lookups pass. The cast then requires the root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new ItemVipCardUnavailableBinding((ConstraintLayout) rootView, brandButton, cardView,
          iv1, rechargeButton, tvCardBalance, tvNoGoodsTip, tvRechargeTip);
    }
    // getResourceName converts the failed id into its resource name, so the message identifies the
    // missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
