/*
 * Wraps the item_home_brand layout, giving typed access to its root ConstraintLayout, one image
 * view and one text view. Callers either inflate, which builds the view tree and passes it to
 * bind, or call bind on a tree inflated elsewhere. bind looks up each child by id and throws on
 * the first one missing, so a returned binding always holds both child views.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView svBrandImage;

  @NonNull
  public final AppCompatTextView tvBrandName;

  private ItemHomeBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView svBrandImage, @NonNull AppCompatTextView tvBrandName) {
    this.rootView = rootView;
    this.svBrandImage = svBrandImage;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while returning the
    // item root itself rather than the parent. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBrandBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so breaking out of this block reports that view. For
    // example, with sv_brand_image found but tv_brand_name absent, the exception names
    // id/tv_brand_name.
    missingId: {
      id = R.id.sv_brand_image;
      AppCompatImageView svBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (svBrandImage == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      AppCompatTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      return new ItemHomeBrandBinding((ConstraintLayout) rootView, svBrandImage, tvBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
