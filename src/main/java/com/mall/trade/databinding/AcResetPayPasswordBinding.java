/*
 * Binds the ac_reset_pay_password layout, a FrameLayout root holding three EditText inputs and
 * three TextViews, so screen code can read and set them without repeated lookups. inflate turns
 * the layout into views and passes the root to bind. bind resolves confirm_button,
 * edit_new_confirm_pas, edit_new_pas, edit_sms, send_sms_button and tv_mobile in that order and
 * stops at the first missing one with a NullPointerException that names it. An instance exists
 * only when all six views were found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class AcResetPayPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * confirmButton and sendSmsButton are declared as TextView, so the layout may use a TextView or
   * any subclass of it, such as Button, under these ids.
   */
  @NonNull
  public final TextView confirmButton;

  /**
   * editNewConfirmPas, editNewPas and editSms are plain EditText fields; any comparison or
   * validation of their text is left to callers and is not done in this class.
   */
  @NonNull
  public final EditText editNewConfirmPas;

  @NonNull
  public final EditText editNewPas;

  @NonNull
  public final EditText editSms;

  @NonNull
  public final TextView sendSmsButton;

  @NonNull
  public final TextView tvMobile;

  private AcResetPayPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmButton, @NonNull EditText editNewConfirmPas,
      @NonNull EditText editNewPas, @NonNull EditText editSms, @NonNull TextView sendSmsButton,
      @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.editNewConfirmPas = editNewConfirmPas;
    this.editNewPas = editNewPas;
    this.editSms = editSms;
    this.sendSmsButton = sendSmsButton;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; if attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_reset_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcResetPayPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Lookup order fixes the message: if both edit_new_confirm_pas and tv_mobile are missing,
      // the error names edit_new_confirm_pas.
      id = R.id.edit_new_confirm_pas;
      EditText editNewConfirmPas = ViewBindings.findChildViewById(rootView, id);
      if (editNewConfirmPas == null) {
        break missingId;
      }

      id = R.id.edit_new_pas;
      EditText editNewPas = ViewBindings.findChildViewById(rootView, id);
      if (editNewPas == null) {
        break missingId;
      }

      id = R.id.edit_sms;
      EditText editSms = ViewBindings.findChildViewById(rootView, id);
      if (editSms == null) {
        break missingId;
      }

      id = R.id.send_sms_button;
      TextView sendSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsButton == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new AcResetPayPasswordBinding((FrameLayout) rootView, confirmButton,
          editNewConfirmPas, editNewPas, editSms, sendSmsButton, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
