/*
 * Connects the views of the transfer-guide layout resource to typed, final fields so callers never
 * look them up by id themselves. The inflate overloads build the view tree from
 * R.layout.activity_transfer_accounts_guide, optionally attach it to a parent, and hand the root
 * to bind. bind resolves each required id beneath the root in a fixed sequence. It then either
 * passes every result to the private constructor or throws NullPointerException naming the first
 * id it could not find. No field is reassigned after construction, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityTransferAccountsGuideBinding implements ViewBinding {
  /**
   * Holds the same view passed to bind. Because bind casts it to LinearLayoutCompat, a layout
   * whose root is any other class makes bind throw ClassCastException before this field is ever
   * set.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is final and non-null, because bind reaches the constructor only after
   * each lookup has returned a view, so callers need no null checks.
   */
  @NonNull
  public final AppCompatTextView accountsNameText;

  @NonNull
  public final AppCompatTextView accountsNumberText;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatTextView bankAddressText;

  @NonNull
  public final AppCompatTextView bankNameText;

  @NonNull
  public final AppCompatTextView bankNumberText;

  /**
   * The mix of TextView and AppCompatTextView fields must match the layout. Each lookup result is
   * assigned to the declared type, so a layout element of an incompatible class fails with
   * ClassCastException in bind instead of producing a binding.
   */
  @NonNull
  public final TextView changeButton;

  @NonNull
  public final TextView copyAccountsName;

  @NonNull
  public final TextView copyAccountsNumber;

  @NonNull
  public final TextView copyBankName;

  @NonNull
  public final TextView copyBankNumber;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView copyRemitCode;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView oneKeyCopyButton;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final AppCompatTextView remitCodeText;

  @NonNull
  public final AppCompatTextView remittanceAccountsName;

  /**
   * The seven textViewN fields map one-to-one to the ids R.id.textView1 through R.id.textView7 and
   * are looked up in that numeric order.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found under rootView. The argument order must match the call in bind exactly, because many
   * arguments share a type and a swap would still compile.
   */
  private ActivityTransferAccountsGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView accountsNameText, @NonNull AppCompatTextView accountsNumberText,
      @NonNull ImageView backBtn, @NonNull AppCompatTextView bankAddressText,
      @NonNull AppCompatTextView bankNameText, @NonNull AppCompatTextView bankNumberText,
      @NonNull TextView changeButton, @NonNull TextView copyAccountsName,
      @NonNull TextView copyAccountsNumber, @NonNull TextView copyBankName,
      @NonNull TextView copyBankNumber, @NonNull TextView copyButton, @NonNull TextView copyRemitCode,
      @NonNull TextView moneyText, @NonNull TextView oneKeyCopyButton, @NonNull TextView orderNumText,
      @NonNull TextView orderNumberText, @NonNull AppCompatTextView remitCodeText,
      @NonNull AppCompatTextView remittanceAccountsName, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull TextView tvTime, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.accountsNameText = accountsNameText;
    this.accountsNumberText = accountsNumberText;
    this.backBtn = backBtn;
    this.bankAddressText = bankAddressText;
    this.bankNameText = bankNameText;
    this.bankNumberText = bankNumberText;
    this.changeButton = changeButton;
    this.copyAccountsName = copyAccountsName;
    this.copyAccountsNumber = copyAccountsNumber;
    this.copyBankName = copyBankName;
    this.copyBankNumber = copyBankNumber;
    this.copyButton = copyButton;
    this.copyRemitCode = copyRemitCode;
    this.moneyText = moneyText;
    this.oneKeyCopyButton = oneKeyCopyButton;
    this.orderNumText = orderNumText;
    this.orderNumberText = orderNumberText;
    this.remitCodeText = remitCodeText;
    this.remittanceAccountsName = remittanceAccountsName;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferAccountsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater does not turn the root's layout_
    // attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferAccountsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so parent only
    // supplies the root's LayoutParams and the attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_transfer_accounts_guide, parent, false);
    // Adding the view here keeps the inflated value equal to the layout root; inflating with
    // attachToRoot true would have returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id throws only after the view has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids. Lookups stop at the first miss, so if
   * several ids are absent only the earliest in this sequence is reported.
   */
  @NonNull
  public static ActivityTransferAccountsGuideBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.accounts_name_text;
      // Reassigning id before each lookup keeps the error accurate: when a lookup returns null, id
      // still holds that lookup's resource id at the break.
      AppCompatTextView accountsNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountsNameText == null) {
        // For example, if accounts_name_text is absent, the block exits here with id equal to
        // R.id.accounts_name_text, and none of the later lookups run.
        break missingId;
      }

      id = R.id.accounts_number_text;
      AppCompatTextView accountsNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountsNumberText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bank_address_text;
      AppCompatTextView bankAddressText = ViewBindings.findChildViewById(rootView, id);
      if (bankAddressText == null) {
        break missingId;
      }

      id = R.id.bank_name_text;
      AppCompatTextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.bank_number_text;
      AppCompatTextView bankNumberText = ViewBindings.findChildViewById(rootView, id);
      if (bankNumberText == null) {
        break missingId;
      }

      id = R.id.change_button;
      TextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.copy_accounts_name;
      TextView copyAccountsName = ViewBindings.findChildViewById(rootView, id);
      if (copyAccountsName == null) {
        break missingId;
      }

      id = R.id.copy_accounts_number;
      TextView copyAccountsNumber = ViewBindings.findChildViewById(rootView, id);
      if (copyAccountsNumber == null) {
        break missingId;
      }

      id = R.id.copy_bank_name;
      TextView copyBankName = ViewBindings.findChildViewById(rootView, id);
      if (copyBankName == null) {
        break missingId;
      }

      id = R.id.copy_bank_number;
      TextView copyBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (copyBankNumber == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.copy_remit_code;
      TextView copyRemitCode = ViewBindings.findChildViewById(rootView, id);
      if (copyRemitCode == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.one_key_copy_button;
      TextView oneKeyCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyCopyButton == null) {
        break missingId;
      }

      id = R.id.orderNumText;
      TextView orderNumText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.remit_code_text;
      AppCompatTextView remitCodeText = ViewBindings.findChildViewById(rootView, id);
      if (remitCodeText == null) {
        break missingId;
      }

      id = R.id.remittance_accounts_name;
      AppCompatTextView remittanceAccountsName = ViewBindings.findChildViewById(rootView, id);
      if (remittanceAccountsName == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument is non-null here.
      return new ActivityTransferAccountsGuideBinding((LinearLayoutCompat) rootView,
          accountsNameText, accountsNumberText, backBtn, bankAddressText, bankNameText,
          bankNumberText, changeButton, copyAccountsName, copyAccountsNumber, copyBankName,
          copyBankNumber, copyButton, copyRemitCode, moneyText, oneKeyCopyButton, orderNumText,
          orderNumberText, remitCodeText, remittanceAccountsName, textView1, textView2, textView3,
          textView4, textView5, textView6, textView7, tvTime, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // bank_name_text appears as a name ending in id/bank_name_text instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local share the name missingId without clashing, because Java keeps
    // statement labels in a separate namespace from variables. Throwing here instead of returning
    // null upholds the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
