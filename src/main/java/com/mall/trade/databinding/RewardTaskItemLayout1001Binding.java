/*
 * Binds the reward_task_item_layout_1001 layout under a LinearLayoutCompat root: a photo image, a
 * title LinearLayoutCompat, and title, subject, price and completion-tip texts. inflate creates
 * the tree and gives its root to bind, and bind may also be called on a root built elsewhere. bind
 * finds all six children in a fixed order and returns a binding only when every one exists.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class RewardTaskItemLayout1001Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView completeTipsView;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView subjectView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Only bind calls this, after its checks, so each field is non-null for the binding's lifetime.
   */
  private RewardTaskItemLayout1001Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView completeTipsView, @NonNull AppCompatImageView photoView,
      @NonNull AppCompatTextView priceView, @NonNull AppCompatTextView subjectView,
      @NonNull LinearLayoutCompat titleLayout, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.completeTipsView = completeTipsView;
    this.photoView = photoView;
    this.priceView = priceView;
    this.subjectView = subjectView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTaskItemLayout1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardTaskItemLayout1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.reward_task_item_layout_1001, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTaskItemLayout1001Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    // Search order is complete_tips_view, photo_view, priceView, subjectView, title_layout,
    // titleView. With photo_view and priceView both absent, the message names photo_view because
    // the block exits at the first failure.
    missingId: {
      id = R.id.complete_tips_view;
      AppCompatTextView completeTipsView = ViewBindings.findChildViewById(rootView, id);
      if (completeTipsView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      AppCompatImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.priceView;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.subjectView;
      AppCompatTextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new RewardTaskItemLayout1001Binding((LinearLayoutCompat) rootView, completeTipsView,
          photoView, priceView, subjectView, titleLayout, titleView);
    }
    // getResourceName gives the package:id/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
