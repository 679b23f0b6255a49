/*
 * Binds the view_helper_1 tree, a ConstraintLayout holding three AppCompatImageView children:
 * cancel, main image and confirm. inflate creates the tree, optionally attaches it to a parent,
 * then calls bind. bind finds the three images by ID in that order. It returns a binding only when
 * all three exist, and otherwise throws an exception naming the first missing one.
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

public final class ViewHelper1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView sureView;

  private ViewHelper1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView sureView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.imageView = imageView;
    this.sureView = sureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelper1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelper1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while the new view stays detached. The explicit addView
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_helper_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelper1Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so leaving the block early keeps the ID that came back
    // null. For example, with cancelView present but imageView missing, the message names
    // imageView even if sureView is missing too.
    missingId: {
      id = R.id.cancelView;
      AppCompatImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sureView;
      AppCompatImageView sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root is done only after all three children are found.
      return new ViewHelper1Binding((ConstraintLayout) rootView, cancelView, imageView, sureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
