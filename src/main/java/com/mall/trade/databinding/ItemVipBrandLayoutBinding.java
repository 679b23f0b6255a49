/*
 * Binds the item_vip_brand_layout view tree: one AppCompatImageView and two TextViews under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind finds
 * sdv_brand, tv_brand_desc and tv_brand_name in that order and either returns an instance holding
 * all three or throws with the name of the first one missing. The references are final and are set
 * only in the private constructor.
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

public final class ItemVipBrandLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sdvBrand;

  @NonNull
  public final TextView tvBrandDesc;

  @NonNull
  public final TextView tvBrandName;

  private ItemVipBrandLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sdvBrand, @NonNull TextView tvBrandDesc,
      @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.sdvBrand = sdvBrand;
    this.tvBrandDesc = tvBrandDesc;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemVipBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no parent layout parameters and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never passed to the inflater. The parent only supplies layout parameters, and a
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_vip_brand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBrandLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup so a break keeps the one that failed. If sdv_brand is
    // found but tv_brand_desc is not, the message names tv_brand_desc and tv_brand_name is never
    // searched.
    missingId: {
      id = R.id.sdv_brand;
      AppCompatImageView sdvBrand = ViewBindings.findChildViewById(rootView, id);
      if (sdvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_desc;
      TextView tvBrandDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandDesc == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException after
      // all three lookups pass.
      return new ItemVipBrandLayoutBinding((ConstraintLayout) rootView, sdvBrand, tvBrandDesc,
          tvBrandName);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
