/*
 * Binds the item_lad_price_layout layout: a ConstraintLayout root with a plain divider view and
 * two text views. Both inflate overloads end in bind, which resolves the three children by ID in
 * order, stops at the first missing one and reports its resource name.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemLadPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under divide_line binds without a cast failure.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView tvLadNum;

  @NonNull
  public final TextView tvLadPrice;

  private ItemLadPriceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideLine, @NonNull TextView tvLadNum, @NonNull TextView tvLadPrice) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.tvLadNum = tvLadNum;
    this.tvLadPrice = tvLadPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLadPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unresolved until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the parent only lends layout params, and addView
    // below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lad_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadPriceLayoutBinding bind(@NonNull View rootView) {
    int id;
// Order is divide_line, tv_lad_num, tv_lad_price; if tv_lad_num is absent, the break leaves id at
// tv_lad_num and tv_lad_price is never searched.
missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.tv_lad_num;
      // A view under tv_lad_num that is not a TextView throws ClassCastException here, because the
      // lookup's generic return is unchecked.
      TextView tvLadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLadNum == null) {
        break missingId;
      }

      id = R.id.tv_lad_price;
      TextView tvLadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLadPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemLadPriceLayoutBinding((ConstraintLayout) rootView, divideLine, tvLadNum,
          tvLadPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
