/*
 * Binds the four views of the reward_registration_item_layout layout under a LinearLayoutCompat
 * root: an ImageWarehouseView, a tip text, a title LinearLayoutCompat and a title text. inflate
 * builds the tree and passes its root to bind. bind can also be called directly on an existing
 * root. It returns a binding only when every child is found and throws otherwise.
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

public final class RewardRegistrationItemLayoutBinding implements ViewBinding {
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

  private RewardRegistrationItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public static RewardRegistrationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardRegistrationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root's layout attributes resolve against
    // that parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.reward_registration_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardRegistrationItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    // Lookups run crowdImageWarehouseView, tipView, title_layout, titleView. For example, with
    // only titleView absent the first three succeed and id ends as R.id.titleView, which the
    // thrown message then names.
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

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new RewardRegistrationItemLayoutBinding((LinearLayoutCompat) rootView,
          crowdImageWarehouseView, tipView, titleLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
