/*
 * Gives typed access to the three children of the activity_customer_service layout, whose root is
 * the project's InsetsLinearLayout. Both inflate overloads go through bind, which finds backBtn,
 * contentLayout and iconContainer by id or throws, naming the first one missing. Because of this,
 * a constructed binding never holds a null view.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.view.InsetsLinearLayout;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final InsetsLinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout iconContainer;

  private ActivityCustomerServiceBinding(@NonNull InsetsLinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull FrameLayout contentLayout,
      @NonNull LinearLayout iconContainer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentLayout = contentLayout;
    this.iconContainer = iconContainer;
  }

  @Override
  @NonNull
  public InsetsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; adding to it happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A break from any lookup skips the constructor and leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // Assumes the inflated root is an InsetsLinearLayout; a different root type throws
      // ClassCastException here.
      return new ActivityCustomerServiceBinding((InsetsLinearLayout) rootView, backBtn,
          contentLayout, iconContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
