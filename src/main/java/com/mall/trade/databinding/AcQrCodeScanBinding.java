/*
 * Holds typed references to every view of the ac_qr_code_scan layout so callers skip repeated
 * lookups. Callers either call inflate, which inflates the layout and hands the root to bind, or
 * call bind directly on a root that is already inflated. bind looks up the ten required child ids
 * in a fixed order and builds an instance only when all of them are found. Fields are assigned
 * once in the private constructor, so bind is the only way to get an instance, and getRoot returns
 * the same view that was bound.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.mall.trade.R;
import com.mall.trade.widget.statusbar.StatusBarFrameLayout;

public final class AcQrCodeScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fahuoButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lianmengButton;

  @NonNull
  public final LinearLayout llFlashlight;

  @NonNull
  public final LinearLayout scanOptionLayout;

  @NonNull
  public final StatusBarFrameLayout sflIvBack;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView tvFlashlight;

  @NonNull
  public final TextView tvScanHint;

  /**
   * zxvQrCode is typed as the ZXingView of the bingoogolapple qrcode library; bind's typed
   * assignment throws ClassCastException if the view with id zxv_qr_code is some other class.
   */
  @NonNull
  public final ZXingView zxvQrCode;

  private AcQrCodeScanBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout fahuoButton,
      @NonNull ImageView ivBack, @NonNull LinearLayout lianmengButton,
      @NonNull LinearLayout llFlashlight, @NonNull LinearLayout scanOptionLayout,
      @NonNull StatusBarFrameLayout sflIvBack, @NonNull TextView tipView,
      @NonNull TextView tvFlashlight, @NonNull TextView tvScanHint, @NonNull ZXingView zxvQrCode) {
    this.rootView = rootView;
    this.fahuoButton = fahuoButton;
    this.ivBack = ivBack;
    this.lianmengButton = lianmengButton;
    this.llFlashlight = llFlashlight;
    this.scanOptionLayout = scanOptionLayout;
    this.sflIvBack = sflIvBack;
    this.tipView = tipView;
    this.tvFlashlight = tvFlashlight;
    this.tvScanHint = tvScanHint;
    this.zxvQrCode = zxvQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so that attachment is decided just below.
    View root = inflater.inflate(R.layout.ac_qr_code_scan, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if an id is missing the exception is thrown even
    // though the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AcQrCodeScanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both iv_back and zxv_qr_code are absent, the error
      // names iv_back because it is checked first.
      id = R.id.fahuo_button;
      LinearLayout fahuoButton = ViewBindings.findChildViewById(rootView, id);
      if (fahuoButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lianmeng_button;
      LinearLayout lianmengButton = ViewBindings.findChildViewById(rootView, id);
      if (lianmengButton == null) {
        break missingId;
      }

      id = R.id.ll_flashlight;
      LinearLayout llFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (llFlashlight == null) {
        break missingId;
      }

      id = R.id.scan_option_layout;
      LinearLayout scanOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanOptionLayout == null) {
        break missingId;
      }

      id = R.id.sfl_iv_back;
      StatusBarFrameLayout sflIvBack = ViewBindings.findChildViewById(rootView, id);
      if (sflIvBack == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_flashlight;
      TextView tvFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlight == null) {
        break missingId;
      }

      id = R.id.tv_scan_hint;
      TextView tvScanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHint == null) {
        break missingId;
      }

      id = R.id.zxv_qr_code;
      ZXingView zxvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (zxvQrCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here rather than the missing-view error.
      return new AcQrCodeScanBinding((ConstraintLayout) rootView, fahuoButton, ivBack,
          lianmengButton, llFlashlight, scanOptionLayout, sflIvBack, tipView, tvFlashlight,
          tvScanHint, zxvQrCode);
    }
    // getResourceName gives a name of the form package:id/fahuo_button when the first lookup
    // fails; the local variable can share the label's name because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null result, so callers never receive
    // a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
