/*
 * Wraps the inflated store info update layout in an object that holds typed references to
 * twenty-six of its descendant views plus its root, so callers reach them without repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up every
 * required id in a fixed order and either builds the binding or throws on the first id it cannot
 * find. All fields are final and set only by the private constructor, so a binding always points
 * at the same views. The root must be a LinearLayoutCompat, because bind casts it to that type.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Implements ViewBinding so generic code can take the root through getRoot; the class is final and
 * its constructor private, so bind is the only way to get an instance.
 */
public final class FragmentStoreInfoUpdateLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree, typed as LinearLayoutCompat because bind casts the root view to
   * that class before storing it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below holds the descendant that bind found under the matching R.id; none is
   * ever null, since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AppCompatEditText addressButton;

  @NonNull
  public final ImageView areaArrow;

  @NonNull
  public final TextView areaButton;

  @NonNull
  public final FrameLayout authContentLayout;

  @NonNull
  public final AppCompatImageView authenticationArrow;

  @NonNull
  public final AppCompatTextView authenticationButton;

  @NonNull
  public final LinearLayoutCompat authenticationLayout;

  @NonNull
  public final TextView bottomTipView;

  @NonNull
  public final AppCompatEditText consigneeAddressButton;

  @NonNull
  public final ImageView consigneeAreaArrow;

  @NonNull
  public final TextView consigneeAreaButton;

  @NonNull
  public final LinearLayout consigneeStoreAddressLayout;

  /**
   * Declared as a plain View, so the lookup for this id accepts any widget class, unlike the other
   * fields, whose declared classes must match the view in the layout.
   */
  @NonNull
  public final View consigneeStoreAddressLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat foundationContentLayout;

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
  public final LinearLayout storeTypeLayout;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final ImageView typeArrow;

  @NonNull
  public final TextView typeButton;

  @NonNull
  public final LinearLayout userNameLayout;

  /**
   * Only stores the arguments; all checking already happened in bind, which passes the views in
   * the same order as this parameter list.
   */
  private FragmentStoreInfoUpdateLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText addressButton, @NonNull ImageView areaArrow,
      @NonNull TextView areaButton, @NonNull FrameLayout authContentLayout,
      @NonNull AppCompatImageView authenticationArrow, @NonNull AppCompatTextView authenticationButton,
      @NonNull LinearLayoutCompat authenticationLayout, @NonNull TextView bottomTipView,
      @NonNull AppCompatEditText consigneeAddressButton, @NonNull ImageView consigneeAreaArrow,
      @NonNull TextView consigneeAreaButton, @NonNull LinearLayout consigneeStoreAddressLayout,
      @NonNull View consigneeStoreAddressLine, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayoutCompat foundationContentLayout, @NonNull ScrollView scrollView,
      @NonNull LinearLayout storeAddressLayout, @NonNull LinearLayout storeAreaLayout,
      @NonNull LinearLayout storeConsigneeAreaLayout, @NonNull LinearLayout storeNameLayout,
      @NonNull LinearLayout storeTypeLayout, @NonNull TextView submitButton,
      @NonNull TextView tipView, @NonNull ImageView typeArrow, @NonNull TextView typeButton,
      @NonNull LinearLayout userNameLayout) {
    this.rootView = rootView;
    this.addressButton = addressButton;
    this.areaArrow = areaArrow;
    this.areaButton = areaButton;
    this.authContentLayout = authContentLayout;
    this.authenticationArrow = authenticationArrow;
    this.authenticationButton = authenticationButton;
    this.authenticationLayout = authenticationLayout;
    this.bottomTipView = bottomTipView;
    this.consigneeAddressButton = consigneeAddressButton;
    this.consigneeAreaArrow = consigneeAreaArrow;
    this.consigneeAreaButton = consigneeAreaButton;
    this.consigneeStoreAddressLayout = consigneeStoreAddressLayout;
    this.consigneeStoreAddressLine = consigneeStoreAddressLine;
    this.contentLayout = contentLayout;
    this.foundationContentLayout = foundationContentLayout;
    this.scrollView = scrollView;
    this.storeAddressLayout = storeAddressLayout;
    this.storeAreaLayout = storeAreaLayout;
    this.storeConsigneeAreaLayout = storeConsigneeAreaLayout;
    this.storeNameLayout = storeNameLayout;
    this.storeTypeLayout = storeTypeLayout;
    this.submitButton = submitButton;
    this.tipView = tipView;
    this.typeArrow = typeArrow;
    this.typeButton = typeButton;
    this.userNameLayout = userNameLayout;
  }

  /**
   * Returns the same root object on every call; that is the view a fragment or activity should
   * show or attach.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root gets no layout parameters
   * from a parent container.
   */
  @NonNull
  public static FragmentStoreInfoUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; a parent, when given, lets the inflater build layout
   * parameters for the root even though the root is not attached there yet.
   */
  @NonNull
  public static FragmentStoreInfoUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens below only on request, and
    // the returned root stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_store_info_update_layout, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, for example one inflated elsewhere, as long as it contains
   * every id below and its root is a LinearLayoutCompat; otherwise the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentStoreInfoUpdateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if address_button is found but areaArrow is not, the error names
    // areaArrow and no later id is checked.
    missingId: {
      id = R.id.address_button;
      // The assignment to a typed local casts the found view, so a view with this id but of an
      // unrelated class throws ClassCastException here instead of being skipped.
      AppCompatEditText addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.areaArrow;
      ImageView areaArrow = ViewBindings.findChildViewById(rootView, id);
      if (areaArrow == null) {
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

      id = R.id.authenticationArrow;
      AppCompatImageView authenticationArrow = ViewBindings.findChildViewById(rootView, id);
      if (authenticationArrow == null) {
        break missingId;
      }

      id = R.id.authentication_button;
      AppCompatTextView authenticationButton = ViewBindings.findChildViewById(rootView, id);
      if (authenticationButton == null) {
        break missingId;
      }

      id = R.id.authentication_layout;
      LinearLayoutCompat authenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLayout == null) {
        break missingId;
      }

      id = R.id.bottomTipView;
      TextView bottomTipView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipView == null) {
        break missingId;
      }

      id = R.id.consignee_address_button;
      AppCompatEditText consigneeAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (consigneeAddressButton == null) {
        break missingId;
      }

      id = R.id.consigneeAreaArrow;
      ImageView consigneeAreaArrow = ViewBindings.findChildViewById(rootView, id);
      if (consigneeAreaArrow == null) {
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

      id = R.id.consignee_store_address_line;
      View consigneeStoreAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (consigneeStoreAddressLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.foundation_content_layout;
      LinearLayoutCompat foundationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (foundationContentLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      id = R.id.store_type_layout;
      LinearLayout storeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.typeArrow;
      ImageView typeArrow = ViewBindings.findChildViewById(rootView, id);
      if (typeArrow == null) {
        break missingId;
      }

      id = R.id.type_button;
      TextView typeButton = ViewBindings.findChildViewById(rootView, id);
      if (typeButton == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument is non-null; the cast
      // requires the layout's root element to be a LinearLayoutCompat.
      return new FragmentStoreInfoUpdateLayoutBinding((LinearLayoutCompat) rootView, addressButton,
          areaArrow, areaButton, authContentLayout, authenticationArrow, authenticationButton,
          authenticationLayout, bottomTipView, consigneeAddressButton, consigneeAreaArrow,
          consigneeAreaButton, consigneeStoreAddressLayout, consigneeStoreAddressLine,
          contentLayout, foundationContentLayout, scrollView, storeAddressLayout, storeAreaLayout,
          storeConsigneeAreaLayout, storeNameLayout, storeTypeLayout, submitButton, tipView,
          typeArrow, typeButton, userNameLayout);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // tells which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; when several are missing, fixing one and running
    // again reveals the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
