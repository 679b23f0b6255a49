/*
 * Binds the item_user_coupon_list layout to typed fields: a LinearLayout root, a ConstraintLayout
 * named itemLayout, two image views and eight text views. inflate builds the tree and calls bind.
 * bind finds all eleven children by ID in a fixed order before calling the private constructor.
 * The first ID not found ends bind with a NullPointerException whose message holds that ID's
 * resource name.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemUserCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponImageBg;

  @NonNull
  public final TextView detailBtn;

  /**
   * Declared and looked up as TextView, so the view with ID detailLayout must be a TextView or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView detailLayout;

  @NonNull
  public final ImageView imageCouponType;

  /**
   * A ConstraintLayout below the LinearLayout root. findChildViewById searches the whole tree
   * under the root, so bind finds the other children whether they sit inside itemLayout or beside
   * it.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView txCouponCondition;

  @NonNull
  public final TextView txCouponDesc;

  @NonNull
  public final TextView txCouponTime;

  @NonNull
  public final TextView txCouponTitle;

  @NonNull
  public final TextView txCouponType;

  @NonNull
  public final TextView useBtn;

  private ItemUserCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView couponImageBg, @NonNull TextView detailBtn, @NonNull TextView detailLayout,
      @NonNull ImageView imageCouponType, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView txCouponCondition, @NonNull TextView txCouponDesc,
      @NonNull TextView txCouponTime, @NonNull TextView txCouponTitle,
      @NonNull TextView txCouponType, @NonNull TextView useBtn) {
    this.rootView = rootView;
    this.couponImageBg = couponImageBg;
    this.detailBtn = detailBtn;
    this.detailLayout = detailLayout;
    this.imageCouponType = imageCouponType;
    this.itemLayout = itemLayout;
    this.txCouponCondition = txCouponCondition;
    this.txCouponDesc = txCouponDesc;
    this.txCouponTime = txCouponTime;
    this.txCouponTitle = txCouponTitle;
    this.txCouponType = txCouponType;
    this.useBtn = useBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return value is this layout's root and parent only shapes
    // its layout params. With attachToParent true, addView attaches it, and a null parent throws
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.item_user_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, and a null result breaks out of this labelled
    // block, so the code after it reports the missing view. With eleven lookups in order, only the
    // first gap is named.
    missingId: {
      id = R.id.couponImageBg;
      ImageView couponImageBg = ViewBindings.findChildViewById(rootView, id);
      if (couponImageBg == null) {
        break missingId;
      }

      id = R.id.detailBtn;
      TextView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      TextView detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.imageCouponType;
      ImageView imageCouponType = ViewBindings.findChildViewById(rootView, id);
      if (imageCouponType == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.txCouponCondition;
      TextView txCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (txCouponCondition == null) {
        break missingId;
      }

      id = R.id.txCouponDesc;
      TextView txCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (txCouponDesc == null) {
        break missingId;
      }

      id = R.id.txCouponTime;
      TextView txCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (txCouponTime == null) {
        break missingId;
      }

      id = R.id.txCouponTitle;
      TextView txCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (txCouponTitle == null) {
        break missingId;
      }

      id = R.id.txCouponType;
      TextView txCouponType = ViewBindings.findChildViewById(rootView, id);
      if (txCouponType == null) {
        break missingId;
      }

      id = R.id.useBtn;
      TextView useBtn = ViewBindings.findChildViewById(rootView, id);
      if (useBtn == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The root cast is the final check and
      // throws ClassCastException if the root is not a LinearLayout.
      return new ItemUserCouponListBinding((LinearLayout) rootView, couponImageBg, detailBtn,
          detailLayout, imageCouponType, itemLayout, txCouponCondition, txCouponDesc, txCouponTime,
          txCouponTitle, txCouponType, useBtn);
    }
    // For example, if every view up to txCouponTitle exists but txCouponType does not, id holds
    // R.id.txCouponType and the message carries its resource name.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
