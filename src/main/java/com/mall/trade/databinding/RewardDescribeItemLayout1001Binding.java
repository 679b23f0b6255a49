/*
 * Binds reward_describe_item_layout_1001, a LinearLayoutCompat root with six required children:
 * four AppCompatTextViews, one AppCompatImageView and one LinearLayoutCompat. The one-argument
 * inflate delegates with no parent; the three-argument one inflates and attaches only on request;
 * both hand the root to bind. bind resolves the children in a fixed order. It builds the object
 * only when all six are found, and otherwise throws naming the first id that failed.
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

public final class RewardDescribeItemLayout1001Binding implements ViewBinding {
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
   * Only bind calls this private constructor, after every lookup has succeeded, so each field is
   * non-null once set.
   */
  private RewardDescribeItemLayout1001Binding(@NonNull LinearLayoutCompat rootView,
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
  public static RewardDescribeItemLayout1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDescribeItemLayout1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_describe_item_layout_1001, parent, false);
    // attachToParent true with a null parent reaches addView on null. The one-argument overload
    // avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDescribeItemLayout1001Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order mixes id styles (complete_tips_view, priceView, titleView) as they appear
    // in the R.id constants. Reordering these checks changes which id the exception reports when
    // several are missing.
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

      // title_layout is also the id bound by RewardDescribeActivityBinding. The search covers only
      // the views under this root, so the two layouts do not interfere.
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

      return new RewardDescribeItemLayout1001Binding((LinearLayoutCompat) rootView, completeTipsView,
          photoView, priceView, subjectView, titleLayout, titleView);
    }
    // For example, an item layout that has every view except titleView produces a message ending
    // in id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
