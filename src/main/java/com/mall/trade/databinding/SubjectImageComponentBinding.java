/*
 * Binds the subject_image_component layout, whose root is a single AppCompatImageView kept as the
 * only view. The inflate overloads inflate without attaching, attach only on request, and call
 * bind, which checks for null and casts.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class SubjectImageComponentBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private SubjectImageComponentBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_image_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectImageComponentBinding bind(@NonNull View rootView) {
    // Casting null would pass, so this check keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatImageView; a plain ImageView or any other type throws a
    // ClassCastException here.
    return new SubjectImageComponentBinding((AppCompatImageView) rootView);
  }
}
