/*
 * Binds the ac_revenue_detail layout, a FrameLayout root whose one required child is the
 * LinearLayout content_layout. inflate builds the views and calls bind, which either returns a
 * binding holding both views or throws NullPointerException naming content_layout.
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

import com.mall.trade.R;

public final class AcRevenueDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * contentLayout is a LinearLayout, so views added to it are stacked along its orientation.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private AcRevenueDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRevenueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRevenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_revenue_detail, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, and a null parent with attachToParent
      // true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRevenueDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new AcRevenueDetailBinding((FrameLayout) rootView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
