/*
 * Wraps a layout whose ConstraintLayout root holds one AppCompatImageView, and exposes that root
 * through both getRoot and the public rootView field. inflate builds the tree and hands the root
 * to bind. bind casts the root, finds the image by id and throws a NullPointerException naming the
 * id if the image is absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class IntegralGoodDetailImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView simpleView;

  private IntegralGoodDetailImageLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView simpleView) {
    // rootView_ and rootView are the same object, since bind passes the one root cast twice.
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.simpleView = simpleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static IntegralGoodDetailImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralGoodDetailImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; adding to it is done separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.integral_good_detail_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralGoodDetailImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.simpleView;
      AppCompatImageView simpleView = ViewBindings.findChildViewById(rootView, id);
      if (simpleView == null) {
        break missingId;
      }

      return new IntegralGoodDetailImageLayoutBinding((ConstraintLayout) rootView, rootView_,
          simpleView);
    }
    // With a single lookup, this path can only ever report simpleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
