/*
 * Binds the reward_task_item_layout_1003 layout under a LinearLayoutCompat root: an
 * ImageWarehouseView, a tip text, a title LinearLayoutCompat and a title text. Both inflate
 * overloads end in bind, which resolves each child once, so later code uses the fields and does
 * not search the tree again. A missing child makes bind throw instead of returning a partly filled
 * binding.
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
import com.mall.trade.view.ImageWarehouseView;

public final class RewardTaskItemLayout1003Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageWarehouseView crowdImageWarehouseView;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView titleView;

  private RewardTaskItemLayout1003Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageWarehouseView crowdImageWarehouseView, @NonNull AppCompatTextView tipView,
      @NonNull LinearLayoutCompat titleLayout, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.crowdImageWarehouseView = crowdImageWarehouseView;
    this.tipView = tipView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTaskItemLayout1003Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardTaskItemLayout1003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_task_item_layout_1003, parent, false);
    // Attachment is done here rather than by the inflater so that the root, not the parent, is
    // what reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTaskItemLayout1003Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    // With only title_layout missing, id moves from crowdImageWarehouseView through tipView to
    // title_layout. The break leaves id there, and titleView is never looked up.
    missingId: {
      id = R.id.crowdImageWarehouseView;
      ImageWarehouseView crowdImageWarehouseView = ViewBindings.findChildViewById(rootView, id);
      if (crowdImageWarehouseView == null) {
        break missingId;
      }

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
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

      // The cast requires the root to be a LinearLayoutCompat.
      return new RewardTaskItemLayout1003Binding((LinearLayoutCompat) rootView,
          crowdImageWarehouseView, tipView, titleLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
