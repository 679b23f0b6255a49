/*
 * Wraps a layout whose root is itself a NestedScrollWebView and exposes it both as the root and as
 * the webView field. inflate inflates R.layout.fragment_guide_category and passes the root to
 * bind, which does no child lookups at all.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;
import com.mall.trade.widget.NestedScrollWebView;

public final class FragmentGuideCategoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollWebView rootView;

  @NonNull
  public final NestedScrollWebView webView;

  private FragmentGuideCategoryBinding(@NonNull NestedScrollWebView rootView,
      @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCategoryBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked before the cast; a root
    // of any other type fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NestedScrollWebView webView = (NestedScrollWebView) rootView;

    // rootView and webView end up as the same object.
    return new FragmentGuideCategoryBinding((NestedScrollWebView) rootView, webView);
  }
}
