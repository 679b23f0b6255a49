/*
 * Binds the register_picker_image_dialog layout, whose root is a LinearLayoutCompat. It exposes
 * seven required children: four LinearLayoutCompat views, two TextViews and one AppCompatTextView.
 * Every way of getting an instance passes through bind, which resolves the children one by one and
 * either returns a fully populated object or throws, with no partly bound result. The binding
 * keeps no state beyond these final references.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class RegisterPickerImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat cameraButton;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final LinearLayoutCompat galleryButton;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final LinearLayoutCompat toView;

  @NonNull
  public final LinearLayoutCompat videoButton;

  @NonNull
  public final TextView videoText;

  private RegisterPickerImageDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cameraButton, @NonNull TextView cameraText,
      @NonNull LinearLayoutCompat galleryButton, @NonNull AppCompatTextView tipView,
      @NonNull LinearLayoutCompat toView, @NonNull LinearLayoutCompat videoButton,
      @NonNull TextView videoText) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.cameraText = cameraText;
    this.galleryButton = galleryButton;
    this.tipView = tipView;
    this.toView = toView;
    this.videoButton = videoButton;
    this.videoText = videoText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterPickerImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterPickerImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root itself. When attachToParent
    // is true, the root is then added with addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.register_picker_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterPickerImageDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last assigned value survives the break
    // and can be reported.
    int id;
    missingId: {
      // The checks run in this fixed order, and only the first missing id is reported. If
      // camera_button exists but gallery_button does not, the message names gallery_button even
      // when later ids are also absent.
      id = R.id.camera_button;
      LinearLayoutCompat cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.camera_text;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      LinearLayoutCompat galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.tipView;
      // tipView is typed AppCompatTextView while camera_text and video_text are plain TextView.
      // The view under tipView must therefore be an AppCompatTextView or a subclass, or this
      // assignment throws ClassCastException.
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.toView;
      LinearLayoutCompat toView = ViewBindings.findChildViewById(rootView, id);
      if (toView == null) {
        break missingId;
      }

      id = R.id.video_button;
      LinearLayoutCompat videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      id = R.id.video_text;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast. Several arguments share a type, so
      // their order must match the constructor parameters exactly.
      return new RegisterPickerImageDialogBinding((LinearLayoutCompat) rootView, cameraButton,
          cameraText, galleryButton, tipView, toView, videoButton, videoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
