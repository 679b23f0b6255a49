/*
 * Binds the dialog_captcha layout, a FrameLayout root that must contain one DXCaptchaView. inflate
 * loads the layout and passes its root to bind. bind either finds that view by id and returns the
 * binding, or throws naming the id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dx.mobile.captcha.DXCaptchaView;
import com.mall.trade.R;

public final class DialogCaptchaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child this binding requires.
   */
  @NonNull
  public final DXCaptchaView cvCaptcha;

  private DialogCaptchaBinding(@NonNull FrameLayout rootView, @NonNull DXCaptchaView cvCaptcha) {
    this.rootView = rootView;
    this.cvCaptcha = cvCaptcha;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root. An attach done by the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaBinding bind(@NonNull View rootView) {
    // Holds the single id being looked up, so the error message can name it.
    int id;
    missingId: {
      id = R.id.cv_captcha;
      DXCaptchaView cvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (cvCaptcha == null) {
        break missingId;
      }

      // Reached only when cv_captcha was found. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new DialogCaptchaBinding((FrameLayout) rootView, cvCaptcha);
    }
    // The only failure case: cv_captcha is absent, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
