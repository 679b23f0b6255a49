/*
 * Binds the item_vip_brand_list layout, which must hold an AppCompatImageView and a TextView under
 * a ConstraintLayout root. Both inflate overloads finish in bind. bind looks up sdv_brand_image
 * and then tv_brand_name and returns an instance only if both exist, otherwise it throws with the
 * resource name of the first one missing.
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

public final class ItemVipBrandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sdvBrandImage;

  @NonNull
  public final TextView tvBrandName;

  private ItemVipBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sdvBrandImage, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.sdvBrandImage = sdvBrandImage;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root that has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens separately below, and that
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBrandListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If sdv_brand_image is found but tv_brand_name is not, the break leaves id at
    // R.id.tv_brand_name, and the exception names that view.
    missingId: {
      id = R.id.sdv_brand_image;
      AppCompatImageView sdvBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvBrandImage == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemVipBrandListBinding((ConstraintLayout) rootView, sdvBrandImage, tvBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName maps the failed id to its resource name, so the message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
