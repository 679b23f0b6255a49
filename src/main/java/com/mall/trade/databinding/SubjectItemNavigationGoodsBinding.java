/*
 * Wraps the subject_item_navigation_goods layout so callers reach its six child views through
 * final fields instead of looking each one up. The layout has a ConstraintLayout root holding two
 * ImageViews, a goods image, price and title text views and a VipPriceTagView. Both inflate
 * methods end in bind, and bind can also be handed a root that was inflated elsewhere. bind looks
 * up each child in a fixed order and either builds an instance holding all of them or throws at
 * the first one it cannot find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.VipPriceTagView;

public final class SubjectItemNavigationGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gwcButton;

  @NonNull
  public final ImageView icBuhuo;

  @NonNull
  public final AppCompatImageView ivGoodsImage;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final VipPriceTagView vipPriceTagView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private SubjectItemNavigationGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gwcButton, @NonNull ImageView icBuhuo,
      @NonNull AppCompatImageView ivGoodsImage, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTitle, @NonNull VipPriceTagView vipPriceTagView) {
    this.rootView = rootView;
    this.gwcButton = gwcButton;
    this.icBuhuo = icBuhuo;
    this.ivGoodsImage = ivGoodsImage;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vipPriceTagView = vipPriceTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemNavigationGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_* attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemNavigationGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false keeps inflate returning the layout's root, not the parent, which is what bind needs;
    // attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.subject_item_navigation_goods, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemNavigationGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its search, so a break leaves id holding the view that was not
    // found. For example, if tv_price and tv_title are both absent, the tv_price check breaks
    // first and the message names tv_price.
    missingId: {
      id = R.id.gwc_button;
      ImageView gwcButton = ViewBindings.findChildViewById(rootView, id);
      if (gwcButton == null) {
        break missingId;
      }

      id = R.id.ic_buhuo;
      ImageView icBuhuo = ViewBindings.findChildViewById(rootView, id);
      if (icBuhuo == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      AppCompatImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_price_tag_view;
      VipPriceTagView vipPriceTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceTagView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout;
      // none of the lookups check the root's type.
      return new SubjectItemNavigationGoodsBinding((ConstraintLayout) rootView, gwcButton,
          icBuhuo, ivGoodsImage, tvPrice, tvTitle, vipPriceTagView);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the view, and the method throws rather than return a binding with gaps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
