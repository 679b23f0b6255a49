/*
 * Binds the ta_coin_brand_filter_dialog layout, a LinearLayout root holding a RecyclerView and a
 * shadow view. The shadow view is typed as a plain View, so only View members are available on it.
 * Inflation ends in bind, which returns the holder only when both children are found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class TaCoinBrandFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadowView;

  /**
   * bind calls this only after both lookups succeed.
   */
  private TaCoinBrandFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View shadowView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaCoinBrandFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaCoinBrandFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; the parent is used for layout
    // params only.
    View root = inflater.inflate(R.layout.ta_coin_brand_filter_dialog, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaCoinBrandFilterDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // recyclerView is searched before shadow_view, so if both are missing the message names
    // recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TaCoinBrandFilterDialogBinding((LinearLayout) rootView, recyclerView, shadowView);
    }
    // Converts the id left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
