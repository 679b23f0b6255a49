/*
 * Inflates or wraps the home bargain goods item and binds its image view sdvGood and the text
 * views tvLimitNum, tvOriginPrice and tvPrice, all found by id below a ConstraintLayout root in
 * bind.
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

public final class ItemHomeBargainsGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sdvGood;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemHomeBargainsGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sdvGood, @NonNull TextView tvLimitNum,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.sdvGood = sdvGood;
    this.tvLimitNum = tvLimitNum;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBargainsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBargainsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the next step and keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.item_home_bargains_goods, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBargainsGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The four lookups run sdv_good, tv_limit_num, tv_origin_price, tv_price; each null breaks at
    // once, so later ones are skipped, e.g. a missing tv_origin_price leaves id on that resource
    // and tv_price is never searched.
    missingId: {
      id = R.id.sdv_good;
      AppCompatImageView sdvGood = ViewBindings.findChildViewById(rootView, id);
      if (sdvGood == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      TextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All four views are non-null by this point, matching the @NonNull fields.
      return new ItemHomeBargainsGoodsBinding((ConstraintLayout) rootView, sdvGood, tvLimitNum,
          tvOriginPrice, tvPrice);
    }
    // Converts the failing id into its resource name, which the NullPointerException below carries
    // in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
