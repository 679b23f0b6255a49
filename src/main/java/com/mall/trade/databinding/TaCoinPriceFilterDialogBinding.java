/*
 * Binds the ta_coin_price_filter_dialog layout, a LinearLayout root holding three TextView
 * buttons, an inner LinearLayout and a shadow view. Either inflate method inflates the layout and
 * calls bind. bind searches the five children in a fixed order and throws naming the first one
 * absent, so a successful binding always has all five. The shadow view is typed only as View.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class TaCoinPriceFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ascButton;

  @NonNull
  public final TextView defaultButton;

  @NonNull
  public final TextView descButton;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final View shadowView;

  /**
   * Private, so every field is a view bind has already found.
   */
  private TaCoinPriceFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ascButton, @NonNull TextView defaultButton, @NonNull TextView descButton,
      @NonNull LinearLayout filterLayout, @NonNull View shadowView) {
    this.rootView = rootView;
    this.ascButton = ascButton;
    this.defaultButton = defaultButton;
    this.descButton = descButton;
    this.filterLayout = filterLayout;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaCoinPriceFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaCoinPriceFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.ta_coin_price_filter_dialog, parent, false);
    // The parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaCoinPriceFilterDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run asc_button, default_button, desc_button, filter_layout, shadow_view. For
    // example, if default_button and shadow_view are both absent, the message names
    // default_button, because the search stops at the first miss.
    missingId: {
      id = R.id.asc_button;
      TextView ascButton = ViewBindings.findChildViewById(rootView, id);
      if (ascButton == null) {
        break missingId;
      }

      id = R.id.default_button;
      TextView defaultButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultButton == null) {
        break missingId;
      }

      id = R.id.desc_button;
      TextView descButton = ViewBindings.findChildViewById(rootView, id);
      if (descButton == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all five children were
      // found.
      return new TaCoinPriceFilterDialogBinding((LinearLayout) rootView, ascButton, defaultButton,
          descButton, filterLayout, shadowView);
    }
    // Only a break reaches here; the resource name of the missing id is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
