/*
 * Binds the brand content header, a ConstraintLayout root with an arrow image, a main image and a
 * tip text view. The inflate overloads build R.layout.item_brand_content_head and hand the tree to
 * bind. bind finds the three views by id in that order and constructs the binding, or throws
 * naming the first id not found.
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

public final class ItemBrandContentHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as AppCompatTextView, so the view under this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tipView;

  private ItemBrandContentHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView tipView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.imageView = imageView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandContentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandContentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root, so the single addView call below is the only way
    // it joins the parent.
    View root = inflater.inflate(R.layout.item_brand_content_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandContentHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowView;
      AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      return new ItemBrandContentHeadBinding((ConstraintLayout) rootView, arrowView, imageView,
          tipView);
    }
    // Reached only by a break. For example, with arrowView found and imageView absent, id is
    // R.id.imageView here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
