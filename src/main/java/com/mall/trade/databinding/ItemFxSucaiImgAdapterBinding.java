/*
 * Binds item_fx_sucai_img_adapter, whose CardView root also serves as cardBrand and contains one
 * required ImageView. inflate creates the tree and passes it to bind, which throws a
 * NullPointerException naming iv_image when that child is absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemFxSucaiImgAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardBrand;

  @NonNull
  public final ImageView ivImage;

  private ItemFxSucaiImgAdapterBinding(@NonNull CardView rootView, @NonNull CardView cardBrand,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.cardBrand = cardBrand;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFxSucaiImgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxSucaiImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView root is returned for bind. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_fx_sucai_img_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxSucaiImgAdapterBinding bind(@NonNull View rootView) {
    // cardBrand is the root cast, not a lookup. If the root is not a CardView, this cast throws
    // ClassCastException before iv_image is searched.
    CardView cardBrand = (CardView) rootView;

    ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
    if (ivImage == null) {
      // With only one required child, the failing id is already known, so no labeled block is
      // needed to track it.
      String missingId = rootView.getResources().getResourceName(R.id.iv_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFxSucaiImgAdapterBinding((CardView) rootView, cardBrand, ivImage);
  }
}
