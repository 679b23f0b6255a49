/*
 * Binds item_region_protection_limit_purchase_brand, a LinearLayout root whose AppCompatImageView
 * and TextView children are held in brandLogo and brandName. inflate() builds the tree and passes
 * its root to bind(), which finds both children by id and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemRegionProtectionLimitPurchaseBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView brandLogo;

  @NonNull
  public final TextView brandName;

  /**
   * Reached only through bind(), so both children are known to exist.
   */
  private ItemRegionProtectionLimitPurchaseBrandBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView brandLogo, @NonNull TextView brandName) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.brandName = brandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionProtectionLimitPurchaseBrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionProtectionLimitPurchaseBrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout rather than parent; the attach, if wanted,
    // follows.
    View root = inflater.inflate(R.layout.item_region_protection_limit_purchase_brand, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionProtectionLimitPurchaseBrandBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.brand_logo;
      AppCompatImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemRegionProtectionLimitPurchaseBrandBinding((LinearLayout) rootView, brandLogo,
          brandName);
    }
    // If brand_logo and brand_name are both missing, brand_logo is reported, since its check runs
    // first and stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
