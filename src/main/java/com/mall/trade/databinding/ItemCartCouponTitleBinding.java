/*
 * Wraps the item_cart_coupon_title layout, a ConstraintLayout root holding a single text view,
 * with the same inflate-then-bind path as the other bindings. bind either returns an instance or
 * throws naming tv_title.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemCartCouponTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view; tv_title is also used by other layouts, but the lookup is scoped to this
   * root, so those ids do not collide.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemCartCouponTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartCouponTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartCouponTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the explicit addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_coupon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartCouponTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the only way to leave this block without returning is a missing
    // tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException here means the root is not a ConstraintLayout; the child lookup has
      // already succeeded.
      return new ItemCartCouponTitleBinding((ConstraintLayout) rootView, tvTitle);
    }
    // Converts the id into its resource name so the exception text names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
