/*
 * Binds the guide layout, a FrameLayout holding an AppCompatImageView and a second ImageView.
 * inflate inflates R.layout.fragment_guide_layout without attaching it, optionally adds the result
 * to parent, then calls bind. bind looks up guide_img and then start_app and builds the binding
 * only when both exist.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView guideImg;

  @NonNull
  public final ImageView startApp;

  private FragmentGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView guideImg, @NonNull ImageView startApp) {
    this.rootView = rootView;
    this.guideImg = guideImg;
    this.startApp = startApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root that bind needs; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    // Order matters for the error: if both ids are absent, the exception names guide_img, the
    // first one checked.
    missingId: {
      id = R.id.guide_img;
      AppCompatImageView guideImg = ViewBindings.findChildViewById(rootView, id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.start_app;
      ImageView startApp = ViewBindings.findChildViewById(rootView, id);
      if (startApp == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a FrameLayout; any other type throws
      // ClassCastException here.
      return new FragmentGuideLayoutBinding((FrameLayout) rootView, guideImg, startApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
