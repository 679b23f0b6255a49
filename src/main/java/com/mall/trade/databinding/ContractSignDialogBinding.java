/*
 * Wraps the contract_sign_dialog layout, whose FrameLayout root contains six required children: a
 * LinearLayout, a FlexboxLayout, an ImageView and three TextViews. The inflate overloads build the
 * tree from the layout resource and delegate to bind. bind finds each child by id in a fixed
 * order, then either constructs the binding or throws an exception naming the first id not found.
 * Once built, the binding's fields never change.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;

public final class ContractSignDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the bound view to be a FrameLayout because of its cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout agreeButton;

  /**
   * Typed as the flexbox library's FlexboxLayout, so the layout must declare that class for this
   * id.
   */
  @NonNull
  public final FlexboxLayout amountBoxLayout;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView signButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView xieyiButton;

  /**
   * Only bind calls this, and only after all six lookups returned non-null views.
   */
  private ContractSignDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout agreeButton, @NonNull FlexboxLayout amountBoxLayout,
      @NonNull ImageView ivCheckbox, @NonNull TextView signButton, @NonNull TextView tvTitle,
      @NonNull TextView xieyiButton) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.amountBoxLayout = amountBoxLayout;
    this.ivCheckbox = ivCheckbox;
    this.signButton = signButton;
    this.tvTitle = tvTitle;
    this.xieyiButton = xieyiButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractSignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from returning parent. Attachment, when asked for, is
    // done by the addView below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.contract_sign_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractSignDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it identifies the view that was missing.
    int id;
    // Each null check breaks to the code after this block. Falling through to the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.agree_button;
      LinearLayout agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      // If this lookup fails, agreeButton was already found but is discarded, and the error names
      // amount_box_layout.
      id = R.id.amount_box_layout;
      FlexboxLayout amountBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountBoxLayout == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.sign_button;
      TextView signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xieyi_button;
      TextView xieyiButton = ViewBindings.findChildViewById(rootView, id);
      if (xieyiButton == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all lookups. A differently typed root throws
      // ClassCastException.
      return new ContractSignDialogBinding((FrameLayout) rootView, agreeButton, amountBoxLayout,
          ivCheckbox, signButton, tvTitle, xieyiButton);
    }
    // getResourceName gives the textual name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
