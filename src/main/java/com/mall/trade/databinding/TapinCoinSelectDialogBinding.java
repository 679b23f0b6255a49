/*
 * Maps the tapin_coin_select_dialog layout to typed fields: a LinearLayout root, two TextViews,
 * the FrameLayouts unuse_coin_button and use_coin_button, and the ImageView use_check_box. inflate
 * creates the tree and passes it to bind. bind walks the five ids in field order and constructs
 * the binding only after all five are found, so callers can use every field without null checks.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class TapinCoinSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAvailableCoin;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final FrameLayout unuseCoinButton;

  @NonNull
  public final ImageView useCheckBox;

  @NonNull
  public final FrameLayout useCoinButton;

  private TapinCoinSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAvailableCoin, @NonNull TextView tvTitleBar,
      @NonNull FrameLayout unuseCoinButton, @NonNull ImageView useCheckBox,
      @NonNull FrameLayout useCoinButton) {
    this.rootView = rootView;
    this.tvAvailableCoin = tvAvailableCoin;
    this.tvTitleBar = tvTitleBar;
    this.unuseCoinButton = unuseCoinButton;
    this.useCheckBox = useCheckBox;
    this.useCoinButton = useCoinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapinCoinSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapinCoinSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root without attaching it; the explicit
    // addView keeps root as the inflated LinearLayout and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tapin_coin_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapinCoinSelectDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_available_coin;
      TextView tvAvailableCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCoin == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.unuse_coin_button;
      // The generic lookup is cast to the declared type on assignment, so an id that names a view
      // of another class fails with ClassCastException here instead of reaching the missing-view
      // message.
      FrameLayout unuseCoinButton = ViewBindings.findChildViewById(rootView, id);
      if (unuseCoinButton == null) {
        break missingId;
      }

      id = R.id.use_check_box;
      ImageView useCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (useCheckBox == null) {
        break missingId;
      }

      id = R.id.use_coin_button;
      FrameLayout useCoinButton = ViewBindings.findChildViewById(rootView, id);
      if (useCoinButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout fails on
      // this cast.
      return new TapinCoinSelectDialogBinding((LinearLayout) rootView, tvAvailableCoin, tvTitleBar,
          unuseCoinButton, useCheckBox, useCoinButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
