/*
 * Binds the view_helper tree, a ConstraintLayout with an image, a button row, and cancel and
 * confirm text views. inflate builds the tree detached, adds it to a parent on request, and passes
 * it to bind. bind looks up four children in a fixed order: the button row, cancel, image, then
 * confirm. If any is absent it stops at that one and throws with its resource name, so no partly
 * filled binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewHelperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by ID, separate from the root. Its absence aborts binding before
   * cancelView is searched.
   */
  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView sureView;

  private ViewHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonLayout, @NonNull AppCompatTextView cancelView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView sureView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelView = cancelView;
    this.imageView = imageView;
    this.sureView = sureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to size the view's layout params. Attaching happens on
    // the next lines, so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.view_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelperBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id pointing at the failed view. If
    // button_layout is missing, that is the ID reported, whatever the state of the other three.
    missingId: {
      id = R.id.button_layout;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelView;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sureView;
      AppCompatTextView sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a root of another type shows up as a
      // ClassCastException rather than a missing-ID error.
      return new ViewHelperBinding((ConstraintLayout) rootView, buttonLayout, cancelView, imageView,
          sureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
