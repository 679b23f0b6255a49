/*
 * Binds the fragment_goods_video layout: inflate builds the tree, and bind finds seven child views
 * by id under the ConstraintLayout root, among them a TextureView, a ProgressBar and several
 * ImageViews. The lookups run in a fixed order, and the first one that returns null ends binding
 * with an exception naming that id. On success the views go to the private constructor and stay
 * fixed in final fields for the life of the binding.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentGoodsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloadButton;

  /**
   * Bound as AppCompatImageView, matching FragmentGoodsBannerBinding, whereas the full banner
   * layout binds the same image_view id as a PhotoView.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView startButton;

  /**
   * A TextureView only gets its SurfaceTexture once attached to a hardware-accelerated window, so
   * rendering into this field has to wait until then.
   */
  @NonNull
  public final TextureView videoView;

  @NonNull
  public final ImageView volumeButton;

  /**
   * Called only from bind after every lookup has succeeded.
   */
  private FragmentGoodsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadButton, @NonNull AppCompatImageView imageView,
      @NonNull ImageView ivLoading, @NonNull ProgressBar progressBar,
      @NonNull ImageView startButton, @NonNull TextureView videoView,
      @NonNull ImageView volumeButton) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.imageView = imageView;
    this.ivLoading = ivLoading;
    this.progressBar = progressBar;
    this.startButton = startButton;
    this.videoView = videoView;
    this.volumeButton = volumeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the root is added to parent in the next step when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A null lookup breaks to the throw with id still set. For example, with download_button and
    // image_view present but iv_loading absent, id is R.id.iv_loading at the break, and that name
    // is reported.
    missingId: {
      id = R.id.download_button;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_button;
      ImageView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.video_view;
      TextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.volume_button;
      ImageView volumeButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's top element is
      // another type.
      return new FragmentGoodsVideoBinding((ConstraintLayout) rootView, downloadButton, imageView,
          ivLoading, progressBar, startButton, videoView, volumeButton);
    }
    // Reached only through a break, so id is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
