/*
 * Binds a selectable row, a LinearLayoutCompat holding a content text and an image, to typed
 * fields. inflate builds the row unattached, adds it to parent when asked, then calls bind. bind
 * finds the two children by id, fails naming the first one missing, and exposes the root again as
 * rootLayout.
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

public final class ViewSelectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Same object as getRoot(), since bind fills both from the root view.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  private ViewSelectItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so any attaching is done by the addView call below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_select_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // contentView is checked before imageView, so when both are absent the exception names
      // contentView.
      id = R.id.contentView;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the lookups only search below it; a root
      // that is not a LinearLayoutCompat throws ClassCastException.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      return new ViewSelectItemLayoutBinding((LinearLayoutCompat) rootView, contentView, imageView,
          rootLayout);
    }
    // The id of the failed lookup becomes its resource name in the message, for example one ending
    // in id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
