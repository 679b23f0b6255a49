/*
 * Holds the five child views of the item_cart_empty_good layout under a ConstraintLayout root. The
 * views are an AppCompatImageView, two ImageViews and two TextViews. inflate creates the tree and
 * passes it to bind. bind finds each child by id in field order and builds the immutable instance,
 * or throws naming the first id that is absent.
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

public final class ItemCartEmptyGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, while the two fields below are plain ImageView; each layout
   * view must match its declared class for the lookup's cast to hold.
   */
  @NonNull
  public final AppCompatImageView goodImage;

  @NonNull
  public final ImageView gwcButton;

  @NonNull
  public final ImageView ivGoodFlag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemCartEmptyGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView goodImage, @NonNull ImageView gwcButton,
      @NonNull ImageView ivGoodFlag, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.goodImage = goodImage;
    this.gwcButton = gwcButton;
    this.ivGoodFlag = ivGoodFlag;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartEmptyGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartEmptyGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // explicitly below.
    View root = inflater.inflate(R.layout.item_cart_empty_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartEmptyGoodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported when several are missing: with both
    // iv_good_flag and tv_title absent, only iv_good_flag is named.
    missingId: {
      id = R.id.good_image;
      AppCompatImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.gwc_button;
      ImageView gwcButton = ViewBindings.findChildViewById(rootView, id);
      if (gwcButton == null) {
        break missingId;
      }

      id = R.id.iv_good_flag;
      ImageView ivGoodFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodFlag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_title appears in other layouts too; because the search is limited to this rootView, the
      // view found belongs to this item.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is deferred until all five children are found, so a wrong root type surfaces
      // as ClassCastException.
      return new ItemCartEmptyGoodBinding((ConstraintLayout) rootView, goodImage, gwcButton,
          ivGoodFlag, tvPrice, tvTitle);
    }
    // Reached only through a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
