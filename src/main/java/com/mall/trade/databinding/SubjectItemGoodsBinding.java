/*
 * Binds the subject_item_goods layout: a ConstraintLayout root, also kept as itemLayout, holding
 * image views, text views, a plain View and a VipPriceTagView. The inflate overloads inflate
 * without attaching, add the root to a parent only on request, and call bind. bind looks up eight
 * children in a fixed order and throws, naming the id, on the first one missing. Callers thus get
 * every field set, or no binding at all.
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

public final class SubjectItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryImage;

  /**
   * Typed as plain View, so any view class under the foot_line id is accepted.
   */
  @NonNull
  public final View footLine;

  @NonNull
  public final AppCompatImageView gwcButton;

  @NonNull
  public final ImageView icBuhuo;

  /**
   * Points to the same object as the root, whose own id is item_layout.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivGoodsImage;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSales;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final VipPriceTagView vipPriceTagView;

  private SubjectItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryImage, @NonNull View footLine,
      @NonNull AppCompatImageView gwcButton, @NonNull ImageView icBuhuo,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView ivGoodsImage,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSales,
      @NonNull AppCompatTextView tvTitle, @NonNull VipPriceTagView vipPriceTagView) {
    this.rootView = rootView;
    this.countryImage = countryImage;
    this.footLine = footLine;
    this.gwcButton = gwcButton;
    this.icBuhuo = icBuhuo;
    this.itemLayout = itemLayout;
    this.ivGoodsImage = ivGoodsImage;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvTitle = tvTitle;
    this.vipPriceTagView = vipPriceTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attachToParent true with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.subject_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemGoodsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.country_image;
      // Each child lookup searches below the root; as the root is not searched itself, its own id
      // is taken by the cast further down.
      ImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.foot_line;
      // Since the field is typed as View, this lookup fails only when foot_line is absent, never
      // on its type.
      View footLine = ViewBindings.findChildViewById(rootView, id);
      if (footLine == null) {
        break missingId;
      }

      id = R.id.gwc_button;
      AppCompatImageView gwcButton = ViewBindings.findChildViewById(rootView, id);
      if (gwcButton == null) {
        break missingId;
      }

      id = R.id.ic_buhuo;
      ImageView icBuhuo = ViewBindings.findChildViewById(rootView, id);
      if (icBuhuo == null) {
        break missingId;
      }

      // The cast sits between ic_buhuo and iv_goods_image with no id change; it throws a
      // ClassCastException at once for a root that is not a ConstraintLayout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // id holds ic_buhuo until this assignment; if iv_goods_image is absent, the message names
      // iv_goods_image, not the root.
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

      id = R.id.tv_sales;
      AppCompatTextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_price_tag_view;
      // The last check; if every earlier child is found but vip_price_tag_view is absent or is not
      // this custom view, this is the step that fails.
      VipPriceTagView vipPriceTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceTagView == null) {
        break missingId;
      }

      // Reaching here means all eight lookups found their views, so each field is non-null as
      // annotated.
      return new SubjectItemGoodsBinding((ConstraintLayout) rootView, countryImage, footLine,
          gwcButton, icBuhuo, itemLayout, ivGoodsImage, tvPrice, tvSales, tvTitle,
          vipPriceTagView);
    }
    // The id left by the last assignment is the missing one, so the message names exactly the view
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
