/*
 * Binds the free-item block, a LinearLayoutCompat holding label, name, count and title texts and a
 * RecyclerView, to typed fields. inflate builds the view without attaching it, adds it to parent
 * when asked, then hands it to bind. bind looks up five children by id in a fixed order and fails
 * on the first missing one; rootLayout is not looked up but taken from the root itself.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewRegionalWarehouseDetailFreeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView numView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as getRoot(), since bind fills both from the root view.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView titleView;

  private ViewRegionalWarehouseDetailFreeItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView labelView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView numView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.nameView = nameView;
    this.numView = numView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegionalWarehouseDetailFreeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegionalWarehouseDetailFreeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it;
    // adding happens in the next step only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_regional_warehouse_detail_free_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegionalWarehouseDetailFreeItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.labelView;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // numView is searched within this layout's root only, so another layout's view with the same
      // id does not match here.
      id = R.id.numView;
      AppCompatTextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast rather than looked up, since the id lookups search the views below rootView and would
      // not return rootView itself; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      // titleView is checked last, after the cast, so a wrong root type fails before a missing
      // title is reported.
      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewRegionalWarehouseDetailFreeItemLayoutBinding((LinearLayoutCompat) rootView,
          labelView, nameView, numView, recyclerView, rootLayout, titleView);
    }
    // The id left set by the last lookup that failed is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
