/*
 * Binds the item_league_coupon layout, a ConstraintLayout root with five text views, two edit
 * fields and a LinearLayout container. Both inflate overloads end in bind, which resolves all
 * seven children by ID in a fixed order and builds the binding only when every one is present, so
 * every field is non-null on any instance. The binding only holds references: it sets no text,
 * listeners or input rules on the edit fields.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemLeagueCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button, so the view under editBtn only has to be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView editBtn;

  @NonNull
  public final EditText redPacketEdit;

  @NonNull
  public final TextView txCouponMsg;

  @NonNull
  public final TextView txCouponTitle;

  @NonNull
  public final TextView txValidDate;

  @NonNull
  public final EditText validDayEdit;

  /**
   * Held as a LinearLayout, so the view under validDayEditLayout must be a LinearLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout validDayEditLayout;

  private ItemLeagueCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editBtn, @NonNull EditText redPacketEdit, @NonNull TextView txCouponMsg,
      @NonNull TextView txCouponTitle, @NonNull TextView txValidDate,
      @NonNull EditText validDayEdit, @NonNull LinearLayout validDayEditLayout) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.redPacketEdit = redPacketEdit;
    this.txCouponMsg = txCouponMsg;
    this.txCouponTitle = txCouponTitle;
    this.txValidDate = txValidDate;
    this.validDayEdit = validDayEdit;
    this.validDayEditLayout = validDayEditLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not made into layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that when attachToParent is true,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.item_league_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueCouponBinding bind(@NonNull View rootView) {
    int id;
// The seven lookups run in field order and stop at the first null, with id naming that view; for
// example, if txValidDate is missing, validDayEdit and validDayEditLayout are not searched and the
// message names txValidDate.
missingId: {
      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.redPacketEdit;
      // The lookup's generic return is unchecked, so a non-EditText view under redPacketEdit
      // throws ClassCastException at this assignment.
      EditText redPacketEdit = ViewBindings.findChildViewById(rootView, id);
      if (redPacketEdit == null) {
        break missingId;
      }

      id = R.id.txCouponMsg;
      TextView txCouponMsg = ViewBindings.findChildViewById(rootView, id);
      if (txCouponMsg == null) {
        break missingId;
      }

      id = R.id.txCouponTitle;
      TextView txCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (txCouponTitle == null) {
        break missingId;
      }

      id = R.id.txValidDate;
      TextView txValidDate = ViewBindings.findChildViewById(rootView, id);
      if (txValidDate == null) {
        break missingId;
      }

      id = R.id.validDayEdit;
      EditText validDayEdit = ViewBindings.findChildViewById(rootView, id);
      if (validDayEdit == null) {
        break missingId;
      }

      id = R.id.validDayEditLayout;
      LinearLayout validDayEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (validDayEditLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLeagueCouponBinding((ConstraintLayout) rootView, editBtn, redPacketEdit,
          txCouponMsg, txCouponTitle, txValidDate, validDayEdit, validDayEditLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:id/entry form, so the message ends in id/ followed by the
    // camelCase ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
