/*
 * Wraps the ac_scan_recognition_state layout in a holder with four typed child views and its
 * ConstraintLayout root. The inflate overloads inflate the layout and hand its root to bind. bind
 * finds bottom_view, re_camera_button, sdv_pic and upload_button in that order and throws a
 * NullPointerException naming the first one absent, so a constructed holder never has a missing
 * view.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcScanRecognitionStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView reCameraButton;

  @NonNull
  public final AppCompatImageView sdvPic;

  @NonNull
  public final TextView uploadButton;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private AcScanRecognitionStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull TextView reCameraButton,
      @NonNull AppCompatImageView sdvPic, @NonNull TextView uploadButton) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.reCameraButton = reCameraButton;
    this.sdvPic = sdvPic;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcScanRecognitionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcScanRecognitionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which bind needs; attaching
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.ac_scan_recognition_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcScanRecognitionStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottom_view;
      // Typed as plain View, so any class carrying bottom_view is accepted. For the typed lookups
      // below, the generic result is cast on assignment, so a view of the wrong class throws
      // ClassCastException there.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.re_camera_button;
      TextView reCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (reCameraButton == null) {
        break missingId;
      }

      id = R.id.sdv_pic;
      AppCompatImageView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.upload_button;
      TextView uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new AcScanRecognitionStateBinding((ConstraintLayout) rootView, bottomView,
          reCameraButton, sdvPic, uploadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
