/*
 * Binds the views of the reward_details_item_layout_1003_content layout to final fields. Both
 * inflate overloads inflate the layout and pass its root to bind, which finds each required child
 * by id in a fixed order and throws a NullPointerException naming the first one absent. The
 * FrameLayout root doubles as titleLayout, so those two fields hold the same object.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class RewardDetailsItemLayout1003ContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView jumpTextView;

  @NonNull
  public final AppCompatImageView mustDoView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatImageView ruleView;

  @NonNull
  public final FrameLayout titleLayout;

  private RewardDetailsItemLayout1003ContentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView jumpTextView,
      @NonNull AppCompatImageView mustDoView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatImageView ruleView, @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.jumpTextView = jumpTextView;
    this.mustDoView = mustDoView;
    this.nameView = nameView;
    this.ruleView = ruleView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailsItemLayout1003ContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailsItemLayout1003ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, since attach is false; the add happens
    // below, so the root is attached at most once. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.reward_details_item_layout_1003_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailsItemLayout1003ContentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw, with id still holding the id that
    // failed. findChildViewById searches the root's descendants only and returns null when the
    // root is not a ViewGroup.
    missingId: {
      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.jump_text_view;
      AppCompatTextView jumpTextView = ViewBindings.findChildViewById(rootView, id);
      if (jumpTextView == null) {
        break missingId;
      }

      id = R.id.must_do_view;
      AppCompatImageView mustDoView = ViewBindings.findChildViewById(rootView, id);
      if (mustDoView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.ruleView;
      AppCompatImageView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, and only after all
      // five children were found.
      FrameLayout titleLayout = (FrameLayout) rootView;

      return new RewardDetailsItemLayout1003ContentBinding((FrameLayout) rootView, iconView,
          jumpTextView, mustDoView, nameView, ruleView, titleLayout);
    }
    // If jump_text_view were absent, id holds R.id.jump_text_view and the message ends with a
    // resource name of the form package:id/jump_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
