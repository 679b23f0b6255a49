/*
 * Holds typed references to the image and price views of the item_home_sec_kill_goods layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind, which resolves each child
 * once by ID and, if one is absent, throws with that ID's resource name.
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

public final class ItemHomeSecKillGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sdvGoodsImage;

  /**
   * Typed as plain TextView, so a view of any TextView subclass under tv_price binds here.
   */
  @NonNull
  public final TextView tvPrice;

  private ItemHomeSecKillGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sdvGoodsImage, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.sdvGoodsImage = sdvGoodsImage;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSecKillGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSecKillGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView does the attaching, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_home_sec_kill_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSecKillGoodsBinding bind(@NonNull View rootView) {
    int id;
// The lookups run in order and stop at the first null; id then still names that view, for example
// tv_price when only the image was found.
missingId: {
      id = R.id.sdv_goods_image;
      AppCompatImageView sdvGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemHomeSecKillGoodsBinding((ConstraintLayout) rootView, sdvGoodsImage, tvPrice);
    }
    // getResourceName gives the full package:id/entry form, so the message names the exact layout
    // ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
