/*
 * Gives typed access to the views of the activity_recruit_new_layout layout, so callers reach its
 * sixteen required child views through final fields instead of looking each one up by id. Either
 * inflate overload builds the view tree and hands its root to bind. bind resolves every child by
 * id in a fixed order and passes them to the private constructor along with the ConstraintLayout
 * root. bind either returns a binding whose fields are all set or throws for the first view it
 * cannot find, so no public field is ever null.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRecruitNewLayoutBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot; it holds the ConstraintLayout type because bind casts
   * the passed view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addressButton;

  @NonNull
  public final AppCompatTextView addressNameView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView discountAmountView;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LinearLayoutCompat headLayout;

  @NonNull
  public final ImageView icEmptyData;

  @NonNull
  public final AppCompatTextView mobileView;

  @NonNull
  public final AppCompatTextView originPriceView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView salePriceView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView tvInfoDesc;

  /**
   * Only bind calls this, after every view has been found non-null; the parameter order must match
   * the argument order of the call in bind.
   */
  private ActivityRecruitNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addressButton, @NonNull AppCompatTextView addressNameView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull TextView confirmButton,
      @NonNull TextView discountAmountView, @NonNull LinearLayoutCompat emptyLayout,
      @NonNull LinearLayoutCompat headLayout, @NonNull ImageView icEmptyData,
      @NonNull AppCompatTextView mobileView, @NonNull AppCompatTextView originPriceView,
      @NonNull TextView priceView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView salePriceView,
      @NonNull AppCompatTextView titleView, @NonNull TextView tvInfoDesc) {
    this.rootView = rootView;
    this.addressButton = addressButton;
    this.addressNameView = addressNameView;
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.discountAmountView = discountAmountView;
    this.emptyLayout = emptyLayout;
    this.headLayout = headLayout;
    this.icEmptyData = icEmptyData;
    this.mobileView = mobileView;
    this.originPriceView = originPriceView;
    this.priceView = priceView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.salePriceView = salePriceView;
    this.titleView = titleView;
    this.tvInfoDesc = tvInfoDesc;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The inflater still uses
    // parent to build the root's layout parameters, but it returns the layout's own root rather
    // than the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_recruit_new_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitNewLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, and the block ends at the first missing view, so only
    // that view's id is reported. For example, if confirm_button is absent, id holds
    // R.id.confirm_button and the later ids are never checked.
    missingId: {
      id = R.id.address_button;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view of another class under this
      // id fails with ClassCastException rather than the missing-view error.
      LinearLayoutCompat addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.address_name_view;
      AppCompatTextView addressNameView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.discount_amount_view;
      TextView discountAmountView = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayoutCompat headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ic_empty_data;
      ImageView icEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyData == null) {
        break missingId;
      }

      id = R.id.mobile_view;
      AppCompatTextView mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.origin_price_view;
      AppCompatTextView originPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originPriceView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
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

      id = R.id.sale_price_view;
      AppCompatTextView salePriceView = ViewBindings.findChildViewById(rootView, id);
      if (salePriceView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. If the layout's root is not a
      // ConstraintLayout, the cast throws ClassCastException here.
      return new ActivityRecruitNewLayoutBinding((ConstraintLayout) rootView, addressButton,
          addressNameView, bottomLayout, confirmButton, discountAmountView, emptyLayout, headLayout,
          icEmptyData, mobileView, originPriceView, priceView, recyclerView, refreshLayout,
          salePriceView, titleView, tvInfoDesc);
    }
    // getResourceName returns the full package:type/entry name, e.g. com.mall.trade:id/titleView
    // for R.id.titleView, which reads better in the message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
