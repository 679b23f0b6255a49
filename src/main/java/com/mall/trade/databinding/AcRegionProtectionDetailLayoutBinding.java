/*
 * Binds the ac_region_protection_detail_layout view tree, which needs a LinearLayout root with
 * three children: an AppCompatImageView, a TextView and a RecyclerView. inflate creates the root
 * and passes it to bind. bind checks brand_logo, introduction_of_interests and
 * purchase_restriction_store_list in that order and throws on the first absent one, so every
 * instance holds all three views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcRegionProtectionDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView brandLogo;

  @NonNull
  public final TextView introductionOfInterests;

  /**
   * purchaseRestrictionStoreList is a RecyclerView, so it shows rows only after a caller sets an
   * adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView purchaseRestrictionStoreList;

  private AcRegionProtectionDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView brandLogo, @NonNull TextView introductionOfInterests,
      @NonNull RecyclerView purchaseRestrictionStoreList) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.introductionOfInterests = introductionOfInterests;
    this.purchaseRestrictionStoreList = purchaseRestrictionStoreList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRegionProtectionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRegionProtectionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.ac_region_protection_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRegionProtectionDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If brand_logo is absent, nothing else is checked and the error names brand_logo, because
      // the break leaves id at that value.
      id = R.id.brand_logo;
      AppCompatImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.introduction_of_interests;
      TextView introductionOfInterests = ViewBindings.findChildViewById(rootView, id);
      if (introductionOfInterests == null) {
        break missingId;
      }

      id = R.id.purchase_restriction_store_list;
      RecyclerView purchaseRestrictionStoreList = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRestrictionStoreList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a LinearLayout.
      return new AcRegionProtectionDetailLayoutBinding((LinearLayout) rootView, brandLogo,
          introductionOfInterests, purchaseRestrictionStoreList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
