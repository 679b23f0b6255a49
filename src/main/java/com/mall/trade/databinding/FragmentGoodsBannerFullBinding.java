/*
 * Binds the fragment_goods_banner_full layout: a ConstraintLayout root with a PhotoView under
 * image_view and an ImageView under iv_loading. inflate builds the tree and hands the root to
 * bind, which looks up both ids in that order and passes them to the private constructor.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.mall.trade.R;

public final class FragmentGoodsBannerFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the PhotoView library class, so the image_view element in this layout has to be a
   * PhotoView or subclass; FragmentGoodsBannerBinding binds the same id as an AppCompatImageView.
   */
  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final ImageView ivLoading;

  private FragmentGoodsBannerFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView imageView, @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to it afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goods_banner_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsBannerFullBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If image_view is found but iv_loading is not, id already holds R.id.iv_loading when the
    // break runs, so the message names iv_loading.
    missingId: {
      id = R.id.image_view;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      return new FragmentGoodsBannerFullBinding((ConstraintLayout) rootView, imageView, ivLoading);
    }
    // Only reached after a break, so id is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
