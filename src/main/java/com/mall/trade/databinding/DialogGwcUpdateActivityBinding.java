/*
 * Binds the dialog_gwc_update_activity layout. bind expects a LinearLayout root holding an
 * ImageView with id closeBtn and a LinearLayout with id llActivityData, looks them up in that
 * order, and stores both in final fields. inflate produces the tree and forwards its root to bind,
 * so both paths share the same checks and the same failure on a missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogGwcUpdateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout llActivityData;

  /**
   * Private, so callers get an instance only through bind or inflate, never with null views.
   */
  private DialogGwcUpdateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull LinearLayout llActivityData) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.llActivityData = llActivityData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGwcUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGwcUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gwc_update_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGwcUpdateActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // If closeBtn is absent, llActivityData is not looked up at all and the error names
      // id/closeBtn.
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.llActivityData;
      LinearLayout llActivityData = ViewBindings.findChildViewById(rootView, id);
      if (llActivityData == null) {
        break missingId;
      }

      return new DialogGwcUpdateActivityBinding((LinearLayout) rootView, closeBtn, llActivityData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
