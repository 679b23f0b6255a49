/*
 * Binds the ac_brand_member layout's root and twenty-two of its children to final typed fields;
 * the children include three Guideline helpers and a HorizontalScrollView. Creation always ends in
 * bind, which checks each id in turn and either constructs the binding or throws, naming the first
 * missing id. The ids content_layout, status_layout and tv_1 also appear in the member-auth
 * binding. They do not clash, because each lookup searches only under the root it is given.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcBrandMemberBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. Its type relies on the cast in bind succeeding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgView1;

  @NonNull
  public final ImageView bgView2;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Guidelines are looked up and required like any other view. Removing one from the layout makes
   * bind throw, even if no code reads this field.
   */
  @NonNull
  public final Guideline bottomLineView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView goodButton;

  @NonNull
  public final FrameLayout invalidLayout;

  @NonNull
  public final ImageView ivCardStatus;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final Guideline leftLineView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final Guideline rightLineView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final HorizontalScrollView tabView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRenzheng;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvVipTag;

  @NonNull
  public final TextView xuqiButton;

  /**
   * Only bind calls this, supplying each argument after its null check, so no field of a
   * constructed instance is null. The arguments must stay in the same order as in that call.
   */
  private AcBrandMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgView1,
      @NonNull ImageView bgView2, @NonNull LinearLayout bottomLayout,
      @NonNull Guideline bottomLineView, @NonNull FrameLayout contentLayout,
      @NonNull TextView goodButton, @NonNull FrameLayout invalidLayout,
      @NonNull ImageView ivCardStatus, @NonNull ConstraintLayout layout1,
      @NonNull Guideline leftLineView, @NonNull LinearLayout nameLayout,
      @NonNull Guideline rightLineView, @NonNull LinearLayout statusLayout,
      @NonNull LinearLayout tabLayout, @NonNull HorizontalScrollView tabView, @NonNull TextView tv1,
      @NonNull TextView tvCardStatus, @NonNull TextView tvDate, @NonNull TextView tvRenzheng,
      @NonNull TextView tvShopName, @NonNull TextView tvVipTag, @NonNull TextView xuqiButton) {
    this.rootView = rootView;
    this.bgView1 = bgView1;
    this.bgView2 = bgView2;
    this.bottomLayout = bottomLayout;
    this.bottomLineView = bottomLineView;
    this.contentLayout = contentLayout;
    this.goodButton = goodButton;
    this.invalidLayout = invalidLayout;
    this.ivCardStatus = ivCardStatus;
    this.layout1 = layout1;
    this.leftLineView = leftLineView;
    this.nameLayout = nameLayout;
    this.rightLineView = rightLineView;
    this.statusLayout = statusLayout;
    this.tabLayout = tabLayout;
    this.tabView = tabView;
    this.tv1 = tv1;
    this.tvCardStatus = tvCardStatus;
    this.tvDate = tvDate;
    this.tvRenzheng = tvRenzheng;
    this.tvShopName = tvShopName;
    this.tvVipTag = tvVipTag;
    this.xuqiButton = xuqiButton;
  }

  /**
   * Returns the root given to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static AcBrandMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static AcBrandMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's root rather than
    // parent. Attaching, when requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.ac_brand_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a root inflated elsewhere, as long as it is a ConstraintLayout containing all
   * twenty-two ids below.
   */
  @NonNull
  public static AcBrandMemberBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Because id is reassigned before every lookup, the break carries the failed one. Example: if
    // bg_view1 through invalid_layout resolve but iv_card_status does not, id stays
    // R.id.iv_card_status, and layout_1 and the ids after it are never searched.
    missingId: {
      id = R.id.bg_view1;
      ImageView bgView1 = ViewBindings.findChildViewById(rootView, id);
      if (bgView1 == null) {
        break missingId;
      }

      id = R.id.bg_view2;
      ImageView bgView2 = ViewBindings.findChildViewById(rootView, id);
      if (bgView2 == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_line_view;
      Guideline bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.good_button;
      TextView goodButton = ViewBindings.findChildViewById(rootView, id);
      if (goodButton == null) {
        break missingId;
      }

      id = R.id.invalid_layout;
      FrameLayout invalidLayout = ViewBindings.findChildViewById(rootView, id);
      if (invalidLayout == null) {
        break missingId;
      }

      id = R.id.iv_card_status;
      ImageView ivCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCardStatus == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.left_line_view;
      Guideline leftLineView = ViewBindings.findChildViewById(rootView, id);
      if (leftLineView == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.right_line_view;
      Guideline rightLineView = ViewBindings.findChildViewById(rootView, id);
      if (rightLineView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_view;
      // A typed lookup fails with ClassCastException if the layout puts a different view class at
      // this id, so the layout's tag and this declared type have to change together.
      HorizontalScrollView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_renzheng;
      TextView tvRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvRenzheng == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag;
      TextView tvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      id = R.id.xuqi_button;
      TextView xuqiButton = ViewBindings.findChildViewById(rootView, id);
      if (xuqiButton == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. A root that is not a ConstraintLayout
      // fails with ClassCastException at this cast.
      return new AcBrandMemberBinding((ConstraintLayout) rootView, bgView1, bgView2, bottomLayout,
          bottomLineView, contentLayout, goodButton, invalidLayout, ivCardStatus, layout1,
          leftLineView, nameLayout, rightLineView, statusLayout, tabLayout, tabView, tv1,
          tvCardStatus, tvDate, tvRenzheng, tvShopName, tvVipTag, xuqiButton);
    }
    // Turns the numeric id into its package:id/entry resource name, so the message names the view,
    // for example iv_card_status in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from receiving a half-filled binding. Only
    // the first missing id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
