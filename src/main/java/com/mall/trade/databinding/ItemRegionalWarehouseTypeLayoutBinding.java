/*
 * Binds item_regional_warehouse_type_layout, whose ConstraintLayout root contains a plain View, an
 * AppCompatImageView and an AppCompatTextView. inflate() builds the tree and hands it to bind(),
 * which looks up bg_view, tagImageView and textView in that order and constructs the binding only
 * when all three exist. The first id that is not found is reported in a NullPointerException.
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

public final class ItemRegionalWarehouseTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class under bg_view satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView tagImageView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemRegionalWarehouseTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull AppCompatImageView tagImageView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.tagImageView = tagImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionalWarehouseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionalWarehouseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's ConstraintLayout root, which is the view
    // bind() expects.
    View root = inflater.inflate(R.layout.item_regional_warehouse_type_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionalWarehouseTypeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.tagImageView;
      AppCompatImageView tagImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout's top view is a ConstraintLayout.
      return new ItemRegionalWarehouseTypeLayoutBinding((ConstraintLayout) rootView, bgView,
          tagImageView, textView);
    }
    // For example, if only textView is missing, id ends at R.id.textView and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
