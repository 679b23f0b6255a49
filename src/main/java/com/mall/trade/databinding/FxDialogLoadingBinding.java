/*
 * Binds the fx_dialog_loading layout: a RelativeLayout root with one required ImageView,
 * fx_iv_loadimg. Only that ImageView is looked up by id; the root fills both rootView and
 * fxRlLoading. Because inflate ends in bind, a layout lacking the image fails at inflation with a
 * NullPointerException naming fx_iv_loadimg.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FxDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fxIvLoadimg;

  /**
   * This is the same RelativeLayout instance that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout fxRlLoading;

  private FxDialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fxIvLoadimg, @NonNull RelativeLayout fxRlLoading) {
    this.rootView = rootView;
    this.fxIvLoadimg = fxIvLoadimg;
    this.fxRlLoading = fxRlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fx_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxDialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fx_iv_loadimg;
      ImageView fxIvLoadimg = ViewBindings.findChildViewById(rootView, id);
      if (fxIvLoadimg == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not changed and the root cannot be reported missing; a
      // root that is not a RelativeLayout fails here with ClassCastException instead.
      RelativeLayout fxRlLoading = (RelativeLayout) rootView;

      return new FxDialogLoadingBinding((RelativeLayout) rootView, fxIvLoadimg, fxRlLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
