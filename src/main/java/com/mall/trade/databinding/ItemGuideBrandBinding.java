/*
 * Binds the item_guide_brand layout: a ConstraintLayout root holding a CardView, a plain View, an
 * AppCompatImageView and a TextView. inflate builds the view tree and passes it to bind. bind
 * checks the four children in the order card, shadow, image, name, and builds the binding only
 * when all four are found. The first missing one ends the search and becomes the id named in the
 * thrown exception.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGuideBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBrand;

  @NonNull
  public final View imageShadow;

  @NonNull
  public final AppCompatImageView sdvBrandImage;

  @NonNull
  public final TextView tvBrandName;

  private ItemGuideBrandBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardBrand,
      @NonNull View imageShadow, @NonNull AppCompatImageView sdvBrandImage,
      @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.cardBrand = cardBrand;
    this.imageShadow = imageShadow;
    this.sdvBrandImage = sdvBrandImage;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The addView below attaches the root when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_guide_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBrandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which ends in the exception below.
    int id;
    missingId: {
      id = R.id.card_brand;
      CardView cardBrand = ViewBindings.findChildViewById(rootView, id);
      if (cardBrand == null) {
        break missingId;
      }

      id = R.id.image_shadow;
      // The field is typed as plain View, so a view of any class with this id passes the check.
      View imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }

      id = R.id.sdv_brand_image;
      AppCompatImageView sdvBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvBrandImage == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. The cast fails with ClassCastException unless the
      // layout's root is a ConstraintLayout.
      return new ItemGuideBrandBinding((ConstraintLayout) rootView, cardBrand, imageShadow,
          sdvBrandImage, tvBrandName);
    }
    // The id left over from the failed lookup is turned into its resource name, so the message
    // says which of the four views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
