/*
 * Gives typed access to the store header's label, three TaPinTextView texts and a ProgressBar,
 * with the layout inflated straight into a parent the caller supplies. inflate attaches the
 * layout's views to that parent and then calls bind on the parent, so the parent serves as the
 * binding's root. bind looks up the five ids in a fixed order and stops at the first one it cannot
 * find, naming it in the exception.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.textview.TaPinTextView;

import java.util.Objects;

public final class ViewRegionProtectionDetailLimitStoreHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView purchaseRestrictionStoreLabel;

  @NonNull
  public final TaPinTextView text1;

  @NonNull
  public final TaPinTextView text2;

  @NonNull
  public final TaPinTextView text3;

  @NonNull
  public final ProgressBar timeProgress;

  private ViewRegionProtectionDetailLimitStoreHeaderLayoutBinding(@NonNull View rootView,
      @NonNull TextView purchaseRestrictionStoreLabel, @NonNull TaPinTextView text1,
      @NonNull TaPinTextView text2, @NonNull TaPinTextView text3,
      @NonNull ProgressBar timeProgress) {
    this.rootView = rootView;
    this.purchaseRestrictionStoreLabel = purchaseRestrictionStoreLabel;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.timeProgress = timeProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Holds whatever view was passed to bind; through inflate this is the caller's parent, which may
   * also hold children that do not come from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public static ViewRegionProtectionDetailLimitStoreHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are added to it and it then becomes the root
    // that bind searches and getRoot returns.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_region_protection_detail_limit_store_header_layout, parent);
    // The parent is bound rather than a view from the layout, so the lookups in bind run over the
    // children that inflate just added to it.
    return bind(parent);
  }

  @NonNull
  public static ViewRegionProtectionDetailLimitStoreHeaderLayoutBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so if text_1 and text_3 are both absent the exception names
      // text_1.
      id = R.id.purchase_restriction_store_label;
      TextView purchaseRestrictionStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRestrictionStoreLabel == null) {
        break missingId;
      }

      id = R.id.text_1;
      TaPinTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TaPinTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TaPinTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.time_progress;
      ProgressBar timeProgress = ViewBindings.findChildViewById(rootView, id);
      if (timeProgress == null) {
        break missingId;
      }

      // Only reached once all five lookups returned non-null, so every public field of the new
      // binding is set.
      return new ViewRegionProtectionDetailLimitStoreHeaderLayoutBinding((View) rootView,
          purchaseRestrictionStoreLabel, text1, text2, text3, timeProgress);
    }
    // getResourceName turns the failing id into a package:type/entry string ending in
    // id/time_progress, for example, which is appended to the message; an id with no resource
    // entry makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
