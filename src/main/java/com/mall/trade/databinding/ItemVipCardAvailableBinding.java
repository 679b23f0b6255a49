/*
 * Holds typed references to the nine children of the item_vip_card_available layout: three
 * TextViews used as brand_button, recharge_button and one tip, four further TextViews, and three
 * ImageViews, all under a ConstraintLayout. Both inflate overloads end in bind. bind looks up the
 * ids in the order of the fields and throws at the first one that is missing, so when several are
 * absent only the earliest is reported. Only the private constructor sets the final fields, and it
 * is reached only after every lookup has succeeded.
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

public final class ItemVipCardAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandButton;

  @NonNull
  public final ImageView cardView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardHolder;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvRechargeTip;

  private ItemVipCardAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandButton, @NonNull ImageView cardView, @NonNull ImageView checkBox,
      @NonNull ImageView iv1, @NonNull TextView rechargeButton, @NonNull TextView tvCardBalance,
      @NonNull TextView tvCardHolder, @NonNull TextView tvCardName, @NonNull TextView tvRechargeTip) {
    this.rootView = rootView;
    this.brandButton = brandButton;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.iv1 = iv1;
    this.rechargeButton = rechargeButton;
    this.tvCardBalance = tvCardBalance;
    this.tvCardHolder = tvCardHolder;
    this.tvCardName = tvCardName;
    this.tvRechargeTip = tvRechargeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ItemVipCardAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCardAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only shapes the layout parameters, and
    // when attachToParent is true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_vip_card_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCardAvailableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each of the nine lookups, so the break carries the one that failed. If
    // brand_button, card_view and check_box are found but iv_1 is not, id is R.id.iv_1, the
    // remaining five ids are never searched, and the message names iv_1.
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

      // Other layouts in this package also use the check_box id. Resource ids are looked up within
      // this root's tree, so sharing the name does not cause a clash here.
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.tv_card_holder;
      TextView tvCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolder == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      // Runs only once all nine views are found. The cast then throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemVipCardAvailableBinding((ConstraintLayout) rootView, brandButton, cardView,
          checkBox, iv1, rechargeButton, tvCardBalance, tvCardHolder, tvCardName, tvRechargeTip);
    }
    // getResourceName turns the failed numeric id into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
