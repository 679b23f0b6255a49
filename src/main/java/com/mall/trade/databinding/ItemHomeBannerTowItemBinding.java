/*
 * Inflates or wraps the item layout for the second home banner, binding a ConstraintLayout root
 * and one image view, sv_brand_image, found by id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeBannerTowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single child this binding exposes; being final, it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final AppCompatImageView svBrandImage;

  private ItemHomeBannerTowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView svBrandImage) {
    this.rootView = rootView;
    this.svBrandImage = svBrandImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerTowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attach off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerTowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent so bind can find sv_brand_image
    // under it.
    View root = inflater.inflate(R.layout.item_home_banner_tow_item, parent, false);
    if (attachToParent) {
      // addView needs parent non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerTowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Only sv_brand_image is searched, so a failure always names that id.
    missingId: {
      id = R.id.sv_brand_image;
      AppCompatImageView svBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (svBrandImage == null) {
        break missingId;
      }

      return new ItemHomeBannerTowItemBinding((ConstraintLayout) rootView, svBrandImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
