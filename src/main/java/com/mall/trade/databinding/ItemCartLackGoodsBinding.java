/*
 * Binds the cart layout for out-of-stock goods, exposing its product image, name, quantity and
 * stock views as typed fields. inflate creates the view tree and hands it to bind. bind checks
 * that all four children exist before building the instance, so a caller holding a binding can use
 * every field without null checks.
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

/**
 * 缺货商品模块
 */
public final class ItemCartLackGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView goodImage;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStock;

  private ItemCartLackGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView goodImage, @NonNull TextView tvGoodName, @NonNull TextView tvNum,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.goodImage = goodImage;
    this.tvGoodName = tvGoodName;
    this.tvNum = tvNum;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartLackGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned view is detached and its root layout
    // attributes are ignored until it gets layout parameters elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartLackGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view joins parent solely through the addView
    // below. Asking for attachment therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_lack_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartLackGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so when a check breaks out, id is the one that
    // failed. For example, with good_image and tv_good_name present but tv_num absent, the error
    // names tv_num, and tv_stock is never searched.
    missingId: {
      id = R.id.good_image;
      AppCompatImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes the layout's top element is
      // a ConstraintLayout.
      return new ItemCartLackGoodsBinding((ConstraintLayout) rootView, goodImage, tvGoodName, tvNum,
          tvStock);
    }
    // Converts the failing integer id to its resource name so the exception message shows which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
