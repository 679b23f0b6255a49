/*
 * Holds typed references to the views of the activity_sales layout, so callers need no
 * findViewById of their own. inflate builds the view tree from R.layout.activity_sales and hands
 * its root to bind. bind looks up each required child by resource id in a fixed order, stops at
 * the first one that is absent and throws, and otherwise passes every view to the private
 * constructor. getRoot returns the root ConstraintLayout, which is also exposed as the public
 * rootView field. Every field is final, so a built binding never changes which views it points at.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every public field is set only by the private constructor, and bind calls that constructor only
 * after all lookups succeeded, so no field is null on a built instance.
 */
public final class ActivitySalesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills both this and the public rootView
   * field from the same cast view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBrand;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clDiscountSort;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clPriceSort;

  @NonNull
  public final ConstraintLayout clSales;

  @NonNull
  public final ConstraintLayout clSalesSort;

  @NonNull
  public final ConstraintLayout clStock;

  @NonNull
  public final ConstraintLayout clStockSort;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final ConstraintLayout clYouhuo;

  @NonNull
  public final ImageView icLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDiscountArrowDown;

  @NonNull
  public final ImageView ivDiscountArrowUp;

  @NonNull
  public final ImageView ivPriceArrowDown;

  @NonNull
  public final ImageView ivPriceArrowUp;

  @NonNull
  public final ImageView ivSalesArrowDown;

  @NonNull
  public final ImageView ivSalesArrowUp;

  @NonNull
  public final ImageView ivStockArrowDown;

  @NonNull
  public final ImageView ivStockArrowUp;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView_, because bind takes it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvKeywordBox;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYouhuo;

  /**
   * Private, so instances come only from bind, which checks every view first. Arguments are
   * positional and many share a type (eleven ConstraintLayouts, ten ImageViews), so the order must
   * match the call in bind one to one; a swap would still compile and would bind the wrong view.
   */
  private ActivitySalesBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clBrand,
      @NonNull ConstraintLayout clDiscount, @NonNull ConstraintLayout clDiscountSort,
      @NonNull ConstraintLayout clPrice, @NonNull ConstraintLayout clPriceSort,
      @NonNull ConstraintLayout clSales, @NonNull ConstraintLayout clSalesSort,
      @NonNull ConstraintLayout clStock, @NonNull ConstraintLayout clStockSort,
      @NonNull ConstraintLayout clType, @NonNull ConstraintLayout clYouhuo,
      @NonNull ImageView icLoading, @NonNull ImageView ivBack,
      @NonNull ImageView ivDiscountArrowDown, @NonNull ImageView ivDiscountArrowUp,
      @NonNull ImageView ivPriceArrowDown, @NonNull ImageView ivPriceArrowUp,
      @NonNull ImageView ivSalesArrowDown, @NonNull ImageView ivSalesArrowUp,
      @NonNull ImageView ivStockArrowDown, @NonNull ImageView ivStockArrowUp,
      @NonNull ConstraintLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout searchLayout, @NonNull View shadowView, @NonNull TextView tvBrand,
      @NonNull TextView tvDiscountNum, @NonNull TextView tvKeywordBox, @NonNull TextView tvPriceNum,
      @NonNull TextView tvSales, @NonNull TextView tvStock, @NonNull TextView tvType,
      @NonNull TextView tvYouhuo) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.clBrand = clBrand;
    this.clDiscount = clDiscount;
    this.clDiscountSort = clDiscountSort;
    this.clPrice = clPrice;
    this.clPriceSort = clPriceSort;
    this.clSales = clSales;
    this.clSalesSort = clSalesSort;
    this.clStock = clStock;
    this.clStockSort = clStockSort;
    this.clType = clType;
    this.clYouhuo = clYouhuo;
    this.icLoading = icLoading;
    this.ivBack = ivBack;
    this.ivDiscountArrowDown = ivDiscountArrowDown;
    this.ivDiscountArrowUp = ivDiscountArrowUp;
    this.ivPriceArrowDown = ivPriceArrowDown;
    this.ivPriceArrowUp = ivPriceArrowUp;
    this.ivSalesArrowDown = ivSalesArrowDown;
    this.ivSalesArrowUp = ivSalesArrowUp;
    this.ivStockArrowDown = ivStockArrowDown;
    this.ivStockArrowUp = ivStockArrowUp;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.shadowView = shadowView;
    this.tvBrand = tvBrand;
    this.tvDiscountNum = tvDiscountNum;
    this.tvKeywordBox = tvKeywordBox;
    this.tvPriceNum = tvPriceNum;
    this.tvSales = tvSales;
    this.tvStock = tvStock;
    this.tvType = tvType;
    this.tvYouhuo = tvYouhuo;
  }

  /**
   * Satisfies ViewBinding by returning the root the binding was built from, narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToParent always false, so it only shapes the root's
   * layout params. Attaching, when asked, is done here with addView, so that bind still receives
   * the layout root and not the parent. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and builds the binding, or throws
   * NullPointerException naming the first missing id. rootView must be the ConstraintLayout root
   * of activity_sales; any other root type fails the casts with ClassCastException.
   */
  @NonNull
  public static ActivitySalesBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its resource id for the error below.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view it wanted, which
    // skips the return and reaches the throw; a complete pass returns from inside the block.
    // Because lookups run in a fixed order, if cl_brand and tv_type are both missing, the error
    // names cl_brand.
    missingId: {
      id = R.id.appBarLayout;
      // The generic result type is taken from the local variable, so a view that has the right id
      // but a different class fails here with ClassCastException instead of being reported as
      // missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_brand;
      ConstraintLayout clBrand = ViewBindings.findChildViewById(rootView, id);
      if (clBrand == null) {
        break missingId;
      }

      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.cl_discount_sort;
      ConstraintLayout clDiscountSort = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountSort == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.cl_price_sort;
      ConstraintLayout clPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (clPriceSort == null) {
        break missingId;
      }

      id = R.id.cl_sales;
      ConstraintLayout clSales = ViewBindings.findChildViewById(rootView, id);
      if (clSales == null) {
        break missingId;
      }

      id = R.id.cl_sales_sort;
      ConstraintLayout clSalesSort = ViewBindings.findChildViewById(rootView, id);
      if (clSalesSort == null) {
        break missingId;
      }

      id = R.id.cl_stock;
      ConstraintLayout clStock = ViewBindings.findChildViewById(rootView, id);
      if (clStock == null) {
        break missingId;
      }

      id = R.id.cl_stock_sort;
      ConstraintLayout clStockSort = ViewBindings.findChildViewById(rootView, id);
      if (clStockSort == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.cl_youhuo;
      ConstraintLayout clYouhuo = ViewBindings.findChildViewById(rootView, id);
      if (clYouhuo == null) {
        break missingId;
      }

      id = R.id.ic_loading;
      ImageView icLoading = ViewBindings.findChildViewById(rootView, id);
      if (icLoading == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_discount_arrow_down;
      ImageView ivDiscountArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_discount_arrow_up;
      ImageView ivDiscountArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_price_arrow_down;
      ImageView ivPriceArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_price_arrow_up;
      ImageView ivPriceArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_sales_arrow_down;
      ImageView ivSalesArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_sales_arrow_up;
      ImageView ivSalesArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_stock_arrow_down;
      ImageView ivStockArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivStockArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_stock_arrow_up;
      ImageView ivStockArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivStockArrowUp == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, not the root itself, so the root
      // is taken by a direct cast. This cast runs before the remaining lookups, so a root of
      // another type throws ClassCastException even if later views are also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.search_layout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      // Declared as a plain View, so a view of any class with this id is accepted.
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_discount_num;
      TextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNum == null) {
        break missingId;
      }

      id = R.id.tv_keyword_box;
      TextView tvKeywordBox = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordBox == null) {
        break missingId;
      }

      id = R.id.tv_price_num;
      TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_youhuo;
      TextView tvYouhuo = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, first as rootView_ and
      // again as the public rootView.
      return new ActivitySalesBinding((ConstraintLayout) rootView, appBarLayout, clBrand,
          clDiscount, clDiscountSort, clPrice, clPriceSort, clSales, clSalesSort, clStock,
          clStockSort, clType, clYouhuo, icLoading, ivBack, ivDiscountArrowDown, ivDiscountArrowUp,
          ivPriceArrowDown, ivPriceArrowUp, ivSalesArrowDown, ivSalesArrowUp, ivStockArrowDown,
          ivStockArrowUp, loadingLayout, recyclerView, refreshLayout, rootView_, searchLayout,
          shadowView, tvBrand, tvDiscountNum, tvKeywordBox, tvPriceNum, tvSales, tvStock, tvType,
          tvYouhuo);
    }
    // getResourceName turns the integer id kept from the failed step into its package:type/entry
    // name, which makes the message readable.
    String missingId =
        rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
