/*
 * Wraps the ac_bargain_sec layout, rooted at a ConstraintLayout, and exposes its six required
 * child views as final fields. inflate creates the views and passes the root to bind. bind fetches
 * each child by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException with that resource name. A binding that is built therefore always has every
 * field set.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;

public final class AcBargainSecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView ivRemai;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout timelineLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private AcBargainSecBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView ivRemai, @NonNull LinearLayout layout0,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout timelineLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ivRemai = ivRemai;
    this.layout0 = layout0;
    this.scrollView = scrollView;
    this.timelineLayout = timelineLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBargainSecBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBargainSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attaching is separate, so the
    // method returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.ac_bargain_sec, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBargainSecBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookups run top to bottom, so with back_button and view_pager both missing the message
      // names back_button.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_remai;
      ImageView ivRemai = ViewBindings.findChildViewById(rootView, id);
      if (ivRemai == null) {
        break missingId;
      }

      id = R.id.layout_0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.timeline_layout;
      LinearLayout timelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind accepts only a root of that type; any other root
      // throws ClassCastException.
      return new AcBargainSecBinding((ConstraintLayout) rootView, backButton, ivRemai, layout0,
          scrollView, timelineLayout, viewPager);
    }
    // Reached only by a break, with id set to the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
