/*
 * Binds eight child views of the dialog_region_protection_limit_purchase_layout layout under a
 * LinearLayout root: five TextViews, a plain View, a RecyclerView and a FrameLayout. Callers get a
 * binding from inflate or bind and then reach the views through the public fields; the binding
 * keeps no other state. bind resolves the ids in a fixed order and builds the instance only when
 * all eight are found, so every field is non-null.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogRegionProtectionLimitPurchaseLayoutBinding implements ViewBinding {
  /**
   * This root is a LinearLayout, unlike the ConstraintLayout roots of most other bindings here;
   * bind casts to it, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beSimilarBrandLabel;

  /**
   * Declared as plain View, so the lookup accepts whatever widget carries the line id.
   */
  @NonNull
  public final View line;

  /**
   * Only the RecyclerView reference is bound; this class sets no adapter or layout manager, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView regionProtectionLimitPurchaseBrandList;

  @NonNull
  public final FrameLayout regionProtectionLimitPurchaseBrandListLayout;

  @NonNull
  public final TextView regionProtectionLimitPurchaseDes;

  @NonNull
  public final TextView regionProtectionLimitPurchaseJoinBtn;

  @NonNull
  public final TextView regionProtectionLimitPurchaseSubscribeBtn;

  /**
   * Separate from the subscribe view above, and both are required: bind fails if either id is
   * missing.
   */
  @NonNull
  public final TextView regionProtectionLimitPurchaseSubscribedBtn;

  private DialogRegionProtectionLimitPurchaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beSimilarBrandLabel, @NonNull View line,
      @NonNull RecyclerView regionProtectionLimitPurchaseBrandList,
      @NonNull FrameLayout regionProtectionLimitPurchaseBrandListLayout,
      @NonNull TextView regionProtectionLimitPurchaseDes,
      @NonNull TextView regionProtectionLimitPurchaseJoinBtn,
      @NonNull TextView regionProtectionLimitPurchaseSubscribeBtn,
      @NonNull TextView regionProtectionLimitPurchaseSubscribedBtn) {
    this.rootView = rootView;
    this.beSimilarBrandLabel = beSimilarBrandLabel;
    this.line = line;
    this.regionProtectionLimitPurchaseBrandList = regionProtectionLimitPurchaseBrandList;
    this.regionProtectionLimitPurchaseBrandListLayout = regionProtectionLimitPurchaseBrandListLayout;
    this.regionProtectionLimitPurchaseDes = regionProtectionLimitPurchaseDes;
    this.regionProtectionLimitPurchaseJoinBtn = regionProtectionLimitPurchaseJoinBtn;
    this.regionProtectionLimitPurchaseSubscribeBtn = regionProtectionLimitPurchaseSubscribeBtn;
    this.regionProtectionLimitPurchaseSubscribedBtn = regionProtectionLimitPurchaseSubscribedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionProtectionLimitPurchaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes from the
    // XML are not applied until the caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionProtectionLimitPurchaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because inflate would otherwise return the
    // parent instead of the new root that bind must receive.
    View root = inflater.inflate(R.layout.dialog_region_protection_limit_purchase_layout, parent, false);
    // Requires a non-null parent when true; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionProtectionLimitPurchaseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each one overwrites id before searching, so a break leaves
    // the first missing id; for example, with line and region_protection_limit_purchase_des both
    // absent, only line is reported.
    missingId: {
      id = R.id.be_similar_brand_label;
      TextView beSimilarBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (beSimilarBrandLabel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.region_protection_limit_purchase_brand_list;
      RecyclerView regionProtectionLimitPurchaseBrandList = ViewBindings.findChildViewById(rootView, id);
      if (regionProtectionLimitPurchaseBrandList == null) {
        break missingId;
      }

      id = R.id.region_protection_limit_purchase_brand_list_layout;
      FrameLayout regionProtectionLimitPurchaseBrandListLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionProtectionLimitPurchaseBrandListLayout == null) {
        break missingId;
      }

      id = R.id.region_protection_limit_purchase_des;
      TextView regionProtectionLimitPurchaseDes = ViewBindings.findChildViewById(rootView, id);
      if (regionProtectionLimitPurchaseDes == null) {
        break missingId;
      }

      id = R.id.region_protection_limit_purchase_join_btn;
      TextView regionProtectionLimitPurchaseJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (regionProtectionLimitPurchaseJoinBtn == null) {
        break missingId;
      }

      id = R.id.region_protection_limit_purchase_subscribe_btn;
      TextView regionProtectionLimitPurchaseSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (regionProtectionLimitPurchaseSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.region_protection_limit_purchase_subscribed_btn;
      TextView regionProtectionLimitPurchaseSubscribedBtn = ViewBindings.findChildViewById(rootView, id);
      if (regionProtectionLimitPurchaseSubscribedBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new DialogRegionProtectionLimitPurchaseLayoutBinding((LinearLayout) rootView,
          beSimilarBrandLabel, line, regionProtectionLimitPurchaseBrandList,
          regionProtectionLimitPurchaseBrandListLayout, regionProtectionLimitPurchaseDes,
          regionProtectionLimitPurchaseJoinBtn, regionProtectionLimitPurchaseSubscribeBtn,
          regionProtectionLimitPurchaseSubscribedBtn);
    }
    // getResourceName converts the int id into package:id/name form, and the NullPointerException
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
