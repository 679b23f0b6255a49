/*
 * Resolves the seven child views of the reward_item_layout layout, five text views and two image
 * views under a ConstraintLayout root. The inflate overloads create the tree and pass it to bind;
 * bind resolves each child by id in a fixed order and either returns a binding whose final fields
 * point into that tree or throws a NullPointerException naming the first missing id. No field
 * other than rootView is the root itself; every other bound view is a descendant.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class RewardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView describeView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView stateImgView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView typeNameView;

  private RewardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView describeView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView stateImgView, @NonNull AppCompatTextView timeView,
      @NonNull AppCompatTextView tipView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView typeNameView) {
    this.rootView = rootView;
    this.describeView = describeView;
    this.imageView = imageView;
    this.stateImgView = stateImgView;
    this.timeView = timeView;
    this.tipView = tipView;
    this.titleView = titleView;
    this.typeNameView = typeNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned typed as ConstraintLayout so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static RewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither parented nor given
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root; adding it is left to the
    // attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reward_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so with describe_view and time_view both missing, only
    // describe_view is reported.
    missingId: {
      id = R.id.describe_view;
      AppCompatTextView describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.state_img_view;
      AppCompatImageView stateImgView = ViewBindings.findChildViewById(rootView, id);
      if (stateImgView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.typeNameView;
      AppCompatTextView typeNameView = ViewBindings.findChildViewById(rootView, id);
      if (typeNameView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last; a different root type gives ClassCastException
      // instead of the missing-view message.
      return new RewardItemLayoutBinding((ConstraintLayout) rootView, describeView, imageView,
          stateImgView, timeView, tipView, titleView, typeNameView);
    }
    // getResourceName maps the saved id back to its package:id/entry name, e.g.
    // package:id/typeNameView when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
