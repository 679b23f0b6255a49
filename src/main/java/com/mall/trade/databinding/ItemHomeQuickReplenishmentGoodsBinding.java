/*
 * Holds typed references to the views of the item_home_quick_replenishment_goods layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, which looks up the image and
 * price views by ID once, so callers read fields instead of searching the tree again.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeQuickReplenishmentGoodsBinding implements ViewBinding {
  /**
   * The root itself is never looked up by ID; getRoot returns it as the view to place on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView svBrandImage;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemHomeQuickReplenishmentGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView svBrandImage, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.svBrandImage = svBrandImage;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuickReplenishmentGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeQuickReplenishmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only supplies layout params, and attaching
    // happens below through addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_quick_replenishment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQuickReplenishmentGoodsBinding bind(@NonNull View rootView) {
    int id;
// id always holds the ID of the latest lookup, so a break leaves it naming the missing view; for
// example, if sv_brand_image is found but tv_price is not, the message names tv_price.
missingId: {
      id = R.id.sv_brand_image;
      AppCompatImageView svBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (svBrandImage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemHomeQuickReplenishmentGoodsBinding((ConstraintLayout) rootView, svBrandImage,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
