/*
 * Binds the item_head_image layout, exposing one AppCompatImageView, svImage, under a
 * ConstraintLayout root. The inflate overloads feed bind. bind finds sv_image below the root and
 * either builds the binding or throws with that id's resource name when it is missing.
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

public final class ItemHeadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView svImage;

  private ItemHeadImageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The root is added to parent below only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which ends in the exception below.
    int id;
    missingId: {
      // This is the single lookup, so a break here always reports sv_image.
      id = R.id.sv_image;
      AppCompatImageView svImage = ViewBindings.findChildViewById(rootView, id);
      if (svImage == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemHeadImageBinding((ConstraintLayout) rootView, svImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
