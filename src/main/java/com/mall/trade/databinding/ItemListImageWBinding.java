/*
 * Wraps layout item_list_image_w: a ConstraintLayout root with an AppCompatImageView child
 * identified by sv_image. The inflate overloads produce the tree and pass it to bind, which looks
 * the child up, fails with a NullPointerException naming the id if it is absent, and otherwise
 * returns a holder for both views.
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

public final class ItemListImageWBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root view, the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView svImage;

  private ItemListImageWBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemListImageWBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so the container that later receives the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListImageWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_image_w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListImageWBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sv_image;
      // findChildViewById searches below rootView, so sv_image must be a descendant rather than
      // the root itself.
      AppCompatImageView svImage = ViewBindings.findChildViewById(rootView, id);
      if (svImage == null) {
        break missingId;
      }

      return new ItemListImageWBinding((ConstraintLayout) rootView, rootLayout, svImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
