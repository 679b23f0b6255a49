/*
 * Binds the fragment_goods_video_full_screen layout: eight child views under a ConstraintLayout
 * root, among them a SeekBar, two TextViews and a TextureView. Either inflate overload inflates
 * that layout and passes the root to bind. bind looks each id up in turn and stops with an
 * exception at the first one that is absent. Found views are stored once in final fields through
 * the private constructor and read by callers from there.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentGoodsVideoFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the image_view id and AppCompatImageView type with FragmentGoodsVideoBinding, but is
   * found under this layout's own root, so each binding gets the view from its own tree.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView startButton;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextureView videoView;

  @NonNull
  public final ImageView volumeButton;

  /**
   * Reached only from bind, with all eight views found.
   */
  private FragmentGoodsVideoFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ImageView ivLoading,
      @NonNull SeekBar seekBar, @NonNull ImageView startButton, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TextureView videoView,
      @NonNull ImageView volumeButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivLoading = ivLoading;
    this.seekBar = seekBar;
    this.startButton = startButton;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.videoView = videoView;
    this.volumeButton = volumeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added afterwards when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsVideoFullScreenBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each null lookup breaks here with id still set. For example, if seek_bar is absent,
    // image_view and iv_loading were found, id is R.id.seek_bar at the break, and that name is
    // reported.
    missingId: {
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

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.start_button;
      ImageView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order, so tv_end_time is checked before tv_start_time; if
      // both are absent, only tv_end_time is reported.
      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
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

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentGoodsVideoFullScreenBinding((ConstraintLayout) rootView, imageView,
          ivLoading, seekBar, startButton, tvEndTime, tvStartTime, videoView, volumeButton);
    }
    // Only reached via a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
