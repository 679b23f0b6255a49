/*
 * Binds the regional warehouse detail panel: a close image, gift and goods RecyclerViews, and two
 * LinearLayoutCompat references. inflate builds the view unattached, optionally adds it to parent,
 * then passes it to bind. bind looks up the children by id and throws on the first one missing.
 * The public rootView field is a child found by the rootView id, while getRoot returns the private
 * rootView_, the top-level view.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewRegionalWarehouseDetailLayoutBinding implements ViewBinding {
  /**
   * The top-level view passed to bind; it is what getRoot returns and is the same object as
   * rootLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final RecyclerView giftListView;

  @NonNull
  public final RecyclerView goodsListView;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Unlike the private rootView_, this is a descendant found by the rootView id, so it differs
   * from getRoot().
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  private ViewRegionalWarehouseDetailLayoutBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull AppCompatImageView closeView, @NonNull RecyclerView giftListView,
      @NonNull RecyclerView goodsListView, @NonNull LinearLayoutCompat rootLayout,
      @NonNull LinearLayoutCompat rootView) {
    this.rootView_ = rootView_;
    this.closeView = closeView;
    this.giftListView = giftListView;
    this.goodsListView = goodsListView;
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the top-level view, not the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ViewRegionalWarehouseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegionalWarehouseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that parent only supplies layout params; a true attachToParent
    // then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_regional_warehouse_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegionalWarehouseDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeView;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.giftListView;
      RecyclerView giftListView = ViewBindings.findChildViewById(rootView, id);
      if (giftListView == null) {
        break missingId;
      }

      id = R.id.goodsListView;
      RecyclerView goodsListView = ViewBindings.findChildViewById(rootView, id);
      if (goodsListView == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, because the lookups only search below it; a root of
      // another type throws ClassCastException.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.rootView;
      // In this method the names swap: this local is the child with the rootView id and becomes
      // the public rootView field, while the parameter rootView becomes the private rootView_.
      LinearLayoutCompat rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The first argument fills rootView_ (returned by getRoot) and the last fills the public
      // rootView, matching the constructor's parameter order.
      return new ViewRegionalWarehouseDetailLayoutBinding((LinearLayoutCompat) rootView, closeView,
          giftListView, goodsListView, rootLayout, rootView_);
    }
    // Names the last id tried, for example one ending in id/rootView when only that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
