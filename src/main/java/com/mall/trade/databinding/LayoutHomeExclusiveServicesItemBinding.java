/*
 * Wraps the layout_home_exclusive_services_item layout, a ConstraintLayout root with one required
 * image view, svImage. The inflate overloads create the tree and hand it to bind. bind either
 * returns a complete wrapper or throws an error naming the missing view.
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

public final class LayoutHomeExclusiveServicesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView svImage;

  private LayoutHomeExclusiveServicesItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHomeExclusiveServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves placing the root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeExclusiveServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply without attaching. The addView below
    // attaches only on request, and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_home_exclusive_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeExclusiveServicesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If sv_image is absent, id is set and control jumps to the throw. The throw reports the
    // resource name of that id.
    missingId: {
      AppCompatImageView svImage = ViewBindings.findChildViewById(rootView, R.id.sv_image);
      if (svImage == null) {
        id = R.id.sv_image;
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new LayoutHomeExclusiveServicesItemBinding((ConstraintLayout) rootView, svImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
