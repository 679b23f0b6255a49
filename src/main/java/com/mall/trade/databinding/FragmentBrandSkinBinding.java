/*
 * Binds the fragment_brand_skin layout, a FrameLayout root holding a TabLayout and a ViewPager.
 * bind casts the root first, then looks up both children by ID. It returns a binding, or throws
 * with the resource name of the first child it could not find. inflate creates the tree and
 * delegates to bind.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;

public final class FragmentBrandSkinBinding implements ViewBinding {
  /**
   * Backs getRoot. bind sets it to the same FrameLayout object as the public rootView field below.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentBrandSkinBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentBrandSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_brand_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandSkinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-ID error.
      FrameLayout rootView_ = (FrameLayout) rootView;

      // Lookups run tabLayout then viewPager. If both are missing, the error names tabLayout,
      // because id is left on the first failed search.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The first two arguments are one object, so getRoot() and the rootView field return the
      // same view.
      return new FragmentBrandSkinBinding((FrameLayout) rootView, rootView_, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
