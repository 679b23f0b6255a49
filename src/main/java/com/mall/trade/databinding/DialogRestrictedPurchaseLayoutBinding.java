/*
 * Binds the dialog_restricted_purchase_layout layout: a FrameLayout root with a TextView, a
 * LinearLayoutCompat and two AppCompatTextViews found by camelCase ids. inflate produces the tree
 * and bind looks up the four views in turn, returning a binding only when every one is present.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogRestrictedPurchaseLayoutBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so this binding works only on trees whose root
   * element is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * The lookup result is assigned to an AppCompatTextView, so a plain TextView with the
   * contentView id would throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView limitView;

  private DialogRestrictedPurchaseLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmBtn, @NonNull LinearLayoutCompat contentLayout,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView limitView) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.limitView = limitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestrictedPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestrictedPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the root that bind needs;
    // when attachToParent is true, addView attaches the root, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_restricted_purchase_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestrictedPurchaseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These ids are camelCase, unlike the snake_case ids of the other dialog layouts, and each
      // lookup must use the exact id name from the layout.
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.limitView;
      AppCompatTextView limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
        break missingId;
      }

      return new DialogRestrictedPurchaseLayoutBinding((FrameLayout) rootView, confirmBtn,
          contentLayout, contentView, limitView);
    }
    // id still holds the value from the first failed lookup, because the break leaves the labelled
    // block before any later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
