/*
 * Binds the item_order_detail_good layout, a ConstraintLayout root with eight required children.
 * These are two LinearLayouts, an AppCompatImageView, a FlexboxLayout from the flexbox library and
 * four TextViews. Both inflate overloads inflate the layout and pass the root to bind, which
 * resolves the children in a fixed order. bind throws on the first child that is absent, so a
 * successfully returned instance has every field set.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;

/**
 * 订单详情中的每一个商品
 */
public final class ItemOrderDetailGoodBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, exposed through getRoot with its concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final AppCompatImageView orderGoodImage;

  /**
   * Typed as FlexboxLayout, so the layout must declare order_goods_tags with that class;
   * findChildViewById's generic return is assigned to this type without a check in bind.
   */
  @NonNull
  public final FlexboxLayout orderGoodsTags;

  @NonNull
  public final LinearLayout realMoneyLayout;

  @NonNull
  public final TextView tvOrderGoodName;

  @NonNull
  public final TextView tvOrderGoodNum;

  @NonNull
  public final TextView tvOrderGoodPrice;

  @NonNull
  public final TextView tvRealMoney;

  /**
   * The constructor stores exactly what bind found. Since it is private, no instance exists with a
   * missing view.
   */
  private ItemOrderDetailGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout middleLayout, @NonNull AppCompatImageView orderGoodImage,
      @NonNull FlexboxLayout orderGoodsTags, @NonNull LinearLayout realMoneyLayout,
      @NonNull TextView tvOrderGoodName, @NonNull TextView tvOrderGoodNum,
      @NonNull TextView tvOrderGoodPrice, @NonNull TextView tvRealMoney) {
    this.rootView = rootView;
    this.middleLayout = middleLayout;
    this.orderGoodImage = orderGoodImage;
    this.orderGoodsTags = orderGoodsTags;
    this.realMoneyLayout = realMoneyLayout;
    this.tvOrderGoodName = tvOrderGoodName;
    this.tvOrderGoodNum = tvOrderGoodNum;
    this.tvOrderGoodPrice = tvOrderGoodPrice;
    this.tvRealMoney = tvRealMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must place getRoot() into the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to compute layout params, and attachment is done separately below.
    // A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_order_detail_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailGoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before every lookup lets the single error path below report which view was
    // missing. For example, if middle_layout and order_good_image exist but order_goods_tags does
    // not, the exception names order_goods_tags.
    missingId: {
      id = R.id.middle_layout;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.order_good_image;
      AppCompatImageView orderGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodImage == null) {
        break missingId;
      }

      id = R.id.order_goods_tags;
      FlexboxLayout orderGoodsTags = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsTags == null) {
        break missingId;
      }

      id = R.id.real_money_layout;
      LinearLayout realMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (realMoneyLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_good_name;
      TextView tvOrderGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodName == null) {
        break missingId;
      }

      id = R.id.tv_order_good_num;
      TextView tvOrderGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_order_good_price;
      TextView tvOrderGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemOrderDetailGoodBinding((ConstraintLayout) rootView, middleLayout,
          orderGoodImage, orderGoodsTags, realMoneyLayout, tvOrderGoodName, tvOrderGoodNum,
          tvOrderGoodPrice, tvRealMoney);
    }
    // getResourceName maps the failing numeric id back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
