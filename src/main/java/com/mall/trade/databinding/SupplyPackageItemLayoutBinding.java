/*
 * Exposes the views of the supply_package_item_layout layout: two text views, two image views, two
 * LinearLayoutCompat containers, a RecyclerView, and the ConstraintLayout root under two fields.
 * bind looks up the seven children in a fixed order and takes the root itself for rootLayout. Both
 * inflate methods inflate the layout and then go through bind, so a missing child always surfaces
 * as the same exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class SupplyPackageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final LinearLayoutCompat goodsLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView; bind assigns it from the root rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView selectView;

  @NonNull
  public final LinearLayoutCompat topView;

  /**
   * Private; bind passes the root twice, once as rootView and once as rootLayout.
   */
  private SupplyPackageItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descView, @NonNull LinearLayoutCompat goodsLayout,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView labelView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView selectView, @NonNull LinearLayoutCompat topView) {
    this.rootView = rootView;
    this.descView = descView;
    this.goodsLayout = goodsLayout;
    this.imageView = imageView;
    this.labelView = labelView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.selectView = selectView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplyPackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplyPackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attach is false; the parent is only
    // used for layout params.
    View root = inflater.inflate(R.layout.supply_package_item_layout, parent, false);
    // attachToParent true with a null parent ends in a call on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplyPackageItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run descView, goodsLayout, imageView, labelView, recyclerView, selectView, topView.
    // The first absent one decides the message; for example, if imageView and topView are both
    // missing, imageView is reported.
    missingId: {
      id = R.id.descView;
      AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.goodsLayout;
      LinearLayoutCompat goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelView;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, because findChildViewById searches only the
      // root's children and would not match an id set on the root. The cast throws
      // ClassCastException before selectView and topView are checked if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.selectView;
      AppCompatImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayoutCompat topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // rootView and rootLayout both receive the same root, so a change made through either field
      // shows in the other.
      return new SupplyPackageItemLayoutBinding((ConstraintLayout) rootView, descView, goodsLayout,
          imageView, labelView, recyclerView, rootLayout, selectView, topView);
    }
    // Only a break reaches here, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
