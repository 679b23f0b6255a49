/*
 * Gives typed access to layout item_home_navigation, a ConstraintLayout root with one required
 * child, iv_navigation_image. Both inflate overloads route through bind, which either returns a
 * holder with that image view or throws a NullPointerException naming its ID when it is absent.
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

public final class ItemHomeNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNavigationImage;

  private ItemHomeNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNavigationImage) {
    this.rootView = rootView;
    this.ivNavigationImage = ivNavigationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached so bind gets the layout root; a non-null parent is needed only when
    // attachToRoot is true, since the root is then added to it.
    View root = inflater.inflate(R.layout.item_home_navigation, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNavigationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_navigation_image;
      AppCompatImageView ivNavigationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when the image was
      // found.
      return new ItemHomeNavigationBinding((ConstraintLayout) rootView, ivNavigationImage);
    }
    // With a single lookup, id here is always R.id.iv_navigation_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
