/*
 * Inflates or binds the item_payment_ship_fees_type layout and exposes its root LinearLayout and
 * nine children as final fields. The children are two Guidelines, two ImageViews, a LinearLayout,
 * three TextViews and a plain View. The member set and lookup order match ItemPaymentTypeBinding,
 * but this class inflates a different layout resource. inflate always ends in bind, which resolves
 * the children in sequence and throws on the first missing ID.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemPaymentShipFeesTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guidelines are fields only because they carry IDs; bind requires them to be present like any
   * other child.
   */
  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH2;

  @NonNull
  public final ImageView ivPayTypeIcon;

  @NonNull
  public final ImageView ivStateSelect;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPayType;

  /**
   * Typed as plain View, so any view class with ID v_top_line satisfies the lookup.
   */
  @NonNull
  public final View vTopLine;

  private ItemPaymentShipFeesTypeBinding(@NonNull LinearLayout rootView, @NonNull Guideline glH1,
      @NonNull Guideline glH2, @NonNull ImageView ivPayTypeIcon, @NonNull ImageView ivStateSelect,
      @NonNull LinearLayout llInfo, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull TextView tvPayType, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.ivPayTypeIcon = ivPayTypeIcon;
    this.ivStateSelect = ivStateSelect;
    this.llInfo = llInfo;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvPayType = tvPayType;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentShipFeesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentShipFeesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches separately, so the returned root is the layout's
    // own LinearLayout and not the parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_ship_fees_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentShipFeesTypeBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved; a break leaves it at the failed lookup's ID for the message.
    int id;
    missingId: {
      id = R.id.gl_h1;
      // The lookups start with the guidelines, so if gl_h1 and tv_desc are both missing, only
      // gl_h1 is reported.
      Guideline glH1 = ViewBindings.findChildViewById(rootView, id);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.gl_h2;
      Guideline glH2 = ViewBindings.findChildViewById(rootView, id);
      if (glH2 == null) {
        break missingId;
      }

      id = R.id.iv_pay_type_icon;
      ImageView ivPayTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_state_select;
      ImageView ivStateSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivStateSelect == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The cast demands that the view passed to bind be a LinearLayout. All nine children are
      // non-null here.
      return new ItemPaymentShipFeesTypeBinding((LinearLayout) rootView, glH1, glH2, ivPayTypeIcon,
          ivStateSelect, llInfo, tvContent, tvDesc, tvPayType, vTopLine);
    }
    // Reached only by a break, when id is the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
