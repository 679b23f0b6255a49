/*
 * Binds the brand commission item layout, a LinearLayout root, to five text views: amount, back
 * amount, brand, date and people. inflate builds the tree from R.layout.item_brand_commission, and
 * bind resolves the five ids one after another. The binding exists only when all of them are
 * present; otherwise the first missing id is named in a NullPointerException.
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

public final class ItemBrandCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBackAmount;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPeople;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ItemBrandCommissionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvBackAmount, @NonNull TextView tvBrand, @NonNull TextView tvDate,
      @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvBackAmount = tvBackAmount;
    this.tvBrand = tvBrand;
    this.tvDate = tvDate;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's only role in inflation is to supply layout parameters; whether the root is
    // attached depends on attachToParent alone.
    View root = inflater.inflate(R.layout.item_brand_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandCommissionBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the report: if tv_date and tv_people are both absent, id holds
    // R.id.tv_date when the block is left, so only tv_date is named.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_back_amount;
      TextView tvBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAmount == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      return new ItemBrandCommissionBinding((LinearLayout) rootView, tvAmount, tvBackAmount,
          tvBrand, tvDate, tvPeople);
    }
    // getResourceName turns the int id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
