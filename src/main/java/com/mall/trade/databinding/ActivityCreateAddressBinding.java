/*
 * Wraps the views of the activity_create_address layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves seventeen child views by id, casts the root to FrameLayout and passes everything
 * to the private constructor. bind can also be called directly on a view that was inflated
 * elsewhere. If any required child is absent, bind throws rather than returning a partly filled
 * binding, so every public field is non-null once an instance exists. The object holds no other
 * state and never changes its references after construction.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * The constructor is private, so instances come only from bind or from the inflate overloads that
 * call it.
 */
public final class ActivityCreateAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText addressInputEdit;

  @NonNull
  public final TextView areaEdit;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout ctIdentifyLayout;

  @NonNull
  public final FrameLayout defaultAddressLayout;

  @NonNull
  public final ImageView icAddressClear;

  @NonNull
  public final ImageView icNameClear;

  @NonNull
  public final ImageView icPhoneClear;

  @NonNull
  public final ImageView icSwitch;

  @NonNull
  public final ImageView inputClearButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView recognizeButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only; every null check has already happened in bind before this runs.
   */
  private ActivityCreateAddressBinding(@NonNull FrameLayout rootView, @NonNull EditText addressEdit,
      @NonNull EditText addressInputEdit, @NonNull TextView areaEdit, @NonNull ImageView backButton,
      @NonNull ConstraintLayout ctIdentifyLayout, @NonNull FrameLayout defaultAddressLayout,
      @NonNull ImageView icAddressClear, @NonNull ImageView icNameClear,
      @NonNull ImageView icPhoneClear, @NonNull ImageView icSwitch,
      @NonNull ImageView inputClearButton, @NonNull EditText nameEdit, @NonNull EditText phoneEdit,
      @NonNull TextView recognizeButton, @NonNull TextView saveButton,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.addressInputEdit = addressInputEdit;
    this.areaEdit = areaEdit;
    this.backButton = backButton;
    this.ctIdentifyLayout = ctIdentifyLayout;
    this.defaultAddressLayout = defaultAddressLayout;
    this.icAddressClear = icAddressClear;
    this.icNameClear = icNameClear;
    this.icPhoneClear = icPhoneClear;
    this.icSwitch = icSwitch;
    this.inputClearButton = inputClearButton;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.recognizeButton = recognizeButton;
    this.saveButton = saveButton;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root itself, the top of the inflated hierarchy, which is what a caller
    // attaches or displays.
    return rootView;
  }

  @NonNull
  public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root element are not applied and
    // the view is not attached anywhere; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params suited to
    // parent. Attaching is done separately below, so the inflater returns the new root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_create_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // exception below, with id still holding the id that failed.
    missingId: {
      id = R.id.address_edit;
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.address_input_edit;
      EditText addressInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressInputEdit == null) {
        break missingId;
      }

      id = R.id.area_edit;
      TextView areaEdit = ViewBindings.findChildViewById(rootView, id);
      if (areaEdit == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ct_identify_layout;
      ConstraintLayout ctIdentifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctIdentifyLayout == null) {
        break missingId;
      }

      id = R.id.default_address_layout;
      FrameLayout defaultAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddressLayout == null) {
        break missingId;
      }

      id = R.id.ic_address_clear;
      ImageView icAddressClear = ViewBindings.findChildViewById(rootView, id);
      if (icAddressClear == null) {
        break missingId;
      }

      id = R.id.ic_name_clear;
      ImageView icNameClear = ViewBindings.findChildViewById(rootView, id);
      if (icNameClear == null) {
        break missingId;
      }

      id = R.id.ic_phone_clear;
      ImageView icPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (icPhoneClear == null) {
        break missingId;
      }

      id = R.id.ic_switch;
      ImageView icSwitch = ViewBindings.findChildViewById(rootView, id);
      if (icSwitch == null) {
        break missingId;
      }

      id = R.id.input_clear_button;
      ImageView inputClearButton = ViewBindings.findChildViewById(rootView, id);
      if (inputClearButton == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.recognize_button;
      TextView recognizeButton = ViewBindings.findChildViewById(rootView, id);
      if (recognizeButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityCreateAddressBinding((FrameLayout) rootView, addressEdit, addressInputEdit,
          areaEdit, backButton, ctIdentifyLayout, defaultAddressLayout, icAddressClear, icNameClear,
          icPhoneClear, icSwitch, inputClearButton, nameEdit, phoneEdit, recognizeButton,
          saveButton, titleBar, tvTitle);
    }
    // Reached only through a break. For example, if name_edit is absent, the eleven lookups before
    // it succeed, id holds R.id.name_edit, and the message ends with a name like
    // com.mall.trade:id/name_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
