/*
 * Holds typed references to the root and seventeen child views of the activity_free_experience
 * layout, so callers reach widgets through fields instead of repeated lookups. Both inflate
 * overloads turn the layout resource into a view tree and pass its top element to bind. bind looks
 * up each required child by id and builds the instance through the private constructor only when
 * all of them are present; otherwise it throws an exception naming the first absent id. The fields
 * are final and set once, so a binding always refers to the tree it was built from.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFreeExperienceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to this type,
   * so the layout's top element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addressButton;

  @NonNull
  public final AppCompatTextView addressNameView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final AppCompatTextView goodsTotalPriceView;

  @NonNull
  public final FrameLayout headBarView;

  @NonNull
  public final AppCompatTextView mobileView;

  @NonNull
  public final AppCompatTextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView ruleView;

  @NonNull
  public final AppCompatTextView shippingFeeView;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final LinearLayoutCompat tipLayout;

  @NonNull
  public final AppCompatTextView tipsView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs.
   */
  private ActivityFreeExperienceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addressButton, @NonNull AppCompatTextView addressNameView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayoutCompat emptyLayout,
      @NonNull LinearLayoutCompat emptyView, @NonNull AppCompatTextView goodsTotalPriceView,
      @NonNull FrameLayout headBarView, @NonNull AppCompatTextView mobileView,
      @NonNull AppCompatTextView noDataText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView ruleView,
      @NonNull AppCompatTextView shippingFeeView, @NonNull AppCompatTextView submitButton,
      @NonNull LinearLayoutCompat tipLayout, @NonNull AppCompatTextView tipsView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.addressButton = addressButton;
    this.addressNameView = addressNameView;
    this.backButton = backButton;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
    this.goodsTotalPriceView = goodsTotalPriceView;
    this.headBarView = headBarView;
    this.mobileView = mobileView;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ruleView = ruleView;
    this.shippingFeeView = shippingFeeView;
    this.submitButton = submitButton;
    this.tipLayout = tipLayout;
    this.tipsView = tipsView;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view given to bind, which after inflate is the layout's own top element, never the
   * parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters of the root are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static ActivityFreeExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that LayoutInflater returns the layout's own root rather
    // than parent. Passing parent still lets the inflater build layout parameters suited to that
    // parent's type.
    View root = inflater.inflate(R.layout.activity_free_experience, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the returned object refers to the same views that now
    // sit inside parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first null stops the search, so when several views are
   * missing only the earliest is reported. For example, if empty_view and tips_view are both
   * absent, the message names empty_view.
   */
  @NonNull
  public static ActivityFreeExperienceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.address_button;
      // findChildViewById searches below rootView and returns null when no view carries the id. A
      // view of the wrong type would instead fail with ClassCastException at this assignment.
      LinearLayoutCompat addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.address_name_view;
      AppCompatTextView addressNameView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameView == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goods_total_price_view;
      AppCompatTextView goodsTotalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalPriceView == null) {
        break missingId;
      }

      id = R.id.headBarView;
      FrameLayout headBarView = ViewBindings.findChildViewById(rootView, id);
      if (headBarView == null) {
        break missingId;
      }

      id = R.id.mobile_view;
      AppCompatTextView mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.noDataText;
      AppCompatTextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ruleView;
      AppCompatTextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.shipping_fee_view;
      AppCompatTextView shippingFeeView = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeeView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayoutCompat tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tips_view;
      AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast requires the root itself to be
      // a LinearLayoutCompat; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityFreeExperienceBinding((LinearLayoutCompat) rootView, addressButton,
          addressNameView, backButton, emptyLayout, emptyView, goodsTotalPriceView, headBarView,
          mobileView, noDataText, recyclerView, refreshLayout, ruleView, shippingFeeView,
          submitButton, tipLayout, tipsView, tvTitle);
    }
    // This is reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
