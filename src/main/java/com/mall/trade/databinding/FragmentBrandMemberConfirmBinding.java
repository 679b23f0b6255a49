/*
 * Wraps a layout whose root is itself a NestedScrollWebView, so the single public webView field
 * and getRoot return the same object. inflate creates the view and hands it to bind. bind only
 * checks for null and casts the view, with no child lookup by ID.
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

public final class FragmentBrandMemberConfirmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollWebView rootView;

  @NonNull
  public final NestedScrollWebView webView;

  private FragmentBrandMemberConfirmBinding(@NonNull NestedScrollWebView rootView,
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
  public static FragmentBrandMemberConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandMemberConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView call below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brand_member_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandMemberConfirmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID search happens here. The cast fails with ClassCastException if the root is any other
    // view type.
    NestedScrollWebView webView = (NestedScrollWebView) rootView;

    // The same cast object fills both constructor arguments.
    return new FragmentBrandMemberConfirmBinding((NestedScrollWebView) rootView, webView);
  }
}
