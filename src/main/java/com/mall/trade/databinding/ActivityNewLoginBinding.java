/*
 * Binds the views of the activity_new_login layout to typed public final fields, so callers reach
 * each widget without their own findViewById calls. A caller either uses one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or calls bind directly on a root it
 * already holds. bind looks up all twenty-three child views in a fixed order and calls the private
 * constructor only after every lookup has succeeded, so every instance holds non-null references.
 * If any lookup fails, no instance is made and a NullPointerException names the first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.ParseEditText;

public final class ActivityNewLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is handed out only through getRoot, typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementButton;

  @NonNull
  public final TextView fillSmsButton;

  @NonNull
  public final ImageView headBg1;

  @NonNull
  public final ImageView icRegisterCheckBox;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageView phoneClearButton;

  @NonNull
  public final View phoneDivideLine;

  /**
   * Typed as ParseEditText rather than a plain EditText, so bind's lookup throws
   * ClassCastException if the view found under phone_edit is of another class.
   */
  @NonNull
  public final ParseEditText phoneEdit;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView sendSmsButton;

  @NonNull
  public final ImageView smsClearButton;

  @NonNull
  public final View smsDivideLine;

  @NonNull
  public final EditText smsEdit;

  @NonNull
  public final ConstraintLayout smsLayout;

  @NonNull
  public final TextView tvHallo;

  @NonNull
  public final TextView tvJverification;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvSmsHint;

  @NonNull
  public final ImageView tvTouristLogin;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final ImageView tvWxLogin;

  @NonNull
  public final TextView updateHostButton;

  /**
   * Private, so bind is the only way to build an instance. It only stores references that bind has
   * already checked for null, in the same order as the parameter list.
   */
  private ActivityNewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementButton, @NonNull TextView fillSmsButton,
      @NonNull ImageView headBg1, @NonNull ImageView icRegisterCheckBox,
      @NonNull TextView loginButton, @NonNull ImageView phoneClearButton,
      @NonNull View phoneDivideLine, @NonNull ParseEditText phoneEdit,
      @NonNull ConstraintLayout phoneLayout, @NonNull TextView sendSmsButton,
      @NonNull ImageView smsClearButton, @NonNull View smsDivideLine, @NonNull EditText smsEdit,
      @NonNull ConstraintLayout smsLayout, @NonNull TextView tvHallo,
      @NonNull TextView tvJverification, @NonNull TextView tvPhoneHint, @NonNull TextView tvPhoneTip,
      @NonNull TextView tvSmsHint, @NonNull ImageView tvTouristLogin, @NonNull TextView tvWelcome,
      @NonNull ImageView tvWxLogin, @NonNull TextView updateHostButton) {
    this.rootView = rootView;
    this.agreementButton = agreementButton;
    this.fillSmsButton = fillSmsButton;
    this.headBg1 = headBg1;
    this.icRegisterCheckBox = icRegisterCheckBox;
    this.loginButton = loginButton;
    this.phoneClearButton = phoneClearButton;
    this.phoneDivideLine = phoneDivideLine;
    this.phoneEdit = phoneEdit;
    this.phoneLayout = phoneLayout;
    this.sendSmsButton = sendSmsButton;
    this.smsClearButton = smsClearButton;
    this.smsDivideLine = smsDivideLine;
    this.smsEdit = smsEdit;
    this.smsLayout = smsLayout;
    this.tvHallo = tvHallo;
    this.tvJverification = tvJverification;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPhoneTip = tvPhoneTip;
    this.tvSmsHint = tvSmsHint;
    this.tvTouristLogin = tvTouristLogin;
    this.tvWelcome = tvWelcome;
    this.tvWxLogin = tvWxLogin;
    this.updateHostButton = updateHostButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, because with true LayoutInflater returns
    // the parent instead of the inflated root, and bind needs the root. A non-null parent still
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so on break it holds exactly the id that just failed.
    // The label shares its name with the String declared below, which Java allows because labels
    // have their own namespace.
    missingId: {
      id = R.id.agreement_button;
      TextView agreementButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementButton == null) {
        break missingId;
      }

      id = R.id.fill_sms_button;
      TextView fillSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (fillSmsButton == null) {
        break missingId;
      }

      id = R.id.head_bg1;
      ImageView headBg1 = ViewBindings.findChildViewById(rootView, id);
      if (headBg1 == null) {
        break missingId;
      }

      id = R.id.ic_register_check_box;
      ImageView icRegisterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (icRegisterCheckBox == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.phone_clear_button;
      ImageView phoneClearButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneClearButton == null) {
        break missingId;
      }

      id = R.id.phone_divide_line;
      View phoneDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivideLine == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      ParseEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.send_sms_button;
      TextView sendSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsButton == null) {
        break missingId;
      }

      id = R.id.sms_clear_button;
      ImageView smsClearButton = ViewBindings.findChildViewById(rootView, id);
      if (smsClearButton == null) {
        break missingId;
      }

      id = R.id.sms_divide_line;
      View smsDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (smsDivideLine == null) {
        break missingId;
      }

      id = R.id.sms_edit;
      EditText smsEdit = ViewBindings.findChildViewById(rootView, id);
      if (smsEdit == null) {
        break missingId;
      }

      id = R.id.sms_layout;
      ConstraintLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.tv_hallo;
      TextView tvHallo = ViewBindings.findChildViewById(rootView, id);
      if (tvHallo == null) {
        break missingId;
      }

      id = R.id.tv_jverification;
      TextView tvJverification = ViewBindings.findChildViewById(rootView, id);
      if (tvJverification == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_sms_hint;
      TextView tvSmsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsHint == null) {
        break missingId;
      }

      id = R.id.tv_tourist_login;
      ImageView tvTouristLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTouristLogin == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      ImageView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      id = R.id.update_host_button;
      TextView updateHostButton = ViewBindings.findChildViewById(rootView, id);
      if (updateHostButton == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view. The cast assumes the layout's
      // root element is a ConstraintLayout and throws ClassCastException if bind is given a root
      // of another class.
      return new ActivityNewLoginBinding((ConstraintLayout) rootView, agreementButton,
          fillSmsButton, headBg1, icRegisterCheckBox, loginButton, phoneClearButton, phoneDivideLine,
          phoneEdit, phoneLayout, sendSmsButton, smsClearButton, smsDivideLine, smsEdit, smsLayout,
          tvHallo, tvJverification, tvPhoneHint, tvPhoneTip, tvSmsHint, tvTouristLogin, tvWelcome,
          tvWxLogin, updateHostButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // phone_edit yields a message ending in id/phone_edit rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
