/*
 * Gives typed access to 27 views of the regional_warehouse_layout resource, whose root is a
 * ConstraintLayout. Either inflate overload builds the tree and passes its root to bind, and bind
 * can also take a tree inflated elsewhere. bind looks up 26 child ids one by one and constructs
 * the binding only after all of them are found, so an instance never exists with a null public
 * field. The first absent id ends the lookups and names the view in the exception.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.widgets.StickyRecyclerView;
import com.mall.trade.view.AddressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind. All fields are final, so a binding
 * keeps pointing at the views it was made with even if the tree changes later.
 */
public final class RegionalWarehouseLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as rootLayout, because bind passes the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddressView addressView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatImageView deliveryIconView;

  @NonNull
  public final AppCompatTextView deliveryTextView;

  @NonNull
  public final ConstraintLayout deliveryView;

  @NonNull
  public final AppCompatTextView descContentView;

  @NonNull
  public final AppCompatTextView detailView;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * Declared as plain View, so only View methods are available without a cast, and a view of any
   * class under line_view passes the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayoutCompat materialView;

  @NonNull
  public final LinearLayout materialZoneView;

  @NonNull
  public final AppCompatTextView nameContentView;

  @NonNull
  public final AppCompatImageView nameIconView;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  /**
   * Looked up through the id recycler_view as a StickyRecyclerView; typeListView below is a
   * separate, plain RecyclerView of the same layout.
   */
  @NonNull
  public final StickyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not found by a lookup: bind stores the root view itself here, so this is the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView shippingFeeView;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final LinearLayoutCompat suspendLayout;

  @NonNull
  public final AppCompatImageView suspendView;

  @NonNull
  public final AppCompatTextView tipsView;

  @NonNull
  public final AppCompatImageView topImageView;

  @NonNull
  public final AppCompatTextView totalPriceView;

  @NonNull
  public final RecyclerView typeListView;

  @NonNull
  public final AppCompatTextView underlineShippingFeeView;

  /**
   * Only stores its arguments, in field order, without checks; bind has already made sure each one
   * is non-null before calling it.
   */
  private RegionalWarehouseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressView addressView, @NonNull LinearLayoutCompat contentLayout,
      @NonNull AppCompatImageView deliveryIconView, @NonNull AppCompatTextView deliveryTextView,
      @NonNull ConstraintLayout deliveryView, @NonNull AppCompatTextView descContentView,
      @NonNull AppCompatTextView detailView, @NonNull LinearLayoutCompat emptyLayout,
      @NonNull AppCompatTextView emptyText, @NonNull View lineView,
      @NonNull LinearLayoutCompat materialView, @NonNull LinearLayout materialZoneView,
      @NonNull AppCompatTextView nameContentView, @NonNull AppCompatImageView nameIconView,
      @NonNull LinearLayoutCompat nameLayout, @NonNull StickyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView shippingFeeView, @NonNull AppCompatTextView submitButton,
      @NonNull LinearLayoutCompat suspendLayout, @NonNull AppCompatImageView suspendView,
      @NonNull AppCompatTextView tipsView, @NonNull AppCompatImageView topImageView,
      @NonNull AppCompatTextView totalPriceView, @NonNull RecyclerView typeListView,
      @NonNull AppCompatTextView underlineShippingFeeView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.contentLayout = contentLayout;
    this.deliveryIconView = deliveryIconView;
    this.deliveryTextView = deliveryTextView;
    this.deliveryView = deliveryView;
    this.descContentView = descContentView;
    this.detailView = detailView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.lineView = lineView;
    this.materialView = materialView;
    this.materialZoneView = materialZoneView;
    this.nameContentView = nameContentView;
    this.nameIconView = nameIconView;
    this.nameLayout = nameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.shippingFeeView = shippingFeeView;
    this.submitButton = submitButton;
    this.suspendLayout = suspendLayout;
    this.suspendView = suspendView;
    this.tipsView = tipsView;
    this.topImageView = topImageView;
    this.totalPriceView = totalPriceView;
    this.typeListView = typeListView;
    this.underlineShippingFeeView = underlineShippingFeeView;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers get
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has nothing to build layout params from, and the root's
   * layout_ attributes in the XML are not applied.
   */
  @NonNull
  public static RegionalWarehouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionalWarehouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // params, and inflate returns the layout root rather than the parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.regional_warehouse_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it; the
    // one-argument overload passes null together with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when an id is missing the exception is thrown while the new view
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout: the lookups search only under rootView. The cast that fills
   * rootLayout throws ClassCastException for a root of any other class, but only after the 17
   * lookups before it have succeeded.
   */
  @NonNull
  public static RegionalWarehouseLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // findChildViewById gives null when no view under rootView has this id, which leads to the
      // break. Its result type comes from the variable, so a view that has the id but a different
      // class fails at this assignment with ClassCastException and never reaches the null check.
      id = R.id.addressView;
      AddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deliveryIconView;
      AppCompatImageView deliveryIconView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIconView == null) {
        break missingId;
      }

      id = R.id.deliveryTextView;
      AppCompatTextView deliveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTextView == null) {
        break missingId;
      }

      id = R.id.deliveryView;
      ConstraintLayout deliveryView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryView == null) {
        break missingId;
      }

      id = R.id.descContentView;
      AppCompatTextView descContentView = ViewBindings.findChildViewById(rootView, id);
      if (descContentView == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase while fields are always camelCase, so detailView
      // comes from detail_view; renaming an id in the layout XML means changing the matching R.id
      // reference.
      id = R.id.detail_view;
      AppCompatTextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.material_view;
      LinearLayoutCompat materialView = ViewBindings.findChildViewById(rootView, id);
      if (materialView == null) {
        break missingId;
      }

      id = R.id.material_zone_view;
      LinearLayout materialZoneView = ViewBindings.findChildViewById(rootView, id);
      if (materialZoneView == null) {
        break missingId;
      }

      id = R.id.nameContentView;
      AppCompatTextView nameContentView = ViewBindings.findChildViewById(rootView, id);
      if (nameContentView == null) {
        break missingId;
      }

      id = R.id.nameIconView;
      AppCompatImageView nameIconView = ViewBindings.findChildViewById(rootView, id);
      if (nameIconView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayoutCompat nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      StickyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This step sits between refreshLayout and
      // shippingFeeView because the steps follow the alphabetical field order.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shippingFeeView;
      AppCompatTextView shippingFeeView = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeeView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.suspendLayout;
      LinearLayoutCompat suspendLayout = ViewBindings.findChildViewById(rootView, id);
      if (suspendLayout == null) {
        break missingId;
      }

      id = R.id.suspendView;
      AppCompatImageView suspendView = ViewBindings.findChildViewById(rootView, id);
      if (suspendView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.topImageView;
      AppCompatImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.total_price_view;
      AppCompatTextView totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      id = R.id.typeListView;
      RecyclerView typeListView = ViewBindings.findChildViewById(rootView, id);
      if (typeListView == null) {
        break missingId;
      }

      id = R.id.underlineShippingFeeView;
      AppCompatTextView underlineShippingFeeView = ViewBindings.findChildViewById(rootView, id);
      if (underlineShippingFeeView == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views; the arguments follow the constructor's
      // parameter order, which matches the field order.
      return new RegionalWarehouseLayoutBinding((ConstraintLayout) rootView, addressView,
          contentLayout, deliveryIconView, deliveryTextView, deliveryView, descContentView,
          detailView, emptyLayout, emptyText, lineView, materialView, materialZoneView,
          nameContentView, nameIconView, nameLayout, recyclerView, refreshLayout, rootLayout,
          shippingFeeView, submitButton, suspendLayout, suspendView, tipsView, topImageView,
          totalPriceView, typeListView, underlineShippingFeeView);
    }
    // getResourceName turns the int id into a full resource name of the form package:type/entry. A
    // layout without typeListView therefore yields a message ending in id/typeListView rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
