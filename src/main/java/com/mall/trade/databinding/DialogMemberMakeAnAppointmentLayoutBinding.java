/*
 * Gives typed access to the dialog_member_make_an_appointment_layout tree: a LinearLayout root
 * holding a content text view, a tip text view and a text view used as the appointment button.
 * inflate creates the tree, and bind resolves the three children by id in a fixed order, building
 * the holder only when all are found. Because the constructor is private, bind is the only way to
 * get an instance, so its fields are never null.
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

public final class DialogMemberMakeAnAppointmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView makeAnAppointmentBtn;

  @NonNull
  public final TextView tipView;

  /**
   * Only called from bind after every lookup has succeeded, which is what makes the non-null
   * annotations hold.
   */
  private DialogMemberMakeAnAppointmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView makeAnAppointmentBtn,
      @NonNull TextView tipView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.makeAnAppointmentBtn = makeAnAppointmentBtn;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberMakeAnAppointmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberMakeAnAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested. That way bind always
    // receives the layout's own root and not the parent, which is what an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.dialog_member_make_an_appointment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. The view passed must be this layout's LinearLayout
   * root, or the cast during construction fails.
   */
  @NonNull
  public static DialogMemberMakeAnAppointmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // make_an_appointment_btn is a plain TextView, so any click handling is set by the caller on
      // this field.
      id = R.id.make_an_appointment_btn;
      TextView makeAnAppointmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (makeAnAppointmentBtn == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      return new DialogMemberMakeAnAppointmentLayoutBinding((LinearLayout) rootView,
          contentTextView, makeAnAppointmentBtn, tipView);
    }
    // Reached only through a break. The message carries the full resource name of the first of the
    // three ids not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
