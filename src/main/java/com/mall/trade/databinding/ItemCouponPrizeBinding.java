/*
 * Wraps the item_coupon_prize layout in an object whose public final fields point at its nine
 * views, so callers read them without their own id lookups. Both inflate overloads create the view
 * tree and hand its root to bind. bind resolves each view by id in a fixed order and builds the
 * object only when all nine are found. If any is absent it throws and names the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemCouponPrizeBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH2;

  @NonNull
  public final ImageView ivCouponBgLeft;

  @NonNull
  public final ImageView ivCouponBgLeftCircle;

  @NonNull
  public final ImageView ivCouponBgRight;

  @NonNull
  public final ImageView ivCouponBgRightCircle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopPlaceView;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so none of the fields is
   * ever null.
   */
  private ItemCouponPrizeBinding(@NonNull LinearLayout rootView, @NonNull Guideline glH1,
      @NonNull Guideline glH2, @NonNull ImageView ivCouponBgLeft,
      @NonNull ImageView ivCouponBgLeftCircle, @NonNull ImageView ivCouponBgRight,
      @NonNull ImageView ivCouponBgRightCircle, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vTopPlaceView) {
    this.rootView = rootView;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.ivCouponBgLeft = ivCouponBgLeft;
    this.ivCouponBgLeftCircle = ivCouponBgLeftCircle;
    this.ivCouponBgRight = ivCouponBgRight;
    this.ivCouponBgRightCircle = ivCouponBgRightCircle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vTopPlaceView = vTopPlaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params be built while inflate
    // still returns the layout's own root rather than the parent, which is the view bind must
    // receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_coupon_prize, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponPrizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding the view that was
    // not found; success returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.gl_h_1;
      Guideline glH1 = ViewBindings.findChildViewById(rootView, id);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.gl_h_2;
      Guideline glH2 = ViewBindings.findChildViewById(rootView, id);
      if (glH2 == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg_left;
      ImageView ivCouponBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBgLeft == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg_left_circle;
      ImageView ivCouponBgLeftCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBgLeftCircle == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg_right;
      ImageView ivCouponBgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBgRight == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg_right_circle;
      ImageView ivCouponBgRightCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBgRightCircle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_place_view;
      View vTopPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (vTopPlaceView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemCouponPrizeBinding((LinearLayout) rootView, glH1, glH2, ivCouponBgLeft,
          ivCouponBgLeftCircle, ivCouponBgRight, ivCouponBgRightCircle, tvContent, tvTitle,
          vTopPlaceView);
    }
    // For example, if gl_h_1 is found but gl_h_2 is not, id still holds R.id.gl_h_2 here and the
    // message ends with a resource name of the form package:id/gl_h_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
