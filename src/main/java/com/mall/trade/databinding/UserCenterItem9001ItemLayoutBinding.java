/*
 * Binds the user_center_item_9001_item_layout layout: a LinearLayoutCompat root holding an
 * AppCompatImageView imgView and an AppCompatTextView titleView. Both inflate overloads end in
 * bind, which can also be used on an existing tree. bind resolves imgView before titleView and
 * calls the private constructor only when both are found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class UserCenterItem9001ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatTextView titleView;

  private UserCenterItem9001ItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterItem9001ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterItem9001ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params apply to the root; the addView
    // below then attaches it, so root stays the inflated view, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_center_item_9001_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterItem9001ItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgView;
      // If the view under this id is not an AppCompatImageView, the assignment from the generic
      // lookup throws ClassCastException rather than the missing-view error.
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new UserCenterItem9001ItemLayoutBinding((LinearLayoutCompat) rootView, imgView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
