/*
 * Holds the views of the reward_details_item_layout_1003_text layout, whose root is a
 * LinearLayoutCompat, in final fields. inflate builds the view tree and calls bind, which looks up
 * five required children by id in order and stops at the first missing one with a
 * NullPointerException carrying its resource name. titleLayout here is a child found by the
 * title_layout id, so it is a different view from the root.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class RewardDetailsItemLayout1003TextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView conditionView;

  /**
   * Typed as plain View, so a view of any class carrying line_view is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView stageNameView;

  @NonNull
  public final AppCompatTextView tipsView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  private RewardDetailsItemLayout1003TextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView conditionView, @NonNull View lineView,
      @NonNull AppCompatTextView stageNameView, @NonNull AppCompatTextView tipsView,
      @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.conditionView = conditionView;
    this.lineView = lineView;
    this.stageNameView = stageNameView;
    this.tipsView = tipsView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailsItemLayout1003TextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailsItemLayout1003TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_details_item_layout_1003_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailsItemLayout1003TextBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if both condition_view and tipsView are missing, only
    // condition_view is reported, because the first null breaks out.
    missingId: {
      id = R.id.condition_view;
      AppCompatTextView conditionView = ViewBindings.findChildViewById(rootView, id);
      if (conditionView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.stage_name_view;
      AppCompatTextView stageNameView = ViewBindings.findChildViewById(rootView, id);
      if (stageNameView == null) {
        break missingId;
      }

      id = R.id.tipsView;
      AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeded; a root of another type fails with
      // ClassCastException here.
      return new RewardDetailsItemLayout1003TextBinding((LinearLayoutCompat) rootView,
          conditionView, lineView, stageNameView, tipsView, titleLayout);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
