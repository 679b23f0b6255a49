/*
 * Wraps the view_address_layout tree so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind. bind casts the root to LinearLayoutCompat,
 * exposes that same root as addressButton, and finds the name and mobile text views by ID. A
 * binding is returned only when both children are found; otherwise bind throws and names the first
 * missing ID.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as the root view, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat addressButton;

  @NonNull
  public final AppCompatTextView addressNameView;

  @NonNull
  public final AppCompatTextView mobileView;

  private ViewAddressLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addressButton, @NonNull AppCompatTextView addressNameView,
      @NonNull AppCompatTextView mobileView) {
    this.rootView = rootView;
    this.addressButton = addressButton;
    this.addressNameView = addressNameView;
    this.mobileView = mobileView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false, so the inflater can build layout params for it
    // while the view stays detached. Attaching is then done explicitly, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressLayoutBinding bind(@NonNull View rootView) {
    LinearLayoutCompat addressButton = (LinearLayoutCompat) rootView;

    int id;
    // Each lookup writes its ID into id before searching, so an early break leaves id naming the
    // view that was not found. For example, if address_name_view exists but mobile_view does not,
    // the exception reports mobile_view.
    missingId: {
      id = R.id.address_name_view;
      AppCompatTextView addressNameView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameView == null) {
        break missingId;
      }

      id = R.id.mobile_view;
      AppCompatTextView mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      return new ViewAddressLayoutBinding((LinearLayoutCompat) rootView, addressButton,
          addressNameView, mobileView);
    }
    // Turns the numeric ID into its resource name, so the failure message names the missing view
    // rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
