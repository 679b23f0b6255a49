/*
 * Binds the item_list_image layout, a ConstraintLayout root with one image view found by ID. Both
 * inflate overloads end in bind, which builds the binding only when sv_image is present and
 * otherwise throws with that ID's resource name.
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

public final class ItemListImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView svImage;

  private ItemListImageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the view below, and it fails on a
    // null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListImageBinding bind(@NonNull View rootView) {
    int id;
// id is set before the lookup so that, after a break, the message can name sv_image, the only view
// searched.
missingId: {
      id = R.id.sv_image;
      // A view under sv_image of a class other than AppCompatImageView throws ClassCastException
      // here, since the generic return is unchecked.
      AppCompatImageView svImage = ViewBindings.findChildViewById(rootView, id);
      if (svImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemListImageBinding((ConstraintLayout) rootView, svImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
