/*
 * Wraps one inflated item_cart_invalid_good_module layout, holding eight required child views
 * beneath a FrameLayout root. The inflate methods create the view tree and hand its root to bind.
 * bind finds each child in a fixed order and passes them to the private constructor. The first
 * absent child stops the process with a NullPointerException naming its id. Compared with the
 * regular goods binding, the root here is a FrameLayout and the set of children is smaller.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemCartInvalidGoodModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView favoriteButton;

  /**
   * A ConstraintLayout child found by good_item_view beneath the FrameLayout root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout goodItemView;

  @NonNull
  public final ImageView ivGoodFlag;

  @NonNull
  public final AppCompatImageView sdvGoodImage;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvInvalidFlag;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemCartInvalidGoodModuleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deleteButton, @NonNull TextView favoriteButton,
      @NonNull ConstraintLayout goodItemView, @NonNull ImageView ivGoodFlag,
      @NonNull AppCompatImageView sdvGoodImage, @NonNull TextView tvGoodName,
      @NonNull TextView tvInvalidFlag, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.favoriteButton = favoriteButton;
    this.goodItemView = goodItemView;
    this.ivGoodFlag = ivGoodFlag;
    this.sdvGoodImage = sdvGoodImage;
    this.tvGoodName = tvGoodName;
    this.tvInvalidFlag = tvInvalidFlag;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartInvalidGoodModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartInvalidGoodModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root. parent, when given, only supplies
    // layout parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_invalid_good_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartInvalidGoodModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any break jumps past the return to the throw below, which therefore runs only after a failed
    // lookup.
    missingId: {
      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      TextView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.good_item_view;
      // The declared type acts as the cast, so a view with this id but a different class throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout goodItemView = ViewBindings.findChildViewById(rootView, id);
      if (goodItemView == null) {
        break missingId;
      }

      id = R.id.iv_good_flag;
      ImageView ivGoodFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodFlag == null) {
        break missingId;
      }

      id = R.id.sdv_good_image;
      // Declared as AppCompatImageView, so the layout must use that class for sdv_good_image,
      // while iv_good_flag only needs to be an ImageView.
      AppCompatImageView sdvGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodImage == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_invalid_flag;
      TextView tvInvalidFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidFlag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all eight children were found. The
      // argument order must match the constructor, since five parameters share the type TextView.
      return new ItemCartInvalidGoodModuleBinding((FrameLayout) rootView, deleteButton,
          favoriteButton, goodItemView, ivGoodFlag, sdvGoodImage, tvGoodName, tvInvalidFlag,
          tvPrice);
    }
    // id holds the failed lookup. For example, if only tv_invalid_flag is absent, the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
