/*
 * Inflates or binds the item_pay_goods_list layout and holds its root ConstraintLayout and seven
 * children as final fields. The children are a nested ConstraintLayout, a MyRecyclerView, four
 * TextViews and a LinearLayout. inflate creates the tree and delegates to bind. bind resolves the
 * children in a fixed sequence, stops at the first one that is missing, and reports it by resource
 * name in a NullPointerException.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.widgets.MyRecyclerView;

public final class ItemPayGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderList;

  /**
   * Typed as the project's MyRecyclerView, so the view in the layout under rv_list must be that
   * class or a subclass.
   */
  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as a LinearLayout, so the view with ID tv_section_info must be a LinearLayout for the
   * lookup's generic cast to succeed.
   */
  @NonNull
  public final LinearLayout tvSectionInfo;

  @NonNull
  public final TextView tvWarehouse;

  private ItemPayGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderList, @NonNull MyRecyclerView rvList,
      @NonNull TextView tvCount, @NonNull TextView tvOrderNo, @NonNull TextView tvPrice,
      @NonNull LinearLayout tvSectionInfo, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.clOrderList = clOrderList;
    this.rvList = rvList;
    this.tvCount = tvCount;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvSectionInfo = tvSectionInfo;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment, if requested, is done by addView so that the
    // result is the item root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_pay_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayGoodsListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the ID whose lookup triggered the break.
    int id;
    missingId: {
      id = R.id.cl_order_list;
      // The search goes through rootView's descendants in the order listed here, so the first
      // absent view in this order is the one reported, even if several are missing.
      ConstraintLayout clOrderList = ViewBindings.findChildViewById(rootView, id);
      if (clOrderList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      MyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_section_info;
      LinearLayout tvSectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionInfo == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Every field is non-null at this point because each lookup above has its own null exit.
      return new ItemPayGoodsListBinding((ConstraintLayout) rootView, clOrderList, rvList, tvCount,
          tvOrderNo, tvPrice, tvSectionInfo, tvWarehouse);
    }
    // Converts the numeric ID into its resource name so the message names the missing view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
