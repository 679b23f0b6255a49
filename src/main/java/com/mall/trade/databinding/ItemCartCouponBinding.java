/*
 * Binds the item_cart_coupon layout, whose root is a CardView, to twelve typed child views: text
 * labels, an image, and a nested RecyclerView. Either inflate overload creates the view tree
 * without attaching it, optionally adds it to the given parent, and then hands it to bind. bind
 * looks each child up by id in a fixed order. It builds the instance only when all twelve are
 * found, and otherwise throws with the name of the first absent id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemCartCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView coudanButton;

  /**
   * Only the RecyclerView itself is bound here; its rows are not part of this binding and come
   * from whatever adapter the caller sets on it.
   */
  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ImageView ivCouponImage;

  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponAmountUnit;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvMessage;

  private ItemCartCouponBinding(@NonNull CardView rootView, @NonNull TextView coudanButton,
      @NonNull RecyclerView goodsList, @NonNull ImageView ivCouponImage,
      @NonNull TextView receiveButton, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponAmountUnit, @NonNull TextView tvCouponCondition,
      @NonNull TextView tvCouponDate, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvCouponType, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.coudanButton = coudanButton;
    this.goodsList = goodsList;
    this.ivCouponImage = ivCouponImage;
    this.receiveButton = receiveButton;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponAmountUnit = tvCouponAmountUnit;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponType = tvCouponType;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root is unattached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; it is done explicitly just below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each block stores its id before the lookup, so a break leaves id naming exactly the view
    // that was missing when control falls out of this labeled block.
    missingId: {
      id = R.id.coudan_button;
      TextView coudanButton = ViewBindings.findChildViewById(rootView, id);
      if (coudanButton == null) {
        break missingId;
      }

      id = R.id.goods_list;
      // The lookup is generic over the declared type, so a view with this id that is not a
      // RecyclerView causes a ClassCastException here rather than a null result.
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.iv_coupon_image;
      ImageView ivCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImage == null) {
        break missingId;
      }

      id = R.id.receive_button;
      TextView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount_unit;
      TextView tvCouponAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_date;
      TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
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

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The arguments are positional and nine of them are TextViews, so reordering them would
      // still compile but wire the wrong views. Their order mirrors the constructor signature, not
      // the lookup order.
      return new ItemCartCouponBinding((CardView) rootView, coudanButton, goodsList, ivCouponImage,
          receiveButton, tvCouponAmount, tvCouponAmountUnit, tvCouponCondition, tvCouponDate,
          tvCouponDesc, tvCouponTitle, tvCouponType, tvMessage);
    }
    // Reached only after a break. For example, if coudan_button, goods_list and iv_coupon_image
    // resolve but receive_button does not, the message names receive_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
