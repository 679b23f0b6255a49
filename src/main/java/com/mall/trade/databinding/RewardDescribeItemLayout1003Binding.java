/*
 * Binds the reward_describe_item_layout_1003 layout: a LinearLayoutCompat root with an
 * ImageWarehouseView, a tip text view, a title LinearLayoutCompat and a title text view. The two
 * inflate overloads funnel into bind, which checks the four ids in field order and constructs the
 * binding only when every lookup succeeds. A failed lookup leaves the id of that view in the
 * shared local, and the code after the labelled block turns it into the exception message. The
 * binding holds nothing but these final view references.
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

public final class RewardDescribeItemLayout1003Binding implements ViewBinding {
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

  private RewardDescribeItemLayout1003Binding(@NonNull LinearLayoutCompat rootView,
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
  public static RewardDescribeItemLayout1003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDescribeItemLayout1003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater, so the parent only supplies layout
    // params. Adding the root to the parent, when asked, is done by hand just below.
    View root = inflater.inflate(R.layout.reward_describe_item_layout_1003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDescribeItemLayout1003Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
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

      // findChildViewById searches the tree under rootView, not under titleLayout, so titleView is
      // found wherever it sits below the root.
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

      return new RewardDescribeItemLayout1003Binding((LinearLayoutCompat) rootView,
          crowdImageWarehouseView, tipView, titleLayout, titleView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // tip view produces a message ending in id/tipView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
