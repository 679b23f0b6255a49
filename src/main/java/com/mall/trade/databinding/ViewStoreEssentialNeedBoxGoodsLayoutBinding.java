/*
 * Wraps the view tree of one goods entry in the essential-need box layout: image, subject,
 * description, weight, prices, a selected count and add/subtract controls. The inflate overloads
 * build the tree from the layout resource and pass it to bind, which checks each child by ID in a
 * fixed order and throws on the first gap. The root is stored in two fields, the private one
 * behind getRoot and the public rootView, and both hold the same object.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewStoreEssentialNeedBoxGoodsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the trailing underscore keeps this private field apart from the public
   * rootView field.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView priceIconView;

  /**
   * bind fills this with the same cast root as rootView_, so it is the whole entry view, not a
   * child found by ID.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView selectedNumView;

  @NonNull
  public final AppCompatTextView sourcePriceView;

  @NonNull
  public final AppCompatTextView subjectView;

  @NonNull
  public final AppCompatImageView subtractView;

  @NonNull
  public final AppCompatTextView weightView;

  /**
   * Private; reached only through bind once every child lookup has succeeded.
   */
  private ViewStoreEssentialNeedBoxGoodsLayoutBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull AppCompatImageView addButton, @NonNull AppCompatTextView descView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView priceIconView,
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView selectedNumView,
      @NonNull AppCompatTextView sourcePriceView, @NonNull AppCompatTextView subjectView,
      @NonNull AppCompatImageView subtractView, @NonNull AppCompatTextView weightView) {
    this.rootView_ = rootView_;
    this.addButton = addButton;
    this.descView = descView;
    this.imageView = imageView;
    this.priceIconView = priceIconView;
    this.rootView = rootView;
    this.selectedNumView = selectedNumView;
    this.sourcePriceView = sourcePriceView;
    this.subjectView = subjectView;
    this.subtractView = subtractView;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewStoreEssentialNeedBoxGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreEssentialNeedBoxGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflate uses it only for layout params; attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_store_essential_need_box_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreEssentialNeedBoxGoodsLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups follow this order, so with add_button and weightView both absent the exception names
    // add_button.
    missingId: {
      id = R.id.add_button;
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.descView;
      AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.price_icon_view;
      AppCompatImageView priceIconView = ViewBindings.findChildViewById(rootView, id);
      if (priceIconView == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so it needs no null check; a root that is not a
      // LinearLayoutCompat throws ClassCastException here, before the later children are checked.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.selected_num_view;
      AppCompatTextView selectedNumView = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumView == null) {
        break missingId;
      }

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

      id = R.id.subtractView;
      AppCompatImageView subtractView = ViewBindings.findChildViewById(rootView, id);
      if (subtractView == null) {
        break missingId;
      }

      id = R.id.weightView;
      AppCompatTextView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // The root goes in twice: first as rootView_ and again, through the local rootView_, as the
      // public rootView field.
      return new ViewStoreEssentialNeedBoxGoodsLayoutBinding((LinearLayoutCompat) rootView, addButton,
          descView, imageView, priceIconView, rootView_, selectedNumView, sourcePriceView,
          subjectView, subtractView, weightView);
    }
    // Converts the ID of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
