/*
 * Inflates the stock cart screen layout and keeps typed references to its refresh layout, two
 * lists, view flipper, tip containers and tip texts, so callers never look views up by id
 * themselves. Both inflate overloads end in bind, which finds every child in a fixed order and
 * only then calls the private constructor, so an instance exists only when all views were found.
 * The root must be a LinearLayoutCompat, and that same object is also exposed as contentLayout.
 * The first absent view stops binding with a NullPointerException naming its id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was built with for as long as it lives.
 */
public final class FragmentStockCartViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clGiftBag;

  @NonNull
  public final RecyclerView clGiftBagRecyclerView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child, so a
   * change made through either reference affects one view.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ViewFlipper gifViewFlipper;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llActivityTop;

  @NonNull
  public final FrameLayout llCoudanTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvActivityTip;

  @NonNull
  public final TextView tvCoudanCondition;

  @NonNull
  public final TextView tvCoudanTip;

  /**
   * Private so the only way in is bind, which has checked every argument for null before this
   * runs.
   */
  private FragmentStockCartViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clGiftBag, @NonNull RecyclerView clGiftBagRecyclerView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull ViewFlipper gifViewFlipper,
      @NonNull RecyclerView listView, @NonNull LinearLayout llActivityTop,
      @NonNull FrameLayout llCoudanTip, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvActivityTip, @NonNull TextView tvCoudanCondition,
      @NonNull TextView tvCoudanTip) {
    this.rootView = rootView;
    this.clGiftBag = clGiftBag;
    this.clGiftBagRecyclerView = clGiftBagRecyclerView;
    this.contentLayout = contentLayout;
    this.gifViewFlipper = gifViewFlipper;
    this.listView = listView;
    this.llActivityTop = llActivityTop;
    this.llCoudanTip = llCoudanTip;
    this.refreshLayout = refreshLayout;
    this.tvActivityTip = tvActivityTip;
    this.tvCoudanCondition = tvCoudanCondition;
    this.tvCoudanTip = tvCoudanTip;
  }

  /**
   * Overrides the View-typed interface method with a narrower return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout root gets no LayoutParams from a container and is attached nowhere.
   */
  @NonNull
  public static FragmentStockCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater returns the parent, not the inflated
    // view, when asked to attach, and bind needs the inflated root; parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_stock_cart_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; the one-argument
    // overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockCartViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Storing the id before each lookup means that after a break it holds the failing one; for
      // example, if cl_gift_bag is found but cl_gift_bag_recycler_view is not, the message names
      // the second and no later view is searched.
      id = R.id.cl_gift_bag;
      // findChildViewById searches below the root, not the root itself, which is why contentLayout
      // is taken from the root directly further down.
      LinearLayoutCompat clGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (clGiftBag == null) {
        break missingId;
      }

      id = R.id.cl_gift_bag_recycler_view;
      RecyclerView clGiftBagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clGiftBagRecyclerView == null) {
        break missingId;
      }

      // No id check here: a root that is not a LinearLayoutCompat throws ClassCastException at
      // this cast, after the first two lookups have already succeeded.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      id = R.id.gifViewFlipper;
      ViewFlipper gifViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (gifViewFlipper == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_activity_top;
      LinearLayout llActivityTop = ViewBindings.findChildViewById(rootView, id);
      if (llActivityTop == null) {
        break missingId;
      }

      id = R.id.ll_coudan_tip;
      FrameLayout llCoudanTip = ViewBindings.findChildViewById(rootView, id);
      if (llCoudanTip == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_tip;
      TextView tvActivityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTip == null) {
        break missingId;
      }

      id = R.id.tv_coudan_condition;
      TextView tvCoudanCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCoudanCondition == null) {
        break missingId;
      }

      id = R.id.tv_coudan_tip;
      TextView tvCoudanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCoudanTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the root is cast a second time for the
      // rootView parameter.
      return new FragmentStockCartViewBinding((LinearLayoutCompat) rootView, clGiftBag,
          clGiftBagRecyclerView, contentLayout, gifViewFlipper, listView, llActivityTop,
          llCoudanTip, refreshLayout, tvActivityTip, tvCoudanCondition, tvCoudanTip);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
