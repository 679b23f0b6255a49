/*
 * Wraps the item_good_detail_package layout and keeps direct references to six child views: three
 * images and three text views. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every child by id, casts the root to FrameLayout and builds the binding. A
 * caller that already has the view calls bind directly. Once bind returns, every field is final
 * and non-null, because bind throws before construction if any child is absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGoodDetailPackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addPackageButton;

  @NonNull
  public final ImageView icPackageLack;

  @NonNull
  public final AppCompatImageView sdvPackageImage;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackageTitle;

  private ItemGoodDetailPackageBinding(@NonNull FrameLayout rootView, @NonNull ImageView addPackageButton,
      @NonNull ImageView icPackageLack, @NonNull AppCompatImageView sdvPackageImage,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPackagePrice,
      @NonNull TextView tvPackageTitle) {
    this.rootView = rootView;
    this.addPackageButton = addPackageButton;
    this.icPackageLack = icPackageLack;
    this.sdvPackageImage = sdvPackageImage;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageTitle = tvPackageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodDetailPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodDetailPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. When a parent is given, the inflater still uses it to
    // make the root's layout parameters, but it returns the inflated root, which is what bind must
    // cast. A true flag would return the parent instead.
    View root = inflater.inflate(R.layout.item_good_detail_package, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodDetailPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. Breaking out of this labelled block
    // therefore leaves id holding the first absent view, and views are checked in field order.
    missingId: {
      id = R.id.add_package_button;
      ImageView addPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (addPackageButton == null) {
        break missingId;
      }

      id = R.id.ic_package_lack;
      ImageView icPackageLack = ViewBindings.findChildViewById(rootView, id);
      if (icPackageLack == null) {
        break missingId;
      }

      id = R.id.sdv_package_image;
      AppCompatImageView sdvPackageImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvPackageImage == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_package_price;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tv_package_title;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      return new ItemGoodDetailPackageBinding((FrameLayout) rootView, addPackageButton,
          icPackageLack, sdvPackageImage, tvOriginPrice, tvPackagePrice, tvPackageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
