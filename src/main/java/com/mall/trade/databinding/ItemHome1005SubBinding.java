/*
 * Wraps the home sub-item layout, whose root is a LinearLayoutCompat, and exposes that root with
 * its image and text children, built either by inflating the layout or by calling bind on an
 * existing view.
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

public final class ItemHome1005SubBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it in both slots, so this is not
   * a separate child and getRoot() returns the same view.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatImageView svImage;

  @NonNull
  public final AppCompatTextView textView;

  private ItemHome1005SubBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull AppCompatImageView svImage,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.svImage = svImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome1005SubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome1005SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind requires; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.item_home_1005_sub, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome1005SubBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

    int id;
    // A break skips the constructor and falls to the throw with id on the failed lookup; e.g. with
    // sv_image present and textView absent, id is R.id.textView and the message names that
    // resource.
    missingId: {
      id = R.id.sv_image;
      AppCompatImageView svImage = ViewBindings.findChildViewById(rootView, id);
      if (svImage == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemHome1005SubBinding((LinearLayoutCompat) rootView, rootLayout, svImage,
          textView);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
