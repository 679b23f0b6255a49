/*
 * Holds typed references to the views of the reward_describe_item_layout_1002 layout: a
 * LinearLayoutCompat root containing a RecyclerView, a title LinearLayoutCompat and a title text
 * view. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child by id in a fixed order and builds the instance only when all three are found. The fields
 * are final and set once in the private constructor, so bind is the only way to obtain an
 * instance.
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

public final class RewardDescribeItemLayout1002Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView titleView;

  private RewardDescribeItemLayout1002Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat titleLayout,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDescribeItemLayout1002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDescribeItemLayout1002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens in the next step instead. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.reward_describe_item_layout_1002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDescribeItemLayout1002Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookups run in order, so if the RecyclerView is present but both title views are
      // absent, id still holds title_layout when the break happens, and that is the name reported.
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

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException instead of the missing-view message.
      return new RewardDescribeItemLayout1002Binding((LinearLayoutCompat) rootView, recyclerView,
          titleLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
