/*
 * Binds the item_goods_brand_layout layout, whose LinearLayoutCompat root holds a brand logo
 * image, a brand name text and a tip image. inflate passes the inflated root to bind, which finds
 * the three children by id. bind fails naming the first missing id, or else builds the holder. The
 * root is exposed twice, through getRoot and through the public rootLayout field, and both hold
 * the same object.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGoodsBrandLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView brandLogo;

  @NonNull
  public final AppCompatTextView brandName;

  /**
   * Set from the root by a cast in bind, not found by id, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final ImageView tipImageView;

  private ItemGoodsBrandLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView brandLogo, @NonNull AppCompatTextView brandName,
      @NonNull LinearLayoutCompat rootLayout, @NonNull ImageView tipImageView) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.brandName = brandName;
    this.rootLayout = rootLayout;
    this.tipImageView = tipImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_brand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBrandLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // brand_logo is checked first, so if both it and brand_name are absent, the exception names
    // brand_logo.
    missingId: {
      id = R.id.brand_logo;
      AppCompatImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.brand_name;
      AppCompatTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      // Cast before the tipImageView lookup: a root of another type fails here with
      // ClassCastException, so a missing tipImageView is reported only when the cast succeeds.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.tipImageView;
      ImageView tipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipImageView == null) {
        break missingId;
      }

      return new ItemGoodsBrandLayoutBinding((LinearLayoutCompat) rootView, brandLogo, brandName,
          rootLayout, tipImageView);
    }
    // The stored id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
