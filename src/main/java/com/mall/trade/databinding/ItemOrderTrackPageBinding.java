/*
 * Binds the item_order_track_page layout: a CardView root and eleven required views beneath it,
 * exposed as final public fields. inflate builds the layout and passes the root to bind. bind
 * checks each id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first id not found. The private constructor only stores the
 * views it is given.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemOrderTrackPageBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to CardView in bind, so the layout's top element must be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a TextView; no click listener is attached in this class.
   */
  @NonNull
  public final TextView copyButton;

  /**
   * bind checks only that this container exists; the views inside it are not looked up, so
   * anything added to it later is not tracked here.
   */
  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final ConstraintLayout goodsView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvOrderExpress;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPackageCount;

  /**
   * Private, so instances come only from bind after all eleven lookups have succeeded.
   */
  private ItemOrderTrackPageBinding(@NonNull CardView rootView, @NonNull TextView copyButton,
      @NonNull LinearLayout goodsLayout, @NonNull ConstraintLayout goodsView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvOrderExpress, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPackageCount) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.goodsLayout = goodsLayout;
    this.goodsView = goodsView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvGoodsCount = tvGoodsCount;
    this.tvOrderExpress = tvOrderExpress;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPackageCount = tvPackageCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent; the caller is responsible for attaching getRoot() and
    // for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind. When attachToParent is true, the
    // manual addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_track_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView containing every id below. A view of the wrong class under an id
   * fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ItemOrderTrackPageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    // A null from any lookup breaks out of this block, leaving id set to the failing resource.
    missingId: {
      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.goods_view;
      ConstraintLayout goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      // Order decides the message: if tv_2 and tv_3 were both missing, tv_2 is reported, because
      // the search stops at the first failure.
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

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_order_express;
      TextView tvOrderExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderExpress == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_package_count;
      TextView tvPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCount == null) {
        break missingId;
      }

      // Cast to CardView runs only after every child was found.
      return new ItemOrderTrackPageBinding((CardView) rootView, copyButton, goodsLayout, goodsView,
          tv1, tv2, tv3, tvGoodsCount, tvOrderExpress, tvOrderNumber, tvOrderStatus,
          tvPackageCount);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
