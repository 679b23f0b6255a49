/*
 * Binds the ac_camera_business_license layout to final fields; its root is a ConstraintLayout
 * holding a CameraView, three ImageViews and a TextView. It uses the same inflate-then-bind path
 * as the other bindings. bind requires all five child ids and, before any instance exists, throws
 * naming the first one missing in lookup order.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.cameraview.CameraView;
import com.mall.trade.R;

public final class AcCameraBusinessLicenseBinding implements ViewBinding {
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
  public final TextView tvTipMsg;

  private AcCameraBusinessLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cvCameraView, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivConfirm, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.cvCameraView = cvCameraView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivConfirm = ivConfirm;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCameraBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCameraBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout's root, which bind later
    // casts to ConstraintLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ac_camera_business_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCameraBusinessLicenseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cv_camera_view;
      // The CameraView from the com.google.android.cameraview package is required like the other
      // views. If it is absent, bind stops here and reports cv_camera_view.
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

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsg == null) {
        break missingId;
      }

      // Reached only after all five ids resolved. A root that is not a ConstraintLayout fails with
      // ClassCastException at this cast.
      return new AcCameraBusinessLicenseBinding((ConstraintLayout) rootView, cvCameraView, ivBack,
          ivBg, ivConfirm, tvTipMsg);
    }
    // id still holds the failed lookup, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
