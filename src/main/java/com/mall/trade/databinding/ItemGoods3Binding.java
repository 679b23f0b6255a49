/*
 * Binds the item_goods_3 layout, a ConstraintLayout root with four required children: two image
 * views and two text views. The inflate overloads read the layout and call bind. bind finds each
 * child by id and throws naming the first one missing; otherwise it returns a holder whose fields
 * stay fixed to those views.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGoods3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView goodsImage;

  @NonNull
  public final AppCompatImageView icBuhuo;

  @NonNull
  public final AppCompatTextView numView;

  @NonNull
  public final AppCompatTextView priceView;

  /**
   * Private; only bind calls it, once all four lookups have returned non-null views.
   */
  private ItemGoods3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView goodsImage, @NonNull AppCompatImageView icBuhuo,
      @NonNull AppCompatTextView numView, @NonNull AppCompatTextView priceView) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.icBuhuo = icBuhuo;
    this.numView = numView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoods3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoods3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so both paths end in the same
    // bind call; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoods3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The lookups run in field order, and the first null breaks out with id still set to that
    // view's id. For example, a layout lacking both numView and priceView reports numView.
    missingId: {
      id = R.id.goods_image;
      AppCompatImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.ic_buhuo;
      AppCompatImageView icBuhuo = ViewBindings.findChildViewById(rootView, id);
      if (icBuhuo == null) {
        break missingId;
      }

      id = R.id.numView;
      AppCompatTextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.priceView;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemGoods3Binding((ConstraintLayout) rootView, goodsImage, icBuhuo, numView,
          priceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
