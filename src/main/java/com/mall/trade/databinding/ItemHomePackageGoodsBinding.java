/*
 * Gives typed access to layout item_home_package_goods: an image view and two text views,
 * tv_origin_price and tv_price, under a ConstraintLayout root. bind checks the three IDs in that
 * order and creates the holder only if every one resolves; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID. The two inflate
 * overloads inflate the layout and pass its root to bind.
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

public final class ItemHomePackageGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView svGoodImage;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemHomePackageGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView svGoodImage, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.svGoodImage = svGoodImage;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePackageGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePackageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is done by hand after inflation so that inflate always yields the layout root and
    // bind can search under it.
    View root = inflater.inflate(R.layout.item_home_package_goods, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePackageGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.sv_good_image;
      AppCompatImageView svGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (svGoodImage == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      // Runs only after sv_good_image succeeds; a missing tv_origin_price leaves id at that ID and
      // skips tv_price.
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // ClassCastException here means the root handed to bind is not a ConstraintLayout.
      return new ItemHomePackageGoodsBinding((ConstraintLayout) rootView, svGoodImage,
          tvOriginPrice, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
