/*
 * Binds the register_exam_video_dialog layout and exposes four typed fields: its content
 * container, its title text, a UniversalVideoView and a UniversalMediaController. Both inflate
 * overloads funnel into bind. bind looks up the four children in a fixed order and stops at the
 * first one that is absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

public final class RegisterExamVideoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final UniversalMediaController mediaController;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UniversalVideoView videoView;

  private RegisterExamVideoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull UniversalMediaController mediaController,
      @NonNull TextView tvTitle, @NonNull UniversalVideoView videoView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mediaController = mediaController;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterExamVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterExamVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match parent while
    // leaving it detached. When parent is null, as in the one-argument overload, the root's layout
    // attributes have no parent to resolve against and produce no layout params.
    View root = inflater.inflate(R.layout.register_exam_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterExamVideoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. On any break, id therefore names the view that
    // was not found, and the code after the block turns it into the message.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.media_controller;
      UniversalMediaController mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      UniversalVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new RegisterExamVideoDialogBinding((FrameLayout) rootView, contentLayout,
          mediaController, tvTitle, videoView);
    }
    // getResourceName returns the full package:type/entry name. For example, a layout lacking
    // media_controller yields a message ending in id/media_controller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
