/*
 * Binds the item_order_settlement_product layout, whose root ConstraintLayout is exposed both
 * through getRoot and as llParent, together with its single child sdv_iv. inflate produces the
 * root and passes it to bind, which throws a NullPointerException naming sdv_iv when that view is
 * absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemOrderSettlementProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final AppCompatImageView sdvIv;

  private ItemOrderSettlementProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llParent, @NonNull AppCompatImageView sdvIv) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.sdvIv = sdvIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSettlementProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSettlementProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_order_settlement_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSettlementProductBinding bind(@NonNull View rootView) {
    // The root view itself is the llParent layout.
    ConstraintLayout llParent = (ConstraintLayout) rootView;

    int id = R.id.sdv_iv;
    AppCompatImageView sdvIv = ViewBindings.findChildViewById(rootView, id);
    if (sdvIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // llParent and rootView are the same object, so both fields refer to one view.
    return new ItemOrderSettlementProductBinding((ConstraintLayout) rootView, llParent, sdvIv);
  }
}
