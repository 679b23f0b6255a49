/*
 * Holds typed references to the views of the confirm_dialog layout: a LinearLayout root, five
 * TextViews and one nested LinearLayout. An instance comes from inflate, which inflates the layout
 * and passes its root to bind, or from calling bind on a view that is already inflated. bind looks
 * up each required child by id. It either returns a binding whose fields are all non-null or
 * throws, naming the first id it could not find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout gwcDialogBottomLn;

  @NonNull
  public final TextView txContent;

  @NonNull
  public final TextView txSubTitle;

  @NonNull
  public final TextView txTitle;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null.
   */
  private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull LinearLayout gwcDialogBottomLn,
      @NonNull TextView txContent, @NonNull TextView txSubTitle, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.gwcDialogBottomLn = gwcDialogBottomLn;
    this.txContent = txContent;
    this.txSubTitle = txSubTitle;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to take layout params from for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. With true the inflater would return parent
    // instead of the inflated root, and bind would search the wrong view. parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id that failed.
    int id;
    // Any failed lookup breaks to the throw below. The return inside the block is reached only
    // when all six children were found.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Lookups run in field order. If both confirmBtn and txTitle are absent, the error names
      // confirmBtn.
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.gwc_dialog_bottom_ln;
      LinearLayout gwcDialogBottomLn = ViewBindings.findChildViewById(rootView, id);
      if (gwcDialogBottomLn == null) {
        break missingId;
      }

      id = R.id.txContent;
      TextView txContent = ViewBindings.findChildViewById(rootView, id);
      if (txContent == null) {
        break missingId;
      }

      id = R.id.txSubTitle;
      TextView txSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txSubTitle == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new ConfirmDialogBinding((LinearLayout) rootView, cancelBtn, confirmBtn,
          gwcDialogBottomLn, txContent, txSubTitle, txTitle);
    }
    // Turns the integer id into its resource name, so the message names the missing view rather
    // than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
