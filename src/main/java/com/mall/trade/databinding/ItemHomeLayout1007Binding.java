/*
 * Binds an inflated item_home_layout_1007 tree, a LinearLayoutCompat root holding three images, to
 * a typed holder. The root doubles as contentView, so only the three images are looked up by id.
 * Both inflate overloads end in bind, which checks each image in order and throws
 * NullPointerException naming the first one missing.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeLayout1007Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root returned by getRoot; bind takes it by cast, not by id lookup.
   */
  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  private ItemHomeLayout1007Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentView, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull AppCompatImageView image3) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayout1007Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayout1007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_layout_1007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLayout1007Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The root itself is the content view, so it is cast rather than looked up and can never be
      // the id reported missing; a root of another type throws ClassCastException here, before any
      // image is checked.
      LinearLayoutCompat contentView = (LinearLayoutCompat) rootView;

      // Images are checked 1, 2, 3; with image_2 and image_3 both absent, the message names
      // image_2.
      id = R.id.image_1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      return new ItemHomeLayout1007Binding((LinearLayoutCompat) rootView, contentView, image1,
          image2, image3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
