/*
 * Binds the item_present_good layout: a ConstraintLayout root holding two ImageView flags, an
 * AppCompatImageView and two TextViews, each kept in a public final field. inflate() builds the
 * view tree and hands it to bind(), which looks up every child by id and then either constructs
 * the binding or throws, naming the first id it could not find. Callers read the fields directly,
 * and none can be null once an instance exists.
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

public final class ItemPresentGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLackFlag;

  @NonNull
  public final ImageView ivPresentFlag;

  @NonNull
  public final AppCompatImageView sdvPresentImage;

  @NonNull
  public final TextView tvPresentNum;

  @NonNull
  public final TextView tvPresentTitle;

  private ItemPresentGoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLackFlag,
      @NonNull ImageView ivPresentFlag, @NonNull AppCompatImageView sdvPresentImage,
      @NonNull TextView tvPresentNum, @NonNull TextView tvPresentTitle) {
    this.rootView = rootView;
    this.ivLackFlag = ivLackFlag;
    this.ivPresentFlag = ivPresentFlag;
    this.sdvPresentImage = sdvPresentImage;
    this.tvPresentNum = tvPresentNum;
    this.tvPresentTitle = tvPresentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresentGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresentGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_present_good, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresentGoodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.iv_lack_flag;
      ImageView ivLackFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLackFlag == null) {
        break missingId;
      }

      id = R.id.iv_present_flag;
      ImageView ivPresentFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPresentFlag == null) {
        break missingId;
      }

      id = R.id.sdv_present_image;
      AppCompatImageView sdvPresentImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvPresentImage == null) {
        break missingId;
      }

      id = R.id.tv_present_num;
      TextView tvPresentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentNum == null) {
        break missingId;
      }

      id = R.id.tv_present_title;
      TextView tvPresentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's top view to
      // be a ConstraintLayout, and any other type throws a ClassCastException.
      return new ItemPresentGoodBinding((ConstraintLayout) rootView, ivLackFlag, ivPresentFlag,
          sdvPresentImage, tvPresentNum, tvPresentTitle);
    }
    // id still holds the lookup that failed. If tv_present_num and tv_present_title were both
    // missing, the message names tv_present_num because it is checked first. getResourceName turns
    // the number into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
