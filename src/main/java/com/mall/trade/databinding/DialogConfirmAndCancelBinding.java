/*
 * Binds the dialog_confirm_and_cancel layout, a ConstraintLayout root with four required
 * TextViews. Both inflate overloads end in bind, which looks up each TextView by id in the order
 * tv_canael, tv_confirm, tv_msg, tv_title. It returns a binding with all four views set, or throws
 * an exception naming the first id it could not find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogConfirmAndCancelBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCanael;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after checking every TextView for null.
   */
  private DialogConfirmAndCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCanael, @NonNull TextView tvConfirm, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCanael = tvCanael;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAndCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAndCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. parent only informs layout params, and the explicit attach below
    // keeps root as the view bound.
    View root = inflater.inflate(R.layout.dialog_confirm_and_cancel, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAndCancelBinding bind(@NonNull View rootView) {
    // Records which lookup is running, so the failing id is known after a break.
    int id;
    // Any missing view breaks to the throw. Falling out through the return means all four were
    // found.
    missingId: {
      id = R.id.tv_canael;
      TextView tvCanael = ViewBindings.findChildViewById(rootView, id);
      if (tvCanael == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Example: with tv_msg missing but tv_canael and tv_confirm present, the break happens here
      // and the message names tv_msg.
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded. A non-ConstraintLayout root
      // throws ClassCastException.
      return new DialogConfirmAndCancelBinding((ConstraintLayout) rootView, tvCanael, tvConfirm,
          tvMsg, tvTitle);
    }
    // Maps the integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
