/*
 * Inflates item_register_exam_pic, whose whole layout is one AppCompatImageView, and exposes that
 * view through getRoot(); no children are bound.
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

public final class ItemRegisterExamPicBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemRegisterExamPicBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterExamPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterExamPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the image view itself rather than parent, because bind() casts it.
    View root = inflater.inflate(R.layout.item_register_exam_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterExamPicBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null argument is rejected here
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view passed in is not an AppCompatImageView.
    return new ItemRegisterExamPicBinding((AppCompatImageView) rootView);
  }
}
