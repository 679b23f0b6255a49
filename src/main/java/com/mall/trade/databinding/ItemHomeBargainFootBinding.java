/*
 * Inflates or wraps the home bargain footer layout and binds a background view and two image
 * views, iv1 and iv2, under a ConstraintLayout root, throwing with the missing id if any is
 * absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeBargainFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain View, so the lookup accepts whatever widget carries bg_view.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  private ItemHomeBargainFootBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView iv1, @NonNull ImageView iv2) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.iv1 = iv1;
    this.iv2 = iv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBargainFootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBargainFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, which bind casts.
    View root = inflater.inflate(R.layout.item_home_bargain_foot, parent, false);
    if (attachToParent) {
      // Calls addView on parent, which must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBargainFootBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Order is bg_view, iv_1, iv_2; e.g. with bg_view and iv_1 found and iv_2 absent, id ends as
    // R.id.iv_2 and the exception names it.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      return new ItemHomeBargainFootBinding((ConstraintLayout) rootView, bgView, iv1, iv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
