/*
 * Binds the dialog_members_cycle_layout tree: a ConstraintLayout root with a title, a close image,
 * a RecyclerView, an agreement row made of a check image and text, and a FrameLayout pay button
 * wrapping a TaPinTextView label. The inflate methods create the tree and pass it to bind, which
 * resolves eight children by id in order and stops at the first one missing. The root also appears
 * a second time as rootLayout, so callers reach the same ConstraintLayout through either getRoot
 * or that field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.textview.TaPinTextView;

public final class DialogMembersCycleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * agreementCheckedBox is an ImageView rather than a checkable widget, so any checked state and
   * its icon have to be tracked and swapped by the caller.
   */
  @NonNull
  public final ImageView agreementCheckedBox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView closeButton;

  /**
   * The pay button is a FrameLayout container. Its visible label is payMembersBtnText, so clicks
   * and text are set on different fields.
   */
  @NonNull
  public final FrameLayout payMembersBtn;

  @NonNull
  public final TaPinTextView payMembersBtnText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootLayout refers to the same object as rootView. Changes made through it, such as padding or
   * background, affect the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  private DialogMembersCycleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreementCheckedBox, @NonNull LinearLayout agreementLayout,
      @NonNull TextView agreementText, @NonNull ImageView closeButton,
      @NonNull FrameLayout payMembersBtn, @NonNull TaPinTextView payMembersBtnText,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreementCheckedBox = agreementCheckedBox;
    this.agreementLayout = agreementLayout;
    this.agreementText = agreementText;
    this.closeButton = closeButton;
    this.payMembersBtn = payMembersBtn;
    this.payMembersBtnText = payMembersBtnText;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMembersCycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembersCycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the ConstraintLayout root itself; attaching, if
    // requested, is done afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_members_cycle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMembersCycleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in alphabetical id order. If both close_button and tv_title were absent, the
      // error would name close_button, since it is checked first.
      id = R.id.agreement_checked_box;
      ImageView agreementCheckedBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckedBox == null) {
        break missingId;
      }

      id = R.id.agreement_layout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pay_members_btn;
      FrameLayout payMembersBtn = ViewBindings.findChildViewById(rootView, id);
      if (payMembersBtn == null) {
        break missingId;
      }

      id = R.id.pay_members_btn_text;
      TaPinTextView payMembersBtnText = ViewBindings.findChildViewById(rootView, id);
      if (payMembersBtnText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens for rootLayout because it is the root cast to its type, so it can never
      // be the missing view. id still holds R.id.recycler_view until tv_title is assigned next.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast twice, once for rootLayout and once here; both casts give the same object
      // and fail the same way if the root is not a ConstraintLayout.
      return new DialogMembersCycleLayoutBinding((ConstraintLayout) rootView, agreementCheckedBox,
          agreementLayout, agreementText, closeButton, payMembersBtn, payMembersBtnText,
          recyclerView, rootLayout, tvTitle);
    }
    // Reached only when a lookup returns null. The reported name comes from whichever id was
    // assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
