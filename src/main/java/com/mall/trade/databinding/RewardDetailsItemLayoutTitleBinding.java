/*
 * Binds the reward_details_item_layout_title layout: a LinearLayoutCompat root that doubles as
 * titleLayout, plus three required children. inflate produces the root and bind resolves
 * right_arrow_view, ruleView and titleView by id, throwing a NullPointerException that names the
 * first one absent.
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

public final class RewardDetailsItemLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView rightArrowView;

  /**
   * Here ruleView is a text view, while the 1003 and 1004 content bindings hold an image view
   * under the same R.id.ruleView.
   */
  @NonNull
  public final AppCompatTextView ruleView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView titleView;

  private RewardDetailsItemLayoutTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView rightArrowView, @NonNull AppCompatTextView ruleView,
      @NonNull LinearLayoutCompat titleLayout, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.rightArrowView = rightArrowView;
    this.ruleView = ruleView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailsItemLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailsItemLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the add is done once below, only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.reward_details_item_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailsItemLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.right_arrow_view;
      AppCompatImageView rightArrowView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowView == null) {
        break missingId;
      }

      id = R.id.ruleView;
      AppCompatTextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      // The root cast sits between lookups, but a root that is not a ViewGroup never reaches it:
      // findChildViewById returns null for such a root, so right_arrow_view is reported missing
      // first.
      LinearLayoutCompat titleLayout = (LinearLayoutCompat) rootView;

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new RewardDetailsItemLayoutTitleBinding((LinearLayoutCompat) rootView, rightArrowView,
          ruleView, titleLayout, titleView);
    }
    // id still holds the lookup that failed, for instance R.id.titleView when only that text view
    // is absent, and getResourceName renders it as package:id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
