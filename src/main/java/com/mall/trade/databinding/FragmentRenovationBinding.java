/*
 * Binds the fragment_renovation layout, whose ConstraintLayout root holds a FrameLayout, a
 * LinearLayout and a ViewPager. inflate builds the tree and hands its root to bind. bind finds the
 * three ids and builds the binding, or throws a NullPointerException naming the first absent id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;

public final class FragmentRenovationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field of an
   * instance is null.
   */
  private FragmentRenovationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyView, @NonNull LinearLayout indicatorView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenovationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent adds the root to parent after inflation, so parent must then
   * be non-null.
   */
  @NonNull
  public static FragmentRenovationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_renovation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenovationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order empty_view, indicator_view, view_pager. If several are missing,
    // only the first in that order is named.
    missingId: {
      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the return type of
      // getRoot.
      return new FragmentRenovationBinding((ConstraintLayout) rootView, emptyView, indicatorView,
          viewPager);
    }
    // Resource name of the id whose lookup failed, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
