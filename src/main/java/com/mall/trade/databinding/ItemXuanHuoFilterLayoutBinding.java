/*
 * Gives typed access to the item_xuan_huo_filter_layout views: a LinearLayout root holding a unit
 * TextView and a value TextView. bind is the only path to an instance, used directly or through
 * either inflate overload, and it checks the unit view before the value view.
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

public final class ItemXuanHuoFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private ItemXuanHuoFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXuanHuoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the root is left detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXuanHuoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xuan_huo_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXuanHuoFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing the error reports tv_unit, and
      // tv_value is never searched.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Both children are known to be non-null here; the only remaining failure is a root that is
      // not a LinearLayout.
      return new ItemXuanHuoFilterLayoutBinding((LinearLayout) rootView, tvUnit, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
