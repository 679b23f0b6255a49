/*
 * Binds the share_wechat_video_image_dialog layout, whose LinearLayout root holds a child
 * LinearLayout with the wechat_button id that serves as the button. The inflate overloads inflate
 * without attaching, add the root to a given parent only on request, and pass it to bind. bind
 * finds that one child and throws, naming its resource, when it is absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ShareWechatVideoImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wechatButton;

  private ShareWechatVideoImageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wechatButton) {
    this.rootView = rootView;
    this.wechatButton = wechatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWechatVideoImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWechatVideoImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters; addView below attaches it only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.share_wechat_video_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWechatVideoImageDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.wechat_button;
      // The button here is a LinearLayout, not a text view, so callers handle it as a plain view
      // group.
      LinearLayout wechatButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatButton == null) {
        break missingId;
      }

      // Both the root and the button must be LinearLayout instances; a different root type throws
      // a ClassCastException here.
      return new ShareWechatVideoImageDialogBinding((LinearLayout) rootView, wechatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
