/*
 * Gives typed access to the item_brand_rebate_list layout, whose ConstraintLayout root holds an
 * ImageView and four text views. The static inflate methods produce the view tree and delegate to
 * bind. bind looks up return_point_image, tv_amount, tv_coin_num, tv_date and tv_ratio in that
 * order and stops at the first that is absent. On success every field is final and set once, so
 * the binding can be kept alongside its item view and reused.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemBrandRebateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView returnPointImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRatio;

  private ItemBrandRebateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView returnPointImage, @NonNull TextView tvAmount,
      @NonNull TextView tvCoinNum, @NonNull TextView tvDate, @NonNull TextView tvRatio) {
    this.rootView = rootView;
    this.returnPointImage = returnPointImage;
    this.tvAmount = tvAmount;
    this.tvCoinNum = tvCoinNum;
    this.tvDate = tvDate;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandRebateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandRebateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can build layout params for it. Passing false keeps the
    // inflater from attaching the view, leaving that to the explicit addView.
    View root = inflater.inflate(R.layout.item_brand_rebate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandRebateListBinding bind(@NonNull View rootView) {
    int id;
    // With return_point_image and tv_amount present but tv_coin_num missing, the third lookup
    // breaks out with id equal to R.id.tv_coin_num. getResourceName turns that id into the text
    // appended to the exception message.
    missingId: {
      id = R.id.return_point_image;
      ImageView returnPointImage = ViewBindings.findChildViewById(rootView, id);
      if (returnPointImage == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      return new ItemBrandRebateListBinding((ConstraintLayout) rootView, returnPointImage,
          tvAmount, tvCoinNum, tvDate, tvRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
