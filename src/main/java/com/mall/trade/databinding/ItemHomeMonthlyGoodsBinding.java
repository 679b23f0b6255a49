/*
 * Gives typed access to the two child views of layout item_home_monthly_goods under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up
 * sdv_goods_image then tv_title and builds the holder only if both exist, otherwise throwing a
 * NullPointerException that names the missing ID.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeMonthlyGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sdvGoodsImage;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeMonthlyGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sdvGoodsImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvGoodsImage = sdvGoodsImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMonthlyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, which is allowed because attachToRoot is
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMonthlyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_home_monthly_goods, parent, false);
    // When attachToRoot is true the inflated root is added to the parent as its last child.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMonthlyGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A missing sdv_goods_image breaks out before tv_title is searched, so the error reports only
    // the first absent view.
    missingId: {
      id = R.id.sdv_goods_image;
      AppCompatImageView sdvGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ItemHomeMonthlyGoodsBinding((ConstraintLayout) rootView, sdvGoodsImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
