/*
 * Inflates the store info form and keeps typed references to its address and area inputs,
 * consignee fields, several row layouts, the submit button and the scroll container. Both inflate
 * overloads end in bind, which looks up thirteen children by id in a fixed order and builds the
 * binding only when each one is found. The root must be a ScrollView; bind exposes that same
 * object twice, as the private root behind getRoot and as the public scrollView field. A missing
 * child stops binding with a NullPointerException naming the first id not found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Every field is final and set once, so references stay fixed to the views bind found.
 */
public final class FragmentStoreInfoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ScrollView, and scrollView refers to the same object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as AppCompatEditText, so the view at address_button must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText addressButton;

  @NonNull
  public final TextView areaButton;

  @NonNull
  public final FrameLayout authContentLayout;

  @NonNull
  public final AppCompatEditText consigneeAddressButton;

  @NonNull
  public final TextView consigneeAreaButton;

  @NonNull
  public final LinearLayout consigneeStoreAddressLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Not looked up by id: bind assigns the root itself, so this and getRoot return one and the same
   * view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout storeAddressLayout;

  @NonNull
  public final LinearLayout storeAreaLayout;

  @NonNull
  public final LinearLayout storeConsigneeAreaLayout;

  @NonNull
  public final LinearLayout storeNameLayout;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final LinearLayout userNameLayout;

  /**
   * Private so instances exist only after bind has confirmed all thirteen lookups.
   */
  private FragmentStoreInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText addressButton, @NonNull TextView areaButton,
      @NonNull FrameLayout authContentLayout, @NonNull AppCompatEditText consigneeAddressButton,
      @NonNull TextView consigneeAreaButton,
      @NonNull LinearLayout consigneeStoreAddressLayout, @NonNull LinearLayout contentLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout storeAddressLayout,
      @NonNull LinearLayout storeAreaLayout, @NonNull LinearLayout storeConsigneeAreaLayout,
      @NonNull LinearLayout storeNameLayout, @NonNull TextView submitButton,
      @NonNull LinearLayout userNameLayout) {
    this.rootView = rootView;
    this.addressButton = addressButton;
    this.areaButton = areaButton;
    this.authContentLayout = authContentLayout;
    this.consigneeAddressButton = consigneeAddressButton;
    this.consigneeAreaButton = consigneeAreaButton;
    this.consigneeStoreAddressLayout = consigneeStoreAddressLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.storeAddressLayout = storeAddressLayout;
    this.storeAreaLayout = storeAreaLayout;
    this.storeConsigneeAreaLayout = storeConsigneeAreaLayout;
    this.storeNameLayout = storeNameLayout;
    this.submitButton = submitButton;
    this.userNameLayout = userNameLayout;
  }

  /**
   * Narrows the View return type of the interface to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent gives the root no container LayoutParams and attaches it nowhere.
   */
  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater returns the parent, not the inflated root, when it
    // attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_store_info, parent, false);
    // With a null parent, a true flag throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it holds the failing id; if the
      // first six views exist but content_layout does not, the message names content_layout and
      // the rest are skipped.
      id = R.id.address_button;
      // findChildViewById searches the root's children and never matches the root itself, which is
      // why scrollView is taken from the root directly.
      AppCompatEditText addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.area_button;
      TextView areaButton = ViewBindings.findChildViewById(rootView, id);
      if (areaButton == null) {
        break missingId;
      }

      id = R.id.auth_content_layout;
      FrameLayout authContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (authContentLayout == null) {
        break missingId;
      }

      id = R.id.consignee_address_button;
      AppCompatEditText consigneeAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (consigneeAddressButton == null) {
        break missingId;
      }

      id = R.id.consignee_area_button;
      TextView consigneeAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (consigneeAreaButton == null) {
        break missingId;
      }

      id = R.id.consignee_store_address_layout;
      LinearLayout consigneeStoreAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (consigneeStoreAddressLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // Looked up as a child by id, unlike scrollView.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after seven lookups have
      // already succeeded and before the remaining six run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.store_address_layout;
      LinearLayout storeAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLayout == null) {
        break missingId;
      }

      id = R.id.store_area_layout;
      LinearLayout storeAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAreaLayout == null) {
        break missingId;
      }

      id = R.id.store_consignee_area_layout;
      LinearLayout storeConsigneeAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeConsigneeAreaLayout == null) {
        break missingId;
      }

      id = R.id.store_name_layout;
      LinearLayout storeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeNameLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is passed both as rootView and,
      // through the earlier cast, as scrollView.
      return new FragmentStoreInfoBinding((ScrollView) rootView, addressButton, areaButton,
          authContentLayout, consigneeAddressButton, consigneeAreaButton,
          consigneeStoreAddressLayout, contentLayout, scrollView, storeAddressLayout,
          storeAreaLayout, storeConsigneeAreaLayout, storeNameLayout, submitButton,
          userNameLayout);
    }
    // Gives the full package:type/entry name of the failed id; an id unknown to these resources
    // throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view to the caller; no binding is created or returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
