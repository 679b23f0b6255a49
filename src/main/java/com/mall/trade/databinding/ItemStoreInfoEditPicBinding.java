/*
 * Holds direct references to the views of the item_store_info_edit_pic layout, whose root is a
 * CardView, so callers reach the two picture areas, the delete icon, two image views and two
 * titles without repeated lookups. Either inflate overload ends in bind, and bind can also be
 * given a root that was inflated elsewhere. bind looks up each child by resource ID in a fixed
 * order and stops at the first one that is absent, so a binding is built only when all seven
 * children exist.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemStoreInfoEditPicBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to CardView, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ConstraintLayout clPicAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AppCompatImageView sdvPic;

  @NonNull
  public final AppCompatImageView sdvPicAdd;

  @NonNull
  public final TextView tvTitleAdd;

  @NonNull
  public final TextView tvTitleAdd1;

  private ItemStoreInfoEditPicBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clPic,
      @NonNull ConstraintLayout clPicAdd, @NonNull ImageView ivDelete,
      @NonNull AppCompatImageView sdvPic, @NonNull AppCompatImageView sdvPicAdd,
      @NonNull TextView tvTitleAdd, @NonNull TextView tvTitleAdd1) {
    this.rootView = rootView;
    this.clPic = clPic;
    this.clPicAdd = clPicAdd;
    this.ivDelete = ivDelete;
    this.sdvPic = sdvPic;
    this.sdvPicAdd = sdvPicAdd;
    this.tvTitleAdd = tvTitleAdd;
    this.tvTitleAdd1 = tvTitleAdd1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreInfoEditPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // root's layout_ attributes are dropped until something else sets its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreInfoEditPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build matching layout params while the
    // adding waits for the next step; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_store_info_edit_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreInfoEditPicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; e.g. if cl_pic_add is absent, id equals R.id.cl_pic_add when control reaches the
    // error path.
    missingId: {
      id = R.id.cl_pic;
      ConstraintLayout clPic = ViewBindings.findChildViewById(rootView, id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.cl_pic_add;
      ConstraintLayout clPicAdd = ViewBindings.findChildViewById(rootView, id);
      if (clPicAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.sdv_pic;
      AppCompatImageView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.sdv_pic_add;
      AppCompatImageView sdvPicAdd = ViewBindings.findChildViewById(rootView, id);
      if (sdvPicAdd == null) {
        break missingId;
      }

      id = R.id.tv_title_add;
      TextView tvTitleAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAdd == null) {
        break missingId;
      }

      id = R.id.tv_title_add1;
      TextView tvTitleAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAdd1 == null) {
        break missingId;
      }

      return new ItemStoreInfoEditPicBinding((CardView) rootView, clPic, clPicAdd, ivDelete,
          sdvPic, sdvPicAdd, tvTitleAdd, tvTitleAdd1);
    }
    // Reached only through a break; turns the failing numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
