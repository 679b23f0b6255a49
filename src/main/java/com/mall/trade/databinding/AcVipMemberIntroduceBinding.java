/*
 * Binds the ConstraintLayout root of ac_vip_member_introduce to three child views: a FrameLayout,
 * a LinearLayout and a HorizontalScrollView. Callers go through inflate or bind. bind finds each
 * child by ID and only then constructs the binding, so the fields are final and non-null once
 * returned.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcVipMemberIntroduceBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final HorizontalScrollView tabView;

  private AcVipMemberIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull LinearLayout tabLayout,
      @NonNull HorizontalScrollView tabView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVipMemberIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVipMemberIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own top view; a parent, if given, only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.ac_vip_member_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVipMemberIntroduceBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that failed to resolve.
    int id;
    // The first lookup that returns null breaks to the throw, which reports that ID; later views
    // are not searched.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_view;
      // The view under tab_view must be a HorizontalScrollView; another type makes this assignment
      // throw ClassCastException.
      HorizontalScrollView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AcVipMemberIntroduceBinding((ConstraintLayout) rootView, contentLayout, tabLayout,
          tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception that nothing here catches, so a layout without one of these IDs fails at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
