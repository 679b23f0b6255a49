/*
 * Wraps the scan package info dialog layout so callers reach its nine child views through typed
 * fields instead of repeated ID lookups. Both inflate overloads end in bind. bind looks up every
 * required view under the root and builds the instance only when all of them are present;
 * otherwise it throws, naming the first missing one. The instance keeps nothing beyond the root
 * and these references, so one binding matches one inflated view tree.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogScanPackageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final TextView orderButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvExpressNum;

  @NonNull
  public final TextView tvGoodsCount;

  private DialogScanPackageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView closeButton,
      @NonNull LinearLayout goodsLayout, @NonNull TextView orderButton,
      @NonNull ScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvExpressNum, @NonNull TextView tvGoodsCount) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.closeButton = closeButton;
    this.goodsLayout = goodsLayout;
    this.orderButton = orderButton;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvExpressNum = tvExpressNum;
    this.tvGoodsCount = tvGoodsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the layout's own root rather than the parent,
    // which the cast in bind needs. A requested attach is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_scan_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanPackageInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Views are looked up in the order of their IDs. If close_button and tv_2 are both absent, the
    // error names close_button because that check comes first.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.order_button;
      TextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_express_num;
      TextView tvExpressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned views, which is what lets every field be
      // @NonNull.
      return new DialogScanPackageInfoBinding((ConstraintLayout) rootView, buttonLayout,
          closeButton, goodsLayout, orderButton, scrollView, tv1, tv2, tvExpressNum, tvGoodsCount);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
