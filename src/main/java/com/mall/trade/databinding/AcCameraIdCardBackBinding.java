/*
 * Binds the ac_camera_id_card_back layout to typed view fields. inflate reads the layout,
 * optionally adds it to a parent, then hands the root to bind. bind looks up six child views by id
 * and builds the object only when all are found. Otherwise it throws a NullPointerException naming
 * the first absent id, so no half-filled binding ever exists.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.cameraview.CameraView;
import com.mall.trade.R;

public final class AcCameraIdCardBackBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose ConstraintLayout return type narrows ViewBinding's View
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cvCameraView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final LinearLayout llTextParent;

  @NonNull
  public final ImageView tvHead;

  private AcCameraIdCardBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cvCameraView, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivConfirm, @NonNull LinearLayout llTextParent,
      @NonNull ImageView tvHead) {
    this.rootView = rootView;
    this.cvCameraView = cvCameraView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivConfirm = ivConfirm;
    this.llTextParent = llTextParent;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCameraIdCardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCameraIdCardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the parent's layout params without
    // attaching; attaching happens just below. A true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.ac_camera_id_card_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCameraIdCardBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, so the first missing id wins: with iv_back and tv_head both
    // absent, the message names iv_back.
    missingId: {
      id = R.id.cv_camera_view;
      CameraView cvCameraView = ViewBindings.findChildViewById(rootView, id);
      if (cvCameraView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ll_text_parent;
      LinearLayout llTextParent = ViewBindings.findChildViewById(rootView, id);
      if (llTextParent == null) {
        break missingId;
      }

      id = R.id.tv_head;
      ImageView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      return new AcCameraIdCardBackBinding((ConstraintLayout) rootView, cvCameraView, ivBack, ivBg,
          ivConfirm, llTextParent, tvHead);
    }
    // Gives the name in package:type/entry form, e.g. ending in :id/iv_bg when iv_bg is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
