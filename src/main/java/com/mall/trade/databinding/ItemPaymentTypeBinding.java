/*
 * Inflates or binds the item_payment_type layout and exposes its root LinearLayout and nine
 * children as final fields. The children are two Guidelines, two ImageViews, a LinearLayout, three
 * TextViews and a plain View. The members and lookup order are the same as in
 * ItemPaymentShipFeesTypeBinding, but this class reads a different layout resource. inflate hands
 * the new tree to bind, which checks every child in turn and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class ItemPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Guideline fields are resolved and required like the other children, so removing a
   * guideline ID from the layout makes bind throw.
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
   * Typed as plain View, so the layout may use any view class under v_top_line.
   */
  @NonNull
  public final View vTopLine;

  private ItemPaymentTypeBinding(@NonNull LinearLayout rootView, @NonNull Guideline glH1,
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
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the return value is the inflated LinearLayout and not the
    // parent. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeBinding bind(@NonNull View rootView) {
    // Records the ID being resolved, so the exception path reports exactly the lookup that
    // returned null.
    int id;
    missingId: {
      id = R.id.gl_h1;
      // findChildViewById's result is cast to the declared type, so a view of an incompatible
      // class under this ID throws a ClassCastException at the assignment rather than being
      // reported as missing.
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

      // All nine lookups passed; the root must be a LinearLayout for this cast.
      return new ItemPaymentTypeBinding((LinearLayout) rootView, glH1, glH2, ivPayTypeIcon,
          ivStateSelect, llInfo, tvContent, tvDesc, tvPayType, vTopLine);
    }
    // Reached only through a break; id is the first missing ID in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
