/*
 * Binds the dialog_goods_status_change_unsettleable_layout layout, whose LinearLayout root must
 * contain one text view with id return_shop_car. inflate builds the tree and bind looks that view
 * up. If it is present, the binding stores it in returnShopCar; if not, bind throws naming that
 * id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogGoodsStatusChangeUnsettleableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView returnShopCar;

  private DialogGoodsStatusChangeUnsettleableLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView returnShopCar) {
    this.rootView = rootView;
    this.returnShopCar = returnShopCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and takes no layout params from a
   * container.
   */
  @NonNull
  public static DialogGoodsStatusChangeUnsettleableLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsStatusChangeUnsettleableLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goods_status_change_unsettleable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsStatusChangeUnsettleableLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.return_shop_car;
      TextView returnShopCar = ViewBindings.findChildViewById(rootView, id);
      if (returnShopCar == null) {
        break missingId;
      }

      // The single lookup passed, so only the cast remains; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogGoodsStatusChangeUnsettleableLayoutBinding((LinearLayout) rootView,
          returnShopCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
