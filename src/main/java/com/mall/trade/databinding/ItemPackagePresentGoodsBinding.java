/*
 * Inflates or binds the item_package_present_goods layout. It keeps its FrameLayout root and a
 * single LinearLayout child as fields. The inflate overloads inflate the layout and then call
 * bind. bind finds the one child by ID and throws a NullPointerException naming that ID if it is
 * absent.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemPackagePresentGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPresentLayout;

  private ItemPackagePresentGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llPresentLayout) {
    this.rootView = rootView;
    this.llPresentLayout = llPresentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackagePresentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackagePresentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating with false, so root is always the FrameLayout from the
    // layout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_package_present_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackagePresentGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the labeled block has a single exit point, and id can only
      // be this value when the exception is built.
      id = R.id.ll_present_layout;
      LinearLayout llPresentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPresentLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a FrameLayout.
      return new ItemPackagePresentGoodsBinding((FrameLayout) rootView, llPresentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
