/*
 * Binds the fragment_brand_sell layout, a ConstraintLayout root with a LinearLayout and a WebView
 * child, into typed fields. inflate builds the view tree and passes it to bind. bind finds both
 * children by ID in a fixed order and returns a binding, or throws naming the first one missing.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentBrandSellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final WebView webView;

  private FragmentBrandSellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching happens through addView, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_brand_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandSellBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the ID of the lookup in progress, so breaking out of this block
    // lets the code after it report exactly which view was missing. For example, a layout lacking
    // empty_layout stops at the first check and never searches for webView.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentBrandSellBinding((ConstraintLayout) rootView, emptyLayout, webView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
