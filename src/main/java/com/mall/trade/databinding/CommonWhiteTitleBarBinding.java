/*
 * Binds the common_white_title_bar resource: a ConstraintLayout root with two image views, a text
 * view named rightTextView and a title. inflate turns the layout into views and passes the root to
 * bind, which looks up iv_back, iv_right_btn, rightTextView and tv_title in that order. It throws
 * at the first one missing, naming its resource. On success the holder keeps the root under two
 * fields, plus the four children.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class CommonWhiteTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias for the root; bind assigns it and rootView from the same cast.
   */
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as AppCompatImageView while ivBack is a plain ImageView, so the view with id
   * iv_right_btn must be an AppCompatImageView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivRightBtn;

  @NonNull
  public final AppCompatTextView rightTextView;

  @NonNull
  public final TextView tvTitle;

  private CommonWhiteTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivRightBtn, @NonNull AppCompatTextView rightTextView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivRightBtn = ivRightBtn;
    this.rightTextView = rightTextView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching happens below and then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.common_white_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWhiteTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout clTitleBar = (ConstraintLayout) rootView;

    int id;
    // With four lookups in a fixed order, a layout missing both rightTextView and tv_title reports
    // only rightTextView.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_btn;
      AppCompatImageView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      AppCompatTextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonWhiteTitleBarBinding((ConstraintLayout) rootView, clTitleBar, ivBack,
          ivRightBtn, rightTextView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
