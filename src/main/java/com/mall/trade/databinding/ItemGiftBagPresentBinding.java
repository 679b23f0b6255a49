/*
 * Gives typed access to the ConstraintLayout root of item_gift_bag_present and its four children:
 * two images and two text views. Either inflate overload inflates the layout and hands it to bind,
 * which finds each child by id before building the instance, so a binding only exists when all
 * four were found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGiftBagPresentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icGoodLack;

  @NonNull
  public final AppCompatImageView sdvGoodImage;

  @NonNull
  public final TextView tvGoodNumber;

  @NonNull
  public final TextView tvGoodTitle;

  private ItemGiftBagPresentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icGoodLack, @NonNull AppCompatImageView sdvGoodImage,
      @NonNull TextView tvGoodNumber, @NonNull TextView tvGoodTitle) {
    this.rootView = rootView;
    this.icGoodLack = icGoodLack;
    this.sdvGoodImage = sdvGoodImage;
    this.tvGoodNumber = tvGoodNumber;
    this.tvGoodTitle = tvGoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBagPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBagPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new root instead of parent, so bind gets
    // the right view; attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_gift_bag_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBagPresentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks ic_good_lack, sdv_good_image, tv_good_number and tv_good_title in that order and
    // stops at the first null: a missing tv_good_number leaves tv_good_title unchecked and is the
    // id put in the error.
    missingId: {
      id = R.id.ic_good_lack;
      ImageView icGoodLack = ViewBindings.findChildViewById(rootView, id);
      if (icGoodLack == null) {
        break missingId;
      }

      id = R.id.sdv_good_image;
      AppCompatImageView sdvGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodImage == null) {
        break missingId;
      }

      id = R.id.tv_good_number;
      TextView tvGoodNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNumber == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      return new ItemGiftBagPresentBinding((ConstraintLayout) rootView, icGoodLack, sdvGoodImage,
          tvGoodNumber, tvGoodTitle);
    }
    // getResourceName converts the int id into readable package:type/name form before it goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
