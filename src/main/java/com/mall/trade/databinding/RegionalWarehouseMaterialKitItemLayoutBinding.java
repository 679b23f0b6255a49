/*
 * Binds the four child views of the regional_warehouse_material_kit_item_layout resource, whose
 * root is a LinearLayoutCompat, to typed fields. inflate creates the tree and hands its root to
 * bind. bind checks each child id in field order and builds the binding only when all four are
 * present; otherwise it throws with the first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class RegionalWarehouseMaterialKitItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final AppCompatImageView gifView;

  @NonNull
  public final AppCompatTextView labelView;

  /**
   * Filled from the root itself rather than a lookup, so it is the same LinearLayoutCompat that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  private RegionalWarehouseMaterialKitItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrowView, @NonNull AppCompatTextView descView,
      @NonNull AppCompatImageView gifView, @NonNull AppCompatTextView labelView,
      @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.descView = descView;
    this.gifView = gifView;
    this.labelView = labelView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionalWarehouseMaterialKitItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionalWarehouseMaterialKitItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this item's root for bind. When a parent is
    // given, it only supplies layout params, and a true flag with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.regional_warehouse_material_kit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionalWarehouseMaterialKitItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.arrowView;
      AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.descView;
      AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.gifView;
      AppCompatImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.labelView;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of any other class throws ClassCastException here,
      // after the four child lookups have passed.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      return new RegionalWarehouseMaterialKitItemLayoutBinding((LinearLayoutCompat) rootView,
          arrowView, descView, gifView, labelView, rootLayout);
    }
    // getResourceName gives the full resource name; for example, a missing gifView produces a
    // message ending in id/gifView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
