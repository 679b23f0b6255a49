/*
 * Binds the item_list_image_h_1_1 layout, a ConstraintLayout root with one image view found by ID.
 * Both inflate overloads end in bind, which exposes the root twice, as getRoot and as rootLayout,
 * and builds the binding only when sv_image is present.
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

public final class ItemListImageH11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes through rootLayout affect the view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView svImage;

  private ItemListImageH11Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView svImage) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.svImage = svImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListImageH11Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes do not become layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListImageH11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_image_h_1_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListImageH11Binding bind(@NonNull View rootView) {
    int id;
missingId: {
      // rootLayout is the root itself, not a child, so it comes from a cast rather than an ID
      // lookup; a root that is not a ConstraintLayout throws ClassCastException before any child
      // is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sv_image;
      // The generic return is unchecked, so a non-AppCompatImageView view under sv_image throws
      // ClassCastException at this assignment.
      AppCompatImageView svImage = ViewBindings.findChildViewById(rootView, id);
      if (svImage == null) {
        break missingId;
      }

      return new ItemListImageH11Binding((ConstraintLayout) rootView, rootLayout, svImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If sv_image is missing, id still holds it, so the message names sv_image in package:id/entry
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
