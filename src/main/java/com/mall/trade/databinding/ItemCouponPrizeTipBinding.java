/*
 * Wraps the item_coupon_prize_tip layout, whose root is a ConstraintLayout, and exposes its ten
 * views as public final fields. Either inflate overload builds the tree and passes the root to
 * bind, which looks up every view by id in a fixed order. Only when all ten are found does it
 * construct the object; otherwise it throws a NullPointerException naming the first id it could
 * not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemCouponPrizeTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glH1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBottomBtns;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private so instances come only from bind, which calls it after confirming each of the ten
   * views exists.
   */
  private ItemCouponPrizeTipBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glH1,
      @NonNull ImageView ivClose, @NonNull ImageView ivTopBg, @NonNull LinearLayout llBottomBtns,
      @NonNull LinearLayout llList, @NonNull RecyclerView rvList, @NonNull TextView tvCouponCount,
      @NonNull TextView tvReceive, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.glH1 = glH1;
    this.ivClose = ivClose;
    this.ivTopBg = ivTopBg;
    this.llBottomBtns = llBottomBtns;
    this.llList = llList;
    this.rvList = rvList;
    this.tvCouponCount = tvCouponCount;
    this.tvReceive = tvReceive;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponPrizeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponPrizeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, not the parent; the parent
    // is still passed so the root's layout params are made for it.
    View root = inflater.inflate(R.layout.item_coupon_prize_tip, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponPrizeTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before every lookup so that after any break it names the view that
    // failed; the normal path returns inside this block and never reaches the throw.
    missingId: {
      id = R.id.gl_h_1;
      Guideline glH1 = ViewBindings.findChildViewById(rootView, id);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btns;
      LinearLayout llBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtns == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // A missing RecyclerView stops binding like any other view; later ids such as
      // tv_coupon_count are then not checked.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemCouponPrizeTipBinding((ConstraintLayout) rootView, glH1, ivClose, ivTopBg,
          llBottomBtns, llList, rvList, tvCouponCount, tvReceive, vLine1, vLine2);
    }
    // If only v_line_2 is missing, all nine earlier lookups pass, id ends as R.id.v_line_2, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
