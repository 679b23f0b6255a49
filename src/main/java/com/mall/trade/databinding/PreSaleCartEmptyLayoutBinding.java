/*
 * Gives typed access to the views of the pre_sale_cart_empty_layout resource, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and then hand it to bind. bind looks up
 * each required child by ID and either returns a binding holding all of them or throws, naming the
 * first one it could not find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class PreSaleCartEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodListButton;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout preCartEmptyView;

  private PreSaleCartEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodListButton, @NonNull ImageView iv1,
      @NonNull LinearLayout preCartEmptyView) {
    this.rootView = rootView;
    this.goodListButton = goodListButton;
    this.iv1 = iv1;
    this.preCartEmptyView = preCartEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreSaleCartEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreSaleCartEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without attaching the view.
    // Attaching happens next, and passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pre_sale_cart_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreSaleCartEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the first missing child.
    missingId: {
      id = R.id.good_list_button;
      TextView goodListButton = ViewBindings.findChildViewById(rootView, id);
      if (goodListButton == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      LinearLayout preCartEmptyView = (LinearLayout) rootView;

      return new PreSaleCartEmptyLayoutBinding((LinearLayout) rootView, goodListButton, iv1,
          preCartEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
