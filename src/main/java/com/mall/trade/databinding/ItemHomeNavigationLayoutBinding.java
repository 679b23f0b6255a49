/*
 * Gives typed access to layout item_home_navigation_layout: a ConstraintLayout root holding
 * ll_navigation, a LinearLayout, and nav_bg_view, an image view. bind looks them up in that order
 * and returns a holder only when both are present; both inflate overloads hand their freshly
 * inflated root to bind.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from a generic lookup, so the element with ID ll_navigation must be a LinearLayout or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final AppCompatImageView navBgView;

  private ItemHomeNavigationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNavigation, @NonNull AppCompatImageView navBgView) {
    this.rootView = rootView;
    this.llNavigation = llNavigation;
    this.navBgView = navBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is left to the next step so the returned root is the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_home_navigation_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNavigationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ll_navigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.nav_bg_view;
      AppCompatImageView navBgView = ViewBindings.findChildViewById(rootView, id);
      if (navBgView == null) {
        break missingId;
      }

      return new ItemHomeNavigationLayoutBinding((ConstraintLayout) rootView, llNavigation,
          navBgView);
    }
    // Reached only by a break; e.g. if ll_navigation is found but nav_bg_view is not, the message
    // names nav_bg_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
