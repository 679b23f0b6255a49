/*
 * Wraps the view tree of the essential-need box panel: address button, name and mobile texts, two
 * lists, fee and total texts, tips and a submit button. The inflate overloads inflate the layout
 * resource and hand it to bind, which looks up each child by ID in a fixed order and throws on the
 * first one missing. The root appears under two fields, the private rootView_ and rootLayout,
 * while the public rootView field holds a separate child found by ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewStoreEssentialNeedBoxLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the cast root passed in, not with the child whose ID
   * is rootView.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final LinearLayoutCompat addressButton;

  @NonNull
  public final AppCompatTextView addressNameView;

  @NonNull
  public final AppCompatImageView labelView;

  @NonNull
  public final AppCompatTextView mobileView;

  @NonNull
  public final RecyclerView purchaseListView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as the root: bind takes it from a cast of the root rather than from an ID
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * A view found by the ID rootView under the root, as opposed to rootView_ and rootLayout, which
   * both hold the root itself.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView selectedTipsView;

  @NonNull
  public final AppCompatTextView shippingFeeView;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final AppCompatTextView tipView;

  /**
   * Typed only as View, so a view of any class with ID top_view satisfies bind.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView totalPriceView;

  @NonNull
  public final AppCompatTextView underlineShippingFeeView;

  /**
   * Private; every instance comes from bind after all fourteen child lookups have succeeded.
   */
  private ViewStoreEssentialNeedBoxLayoutBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull LinearLayoutCompat addressButton, @NonNull AppCompatTextView addressNameView,
      @NonNull AppCompatImageView labelView, @NonNull AppCompatTextView mobileView,
      @NonNull RecyclerView purchaseListView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView selectedTipsView, @NonNull AppCompatTextView shippingFeeView,
      @NonNull AppCompatTextView submitButton, @NonNull AppCompatTextView tipView,
      @NonNull View topView, @NonNull AppCompatTextView totalPriceView,
      @NonNull AppCompatTextView underlineShippingFeeView) {
    this.rootView_ = rootView_;
    this.addressButton = addressButton;
    this.addressNameView = addressNameView;
    this.labelView = labelView;
    this.mobileView = mobileView;
    this.purchaseListView = purchaseListView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.selectedTipsView = selectedTipsView;
    this.shippingFeeView = shippingFeeView;
    this.submitButton = submitButton;
    this.tipView = tipView;
    this.topView = topView;
    this.totalPriceView = totalPriceView;
    this.underlineShippingFeeView = underlineShippingFeeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewStoreEssentialNeedBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreEssentialNeedBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done by addView below,
    // which needs that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_store_essential_need_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreEssentialNeedBoxLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With several children missing, the error names the first in this order, e.g.
      // address_button ahead of tipView.
      id = R.id.address_button;
      LinearLayoutCompat addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.address_name_view;
      AppCompatTextView addressNameView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameView == null) {
        break missingId;
      }

      id = R.id.labelView;
      AppCompatImageView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.mobile_view;
      AppCompatTextView mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.purchaseListView;
      RecyclerView purchaseListView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseListView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by cast, so there is no null check; a root that is not a LinearLayoutCompat throws
      // ClassCastException here before the rest of the children are checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.rootView;
      // This local rootView_ is the looked-up child and ends up in the public rootView field,
      // while the private rootView_ field receives the cast root.
      LinearLayoutCompat rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.selected_tips_view;
      AppCompatTextView selectedTipsView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTipsView == null) {
        break missingId;
      }

      id = R.id.shippingFeeView;
      AppCompatTextView shippingFeeView = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeeView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.total_price_view;
      AppCompatTextView totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      id = R.id.underlineShippingFeeView;
      AppCompatTextView underlineShippingFeeView = ViewBindings.findChildViewById(rootView, id);
      if (underlineShippingFeeView == null) {
        break missingId;
      }

      // Argument order matters: the cast root fills rootView_, rootLayout is the same root, and
      // the local rootView_ child fills the public rootView field.
      return new ViewStoreEssentialNeedBoxLayoutBinding((LinearLayoutCompat) rootView, addressButton,
          addressNameView, labelView, mobileView, purchaseListView, recyclerView, rootLayout,
          rootView_, selectedTipsView, shippingFeeView, submitButton, tipView, topView,
          totalPriceView, underlineShippingFeeView);
    }
    // Turns the ID of the failed lookup into its resource name so the exception shows which child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
