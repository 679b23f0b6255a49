/*
 * Binds item_store_essential_nee_layout, exposing five child views plus rootLayout as final
 * fields. rootLayout is never searched for: bind casts the root itself, so rootLayout and
 * getRoot() return the same ConstraintLayout. The lookups run add_button, imageView,
 * source_price_view, subjectView and tipView in that order. The first miss throws a
 * NullPointerException naming it.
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

public final class ItemStoreEssentialNeeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Holds the root view itself, not a descendant; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView sourcePriceView;

  @NonNull
  public final AppCompatTextView subjectView;

  @NonNull
  public final AppCompatImageView tipView;

  private ItemStoreEssentialNeeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addButton, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView sourcePriceView,
      @NonNull AppCompatTextView subjectView, @NonNull AppCompatImageView tipView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.sourcePriceView = sourcePriceView;
    this.subjectView = subjectView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreEssentialNeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreEssentialNeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so the returned view is the layout root; a null parent with a
    // true flag throws at addView.
    View root = inflater.inflate(R.layout.item_store_essential_nee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreEssentialNeeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If add_button is found but imageView is not, id holds R.id.imageView at the break and the
    // three later lookups never run.
    missingId: {
      id = R.id.add_button;
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast happens only after add_button and imageView are found. With a
      // non-ConstraintLayout root and add_button missing, the NullPointerException below is thrown
      // instead of ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.source_price_view;
      AppCompatTextView sourcePriceView = ViewBindings.findChildViewById(rootView, id);
      if (sourcePriceView == null) {
        break missingId;
      }

      id = R.id.subjectView;
      AppCompatTextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.tipView;
      AppCompatImageView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rootLayout, so both fields point at
      // one view.
      return new ItemStoreEssentialNeeLayoutBinding((ConstraintLayout) rootView, addButton,
          imageView, rootLayout, sourcePriceView, subjectView, tipView);
    }
    // Names the missing view through its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
