/*
 * Binds the item_order_coupon_list layout, a CardView root with eleven required children: two
 * ImageViews, a FrameLayout and eight TextViews. Callers get an instance from either inflate
 * overload, which inflates the layout and forwards the root to bind, or by calling bind on a root
 * that is already inflated. bind looks the children up one by one in declaration order, builds the
 * object only when all eleven are present, and otherwise throws for the first one missing. The
 * public final fields are then read directly by whatever code fills in a list item.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemOrderCouponListBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout, returned by getRoot with its concrete type so callers
   * can use CardView methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final FrameLayout flCouponMessage;

  @NonNull
  public final ImageView ivCouponImage;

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
  public final TextView tvCouponMessage;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponType;

  /**
   * The argument order matches the order of the lookups in bind. Because the constructor is
   * private, bind is the only way to create an instance.
   */
  private ItemOrderCouponListBinding(@NonNull CardView rootView, @NonNull ImageView checkBox,
      @NonNull FrameLayout flCouponMessage, @NonNull ImageView ivCouponImage,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponAmountUnit,
      @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponDate,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponMessage,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvCouponType) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.flCouponMessage = flCouponMessage;
    this.ivCouponImage = ivCouponImage;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponAmountUnit = tvCouponAmountUnit;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponMessage = tvCouponMessage;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponType = tvCouponType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent-derived layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root proper layout params without attaching
    // it. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the resource id of the lookup in progress, so a break carries exactly the
    // first missing id to the error path below. For example, if check_box, fl_coupon_message and
    // iv_coupon_image are found but tv_coupon_amount is not, the exception names tv_coupon_amount
    // and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fl_coupon_message;
      FrameLayout flCouponMessage = ViewBindings.findChildViewById(rootView, id);
      if (flCouponMessage == null) {
        break missingId;
      }

      id = R.id.iv_coupon_image;
      ImageView ivCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImage == null) {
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

      id = R.id.tv_coupon_message;
      TextView tvCouponMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMessage == null) {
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

      // Reached only after all eleven lookups succeed. The cast requires the layout root to be a
      // CardView, or it throws ClassCastException.
      return new ItemOrderCouponListBinding((CardView) rootView, checkBox, flCouponMessage,
          ivCouponImage, tvCouponAmount, tvCouponAmountUnit, tvCouponCondition, tvCouponDate,
          tvCouponDesc, tvCouponMessage, tvCouponTitle, tvCouponType);
    }
    // Converts the numeric id to its resource name so the error message reads as a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
