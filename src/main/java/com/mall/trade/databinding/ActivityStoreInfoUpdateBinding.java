/*
 * Binds the activity_store_info_update layout to five typed child views on a LinearLayoutCompat
 * root. Both inflate methods end in bind, which finds each child by id in a fixed order and builds
 * the binding only when none is missing. Otherwise bind throws a NullPointerException naming the
 * first absent id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityStoreInfoUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout headBarView;

  @NonNull
  public final AppCompatTextView ruleView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind after all five lookups succeed, so it just stores the references.
   * contentLayout and headBarView are both FrameLayout, and ruleView and tvTitle are both
   * AppCompatTextView, so swapping either pair would still compile.
   */
  private ActivityStoreInfoUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backButton, @NonNull FrameLayout contentLayout,
      @NonNull FrameLayout headBarView, @NonNull AppCompatTextView ruleView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.headBarView = headBarView;
    this.ruleView = ruleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true, in which case it must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityStoreInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_info_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreInfoUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id is reassigned before each lookup so that a break leaves it on the failing view. With both
    // headBarView and tvTitle missing, headBarView is the one reported.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headBarView;
      FrameLayout headBarView = ViewBindings.findChildViewById(rootView, id);
      if (headBarView == null) {
        break missingId;
      }

      id = R.id.ruleView;
      AppCompatTextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root and throws ClassCastException for any other
      // type.
      return new ActivityStoreInfoUpdateBinding((LinearLayoutCompat) rootView, backButton,
          contentLayout, headBarView, ruleView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
