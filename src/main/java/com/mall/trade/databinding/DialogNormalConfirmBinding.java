/*
 * Wraps the dialog_normal_confirm layout so callers get its root and six named child views as
 * typed fields instead of repeated findViewById calls. Either inflate overload creates the view
 * tree and hands it to bind, which resolves every child once and builds the holder. bind can also
 * be called on its own for a tree inflated elsewhere. Instances share no state, and every field is
 * fixed at construction.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogNormalConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final Guideline glH1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  /**
   * The three TextView parameters share a type, so bind must pass them in exactly this order;
   * swapping tvCancel and tvSure would still compile but wire each field to the other view.
   */
  private DialogNormalConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull Guideline glH1, @NonNull ImageView ivIcon,
      @NonNull TextView tvCancel, @NonNull TextView tvMsg, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.glH1 = glH1;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already cast, so it is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static DialogNormalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is done by hand below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_normal_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.gl_h_1;
      Guideline glH1 = ViewBindings.findChildViewById(rootView, id);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a tree with any other root type
      // throws ClassCastException here even when every child was found.
      return new DialogNormalConfirmBinding((ConstraintLayout) rootView, clInfo, glH1, ivIcon,
          tvCancel, tvMsg, tvSure);
    }
    // Example: if cl_info is found but gl_h_1 is not, the break leaves id at R.id.gl_h_1, and the
    // message ends with that id's full resource name, in the form package:id/gl_h_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
