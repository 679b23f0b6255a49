/*
 * Holds typed references to the activity_guide layout: a FrameLayout root holding a ViewPager and
 * a LinearLayout meant for tab indicators. The inflate overloads build the tree and pass its top
 * element to bind. bind looks up both children by id and builds the binding, or throws an
 * exception naming the first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout tabIndicateView;

  @NonNull
  public final ViewPager viewpagerMainActivity;

  private ActivityGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout tabIndicateView, @NonNull ViewPager viewpagerMainActivity) {
    this.rootView = rootView;
    this.tabIndicateView = tabIndicateView;
    this.viewpagerMainActivity = viewpagerMainActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own top element;
    // attaching happens by hand, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // tabIndicateView is checked first, so if both children are missing, only its id appears in
    // the message.
    missingId: {
      id = R.id.tabIndicateView;
      LinearLayout tabIndicateView = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicateView == null) {
        break missingId;
      }

      id = R.id.viewpager_main_activity;
      ViewPager viewpagerMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMainActivity == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ActivityGuideBinding((FrameLayout) rootView, tabIndicateView,
          viewpagerMainActivity);
    }
    // This is reached only through a break, with id holding the id that was not found; its
    // resource name forms the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
