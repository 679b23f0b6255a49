/*
 * Binds the item_mid_banner layout, whose ConstraintLayout root holds one image view. The inflate
 * overloads build the tree and hand its root to bind, which finds that image by ID and either
 * returns the binding or throws naming the missing ID.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMidBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView svImage;

  private ItemMidBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView svImage) {
    this.rootView = rootView;
    this.svImage = svImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMidBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMidBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root, the view bind searches under.
    View root = inflater.inflate(R.layout.item_mid_banner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMidBannerBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing it is reported by ID.
    int id;
    // With a single lookup the break can only mean sv_image was not found, so the message below
    // always names it.
    missingId: {
      id = R.id.sv_image;
      AppCompatImageView svImage = ViewBindings.findChildViewById(rootView, id);
      if (svImage == null) {
        break missingId;
      }

      return new ItemMidBannerBinding((ConstraintLayout) rootView, svImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
