/*
 * Binds the layout_ta_coin_filter layout: a LinearLayout root with three LinearLayout buttons
 * found by id. bind checks the brand, classify and price buttons in that order and throws on the
 * first missing one. The root itself is bound twice, as rootView and as filterLayout.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class LayoutTaCoinFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandFilterButton;

  @NonNull
  public final LinearLayout classifyFilterButton;

  /**
   * Same object as rootView; bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout priceFilterButton;

  private LayoutTaCoinFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brandFilterButton, @NonNull LinearLayout classifyFilterButton,
      @NonNull LinearLayout filterLayout, @NonNull LinearLayout priceFilterButton) {
    this.rootView = rootView;
    this.brandFilterButton = brandFilterButton;
    this.classifyFilterButton = classifyFilterButton;
    this.filterLayout = filterLayout;
    this.priceFilterButton = priceFilterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaCoinFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaCoinFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params, and
    // the root itself is still what reaches bind.
    View root = inflater.inflate(R.layout.layout_ta_coin_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaCoinFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.brand_filter_button;
      LinearLayout brandFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (brandFilterButton == null) {
        break missingId;
      }

      id = R.id.classify_filter_button;
      LinearLayout classifyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (classifyFilterButton == null) {
        break missingId;
      }

      // The root itself serves as filterLayout, so no lookup or null check runs. id still holds
      // the classify id, but no break can happen before it is reassigned. A root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout filterLayout = (LinearLayout) rootView;

      id = R.id.price_filter_button;
      LinearLayout priceFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterButton == null) {
        break missingId;
      }

      return new LayoutTaCoinFilterBinding((LinearLayout) rootView, brandFilterButton,
          classifyFilterButton, filterLayout, priceFilterButton);
    }
    // Only reached through a break, so id always belongs to one of the three buttons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
