/*
 * Binds the subject_image_list layout, a LinearLayoutCompat root with no children kept. The
 * inflate overloads inflate without attaching, add the root to a parent only on request, and call
 * bind, which checks for null and casts.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mall.trade.R;

public final class SubjectImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private SubjectImageListBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectImageListBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and give a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than LinearLayoutCompat throws a ClassCastException here.
    return new SubjectImageListBinding((LinearLayoutCompat) rootView);
  }
}
