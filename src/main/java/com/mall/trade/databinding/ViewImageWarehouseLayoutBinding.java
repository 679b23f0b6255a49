/*
 * Inflates or wraps the view_image_warehouse_layout tree and holds typed references to its root
 * FrameLayout and its four children: three image views and one text view. Callers can only get an
 * instance from the static inflate or bind methods, because the constructor is private. inflate
 * creates the tree and hands it to bind, which looks up each child by id and either builds the
 * binding or throws if any child is absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewImageWarehouseLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView deleteView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView indexView;

  @NonNull
  public final AppCompatImageView playView;

  private ViewImageWarehouseLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView deleteView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView indexView, @NonNull AppCompatImageView playView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.imageView = imageView;
    this.indexView = indexView;
    this.playView = playView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageWarehouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageWarehouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false for attachment, and the addView below attaches the view
    // instead. Passing attachToParent as true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_image_warehouse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageWarehouseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in a fixed order, and id holds the one currently being tried, so a
    // break leaves it pointing at the first missing view. For example, if deleteView is found but
    // imageView is not, the exception names imageView's resource.
    missingId: {
      id = R.id.deleteView;
      AppCompatImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.index_view;
      AppCompatTextView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.playView;
      AppCompatImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a FrameLayout.
      return new ViewImageWarehouseLayoutBinding((FrameLayout) rootView, deleteView, imageView,
          indexView, playView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
