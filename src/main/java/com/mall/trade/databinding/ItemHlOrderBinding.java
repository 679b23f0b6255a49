/*
 * Turns the order item layout into an object holding typed references to its root, goods image,
 * count text and title text, either by inflating the layout or by wrapping an already inflated
 * view through bind.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHlOrderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(); bind gets it by casting the root view, so a root
   * of any type other than ConstraintLayout ends with ClassCastException before a binding is
   * built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHlGoods;

  @NonNull
  public final TextView tvHlGoodsNum;

  @NonNull
  public final TextView tvHlGoodsTitle;

  private ItemHlOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHlGoods, @NonNull TextView tvHlGoodsNum,
      @NonNull TextView tvHlGoodsTitle) {
    this.rootView = rootView;
    this.ivHlGoods = ivHlGoods;
    this.tvHlGoodsNum = tvHlGoodsNum;
    this.tvHlGoodsTitle = tvHlGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHlOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is inflated without a container to size it
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHlOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root rather than parent, which bind
    // needs; parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_hl_order, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHlOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_hl_goods;
      AppCompatImageView ivHlGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivHlGoods == null) {
        break missingId;
      }

      id = R.id.tv_hl_goods_num;
      TextView tvHlGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHlGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_hl_goods_title;
      TextView tvHlGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHlGoodsTitle == null) {
        break missingId;
      }

      return new ItemHlOrderBinding((ConstraintLayout) rootView, ivHlGoods, tvHlGoodsNum,
          tvHlGoodsTitle);
    }
    // id still holds the lookup that failed, e.g. R.id.tv_hl_goods_num when the image was found
    // but the count text was not, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
