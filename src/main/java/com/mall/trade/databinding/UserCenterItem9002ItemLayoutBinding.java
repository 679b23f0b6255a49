/*
 * Binds the user_center_item_9002_item_layout layout: a LinearLayoutCompat root with imgView,
 * titleView and valueView, the last typed as FlexTextView. inflate builds the tree and hands it to
 * bind. bind resolves the three ids in that order and calls the private constructor only after all
 * three are found, so none of the fields is null.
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
import com.mall.trade.widget.FlexTextView;

public final class UserCenterItem9002ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final FlexTextView valueView;

  private UserCenterItem9002ItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgView, @NonNull AppCompatTextView titleView,
      @NonNull FlexTextView valueView) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterItem9002ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterItem9002ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the separate addView keeps root as the inflated
    // view, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.user_center_item_9002_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterItem9002ItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first absent id in this order is reported: with titleView and valueView both absent,
      // the message carries titleView's resource name.
      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueView;
      // The generic lookup is cast to FlexTextView on assignment, so an id naming a view of
      // another class fails with ClassCastException.
      FlexTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new UserCenterItem9002ItemLayoutBinding((LinearLayoutCompat) rootView, imgView,
          titleView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
