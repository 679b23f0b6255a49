/*
 * Exposes the views of the reward_details_item_layout_1004 layout: a LinearLayoutCompat root
 * holding text views, two nested LinearLayoutCompat containers and a RecyclerView. Callers inflate
 * it or wrap an existing root with bind, which resolves eight required children by id in a fixed
 * order; the first missing one stops binding with a NullPointerException naming its resource. All
 * fields are final and set once in the private constructor, so a binding refers to one view tree.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class RewardDetailsItemLayout1004Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView conditionView;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView lockTextView;

  /**
   * Found by lock_view; lockTextView is resolved from the root's whole subtree, so its lookup does
   * not depend on it sitting inside this container.
   */
  @NonNull
  public final LinearLayoutCompat lockView;

  /**
   * Only the view is bound; nothing in this class sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView stageNameView;

  @NonNull
  public final AppCompatTextView tipsView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  private RewardDetailsItemLayout1004Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView conditionView, @NonNull View lineView,
      @NonNull AppCompatTextView lockTextView, @NonNull LinearLayoutCompat lockView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView stageNameView,
      @NonNull AppCompatTextView tipsView, @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.conditionView = conditionView;
    this.lineView = lineView;
    this.lockTextView = lockTextView;
    this.lockView = lockView;
    this.recyclerView = recyclerView;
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
  public static RewardDetailsItemLayout1004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailsItemLayout1004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater keeps the parent only for layout parameters;
    // attachToParent decides separately whether the root is added.
    View root = inflater.inflate(R.layout.reward_details_item_layout_1004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailsItemLayout1004Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so when a break leaves the block id names exactly
    // the view that was not found, for example R.id.recyclerView if the list is missing from the
    // layout.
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

      id = R.id.lock_text_view;
      AppCompatTextView lockTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockTextView == null) {
        break missingId;
      }

      id = R.id.lock_view;
      LinearLayoutCompat lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById does no type check; a view of another class under this id raises
      // ClassCastException at this assignment rather than the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      return new RewardDetailsItemLayout1004Binding((LinearLayoutCompat) rootView, conditionView,
          lineView, lockTextView, lockView, recyclerView, stageNameView, tipsView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
