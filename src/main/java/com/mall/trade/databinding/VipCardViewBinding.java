/*
 * Binds vip_card_view, a ConstraintLayout root with eleven child views: nine TextViews and two
 * ImageViews. inflate builds the tree and may attach it to a parent. bind finds each child by id
 * in a fixed order and throws a NullPointerException naming the first absent one. The root is
 * exposed twice, through getRoot and through vipCardLayout, and both refer to the same view.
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

public final class VipCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandButton;

  /**
   * Typed as an ImageView, so code that fills it must use image calls, not container ones.
   */
  @NonNull
  public final ImageView cardView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStatusEnd;

  @NonNull
  public final TextView tvStatusInvalid;

  @NonNull
  public final TextView useDetailButton;

  /**
   * Refers to the same object as rootView. bind takes it from the root itself instead of searching
   * for it by id.
   */
  @NonNull
  public final ConstraintLayout vipCardLayout;

  private VipCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandButton, @NonNull ImageView cardView, @NonNull ImageView iv1,
      @NonNull TextView rechargeButton, @NonNull TextView tvCardBalance,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNo, @NonNull TextView tvEndDate,
      @NonNull TextView tvStatusEnd, @NonNull TextView tvStatusInvalid,
      @NonNull TextView useDetailButton, @NonNull ConstraintLayout vipCardLayout) {
    this.rootView = rootView;
    this.brandButton = brandButton;
    this.cardView = cardView;
    this.iv1 = iv1;
    this.rechargeButton = rechargeButton;
    this.tvCardBalance = tvCardBalance;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.tvEndDate = tvEndDate;
    this.tvStatusEnd = tvStatusEnd;
    this.tvStatusInvalid = tvStatusInvalid;
    this.useDetailButton = useDetailButton;
    this.vipCardLayout = vipCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflated root is returned. Attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Eleven lookups follow in this order. The first one that returns null breaks out with id
      // still set to the id it searched for.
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

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_status_end;
      TextView tvStatusEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEnd == null) {
        break missingId;
      }

      id = R.id.tv_status_invalid;
      TextView tvStatusInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInvalid == null) {
        break missingId;
      }

      id = R.id.use_detail_button;
      TextView useDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (useDetailButton == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so this step cannot fail with the missing-view
      // error. A root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout vipCardLayout = (ConstraintLayout) rootView;

      // The same root is passed twice, once as rootView and once as vipCardLayout.
      return new VipCardViewBinding((ConstraintLayout) rootView, brandButton, cardView, iv1,
          rechargeButton, tvCardBalance, tvCardName, tvCardNo, tvEndDate, tvStatusEnd,
          tvStatusInvalid, useDetailButton, vipCardLayout);
    }
    // Builds the error message from the id left by the failed step, using its resource name rather
    // than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
