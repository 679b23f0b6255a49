/*
 * Binds the dialog_arrival_reminder layout: a ConstraintLayout root with eight required children.
 * These are two nested ConstraintLayouts, one EditText, two ImageViews and three TextViews.
 * inflate builds the view tree and calls bind. bind searches for each child by id in field order.
 * It constructs the binding only if every search succeeds, and otherwise throws an exception
 * naming the first id not found.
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

public final class DialogArrivalReminderBinding implements ViewBinding {
  /**
   * The view given to bind, and the one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as ConstraintLayout, so the view with id ll_input must be a ConstraintLayout in the
   * layout.
   */
  @NonNull
  public final ConstraintLayout llInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind with all eight views present.
   */
  private DialogArrivalReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull EditText etInput, @NonNull ImageView ivClear,
      @NonNull ImageView ivLogo, @NonNull ConstraintLayout llInput, @NonNull TextView tvCancel,
      @NonNull TextView tvNotify, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.ivLogo = ivLogo;
    this.llInput = llInput;
    this.tvCancel = tvCancel;
    this.tvNotify = tvNotify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArrivalReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArrivalReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root rather than parent. Any attaching
    // is done by the addView that follows.
    View root = inflater.inflate(R.layout.dialog_arrival_reminder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArrivalReminderBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a break it names the view that was missing.
    int id;
    // Every failed null check breaks from this block to the throw. The return is reached only if
    // all lookups succeed.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Example: if ll_input and tv_title are both absent, bind stops here and reports ll_input,
      // because lookups run in field order.
      id = R.id.ll_input;
      ConstraintLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last. A root of any other type throws ClassCastException
      // here.
      return new DialogArrivalReminderBinding((ConstraintLayout) rootView, clInfo, etInput, ivClear,
          ivLogo, llInput, tvCancel, tvNotify, tvTitle);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
