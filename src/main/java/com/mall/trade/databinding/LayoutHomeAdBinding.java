/*
 * Gives typed access to the three required children of the layout_home_ad layout, whose root is a
 * LinearLayout. Inflation always ends in bind. bind looks the children up in a fixed order and
 * either returns a wrapper holding all three or throws an error naming the first one absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class LayoutHomeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView changeButton;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout imageLayout;

  private LayoutHomeAdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView changeButton, @NonNull ImageView closeBtn,
      @NonNull FrameLayout imageLayout) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.closeBtn = closeBtn;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters, while attach is forced to false here. Attaching
    // happens only through the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup records its id and jumps past the return to the throw below, so only the
    // first missing view is reported. For example, if change_button is present and closeBtn is
    // absent, id becomes R.id.closeBtn and imageLayout is never searched.
    missingId: {
      AppCompatImageView changeButton = ViewBindings.findChildViewById(rootView, R.id.change_button);
      if (changeButton == null) {
        id = R.id.change_button;
        break missingId;
      }

      ImageView closeBtn = ViewBindings.findChildViewById(rootView, R.id.closeBtn);
      if (closeBtn == null) {
        id = R.id.closeBtn;
        break missingId;
      }

      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, R.id.imageLayout);
      if (imageLayout == null) {
        id = R.id.imageLayout;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all three children were found.
      return new LayoutHomeAdBinding((LinearLayout) rootView, changeButton, closeBtn, imageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
