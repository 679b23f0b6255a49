/*
 * Wraps the layout_home_image_tite layout, a ConstraintLayout root with one required image view.
 * Each inflate overload builds the tree and passes it to bind. bind checks for item_image_view and
 * returns a wrapper only when it exists.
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

public final class LayoutHomeImageTiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImageView;

  private LayoutHomeImageTiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImageView) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeImageTiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeImageTiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The view is attached solely through addView,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_image_tite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeImageTiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing item_image_view sets id and breaks to the throw, which turns the id into its full
    // resource name for the message.
    missingId: {
      AppCompatImageView itemImageView = ViewBindings.findChildViewById(rootView, R.id.item_image_view);
      if (itemImageView == null) {
        id = R.id.item_image_view;
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and any other root class throws
      // ClassCastException.
      return new LayoutHomeImageTiteBinding((ConstraintLayout) rootView, itemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
