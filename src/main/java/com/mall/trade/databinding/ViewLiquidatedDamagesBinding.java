/*
 * Provides typed access to view_liquidated_damages, a ConstraintLayout with two image views and
 * two text views. inflate creates the tree and passes it to bind, which resolves the four children
 * by id in order. The first child not found stops binding and is named in the thrown exception.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewLiquidatedDamagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView codeImageView;

  @NonNull
  public final AppCompatTextView sureView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView topView;

  /**
   * Private, so instances come only from bind after all four children have been resolved.
   */
  private ViewLiquidatedDamagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView codeImageView, @NonNull AppCompatTextView sureView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView topView) {
    this.rootView = rootView;
    this.codeImageView = codeImageView;
    this.sureView = sureView;
    this.titleView = titleView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiquidatedDamagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiquidatedDamagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_liquidated_damages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiquidatedDamagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it identifies the missing view. With
    // codeImageView and sureView present and titleView absent, the message names titleView.
    missingId: {
      id = R.id.codeImageView;
      AppCompatImageView codeImageView = ViewBindings.findChildViewById(rootView, id);
      if (codeImageView == null) {
        break missingId;
      }

      id = R.id.sureView;
      AppCompatTextView sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_view;
      AppCompatImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ViewLiquidatedDamagesBinding((ConstraintLayout) rootView, codeImageView, sureView,
          titleView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
