/*
 * Binds the reward_describe_activity layout: a LinearLayoutCompat root with one required child,
 * the LinearLayoutCompat under title_layout. The inflate overloads inflate that layout and pass
 * the root to bind. bind throws if the child is absent or if the root is not a LinearLayoutCompat.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class RewardDescribeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  private RewardDescribeActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDescribeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDescribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as in the one-argument overload, the root's layout attributes have
    // nothing to resolve against and produce no layout params. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.reward_describe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDescribeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // bind has a single lookup, so the exception below can only name title_layout.
      return new RewardDescribeActivityBinding((LinearLayoutCompat) rootView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
