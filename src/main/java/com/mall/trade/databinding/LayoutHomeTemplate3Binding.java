/*
 * Wraps the layout_home_template3 layout, a ConstraintLayout root holding one required image view,
 * sdvItemImage. Both inflate overloads funnel into bind. bind verifies that child and constructs
 * the wrapper, or throws an error that names the missing id.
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

public final class LayoutHomeTemplate3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sdvItemImage;

  private LayoutHomeTemplate3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sdvItemImage) {
    this.rootView = rootView;
    this.sdvItemImage = sdvItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTemplate3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTemplate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters, and attaching goes through the addView below. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_template3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTemplate3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When sdv_item_image is absent, its id is stored and control leaves the block before the
    // return. The error message then carries the id's resource name.
    missingId: {
      AppCompatImageView sdvItemImage = ViewBindings.findChildViewById(rootView, R.id.sdv_item_image);
      if (sdvItemImage == null) {
        id = R.id.sdv_item_image;
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutHomeTemplate3Binding((ConstraintLayout) rootView, sdvItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
