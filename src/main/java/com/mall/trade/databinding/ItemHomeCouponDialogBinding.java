/*
 * Wraps item_home_coupon_dialog, whose root is a LinearLayoutCompat, and exposes ten child views:
 * a nested LinearLayoutCompat, an image view and eight text views. The usual path is inflate,
 * which creates the tree and calls bind, though bind can also wrap a tree inflated elsewhere. bind
 * checks the ten ids one after another and throws on the first that is absent, so a returned
 * binding never holds a null field. The object only stores references and does nothing with the
 * views itself.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeCouponDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayoutCompat rather
   * than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView receiveButton;

  /**
   * Has the same type as the root but is a separate descendant found by its own id, not the root
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat rightLayout;

  @NonNull
  public final AppCompatImageView sdvBrandImage;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscountUnit;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTip;

  private ItemHomeCouponDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView receiveButton, @NonNull LinearLayoutCompat rightLayout,
      @NonNull AppCompatImageView sdvBrandImage, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDiscountUnit, @NonNull TextView tvMoneyUnit, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.receiveButton = receiveButton;
    this.rightLayout = rightLayout;
    this.sdvBrandImage = sdvBrandImage;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDate = tvDate;
    this.tvDiscountUnit = tvDiscountUnit;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false means the parent's layout params apply to the
    // root, but the returned View is the item root, not the parent. parent.addView then does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCouponDialogBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. When any lookup yields null, the break jumps past the
    // return with id still naming that view. For example, a layout holding the first six views but
    // lacking tv_date fails with a message ending in id/tv_date.
    int id;
    missingId: {
      id = R.id.receive_button;
      TextView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayoutCompat rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.sdv_brand_image;
      AppCompatImageView sdvBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvBrandImage == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount_unit;
      TextView tvDiscountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountUnit == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemHomeCouponDialogBinding((LinearLayoutCompat) rootView, receiveButton,
          rightLayout, sdvBrandImage, tvCouponAmount, tvCouponDesc, tvCouponTitle, tvDate,
          tvDiscountUnit, tvMoneyUnit, tvTip);
    }
    // getResourceName gives the full package:type/entry form, which is appended to the fixed
    // message. The failure surfaces as a NullPointerException rather than an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
