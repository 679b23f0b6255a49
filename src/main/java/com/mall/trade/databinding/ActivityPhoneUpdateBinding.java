/*
 * Binds the activity_phone_update layout, exposing its ConstraintLayout root, three EditText
 * fields and two TextViews. inflate passes the root to bind, which looks up the five ids in
 * alphabetical order of id name. bind builds the object only when all are found; the first missing
 * one ends bind with a NullPointerException.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityPhoneUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText newPhoneEdit;

  @NonNull
  public final EditText oldPhoneEdit;

  @NonNull
  public final TextView sendSmsButton;

  @NonNull
  public final EditText smsEdit;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private ActivityPhoneUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull EditText newPhoneEdit,
      @NonNull EditText oldPhoneEdit, @NonNull TextView sendSmsButton, @NonNull EditText smsEdit) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.newPhoneEdit = newPhoneEdit;
    this.oldPhoneEdit = oldPhoneEdit;
    this.sendSmsButton = sendSmsButton;
    this.smsEdit = smsEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters. Attachment happens in addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneUpdateBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.new_phone_edit;
      // Lookups follow id names, not screen order: new_phone_edit is checked before
      // old_phone_edit, so if both are missing the error names new_phone_edit.
      EditText newPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneEdit == null) {
        break missingId;
      }

      id = R.id.old_phone_edit;
      EditText oldPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (oldPhoneEdit == null) {
        break missingId;
      }

      id = R.id.send_sms_button;
      TextView sendSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsButton == null) {
        break missingId;
      }

      id = R.id.sms_edit;
      EditText smsEdit = ViewBindings.findChildViewById(rootView, id);
      if (smsEdit == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; a root that is not a ConstraintLayout
      // fails this cast.
      return new ActivityPhoneUpdateBinding((ConstraintLayout) rootView, confirmButton, newPhoneEdit,
          oldPhoneEdit, sendSmsButton, smsEdit);
    }
    // Example: with only sms_edit missing, the four earlier lookups succeed, id holds
    // R.id.sms_edit, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
