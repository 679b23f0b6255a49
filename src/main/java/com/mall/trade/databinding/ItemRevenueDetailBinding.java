/*
 * Binds item_revenue_detail, a FrameLayout root containing three TextViews held in copyButton,
 * tvDesc and tvValue. inflate() builds the tree and calls bind(), which finds copy_button, tv_desc
 * and tv_value in that order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemRevenueDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind() calls this, after confirming that each view exists.
   */
  private ItemRevenueDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView copyButton,
      @NonNull TextView tvDesc, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.tvDesc = tvDesc;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevenueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_revenue_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevenueDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ItemRevenueDetailBinding((FrameLayout) rootView, copyButton, tvDesc, tvValue);
    }
    // If copy_button is present but tv_desc is not, id holds R.id.tv_desc and tv_value is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
