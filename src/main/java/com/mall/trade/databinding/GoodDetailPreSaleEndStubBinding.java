/*
 * Binds the good_detail_pre_sale_end_stub layout: a ConstraintLayout root with two ImageViews, a
 * plain View line_1 and four TextViews for the deposit and remaining amounts and their pay end
 * dates. inflate builds the tree, and bind resolves seven children by id in declaration order. The
 * root itself is also exposed as preSaleEndViewStub, and both it and getRoot() return the same
 * instance. A missing child stops binding with a NullPointerException naming it; a root of another
 * type stops it with a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class GoodDetailPreSaleEndStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Declared as View, so a view of any type with id line_1 satisfies the lookup.
   */
  @NonNull
  public final View line1;

  /**
   * Same instance as rootView, kept as its own field beside the looked-up children.
   */
  @NonNull
  public final ConstraintLayout preSaleEndViewStub;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvDepositPayEndDate;

  @NonNull
  public final TextView tvRemainAmount;

  @NonNull
  public final TextView tvRemainPayEndDate;

  private GoodDetailPreSaleEndStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull View line1,
      @NonNull ConstraintLayout preSaleEndViewStub, @NonNull TextView tvDepositAmount,
      @NonNull TextView tvDepositPayEndDate, @NonNull TextView tvRemainAmount,
      @NonNull TextView tvRemainPayEndDate) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.line1 = line1;
    this.preSaleEndViewStub = preSaleEndViewStub;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositPayEndDate = tvDepositPayEndDate;
    this.tvRemainAmount = tvRemainAmount;
    this.tvRemainPayEndDate = tvRemainPayEndDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodDetailPreSaleEndStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodDetailPreSaleEndStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the ConstraintLayout root; with true, the inflater would
    // return parent instead, which is not the root bind expects.
    View root = inflater.inflate(R.layout.good_detail_pre_sale_end_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodDetailPreSaleEndStubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Assigned from the root with no lookup, so id still holds line_1 here; this does no harm
      // because every later lookup sets id before its null check.
      ConstraintLayout preSaleEndViewStub = (ConstraintLayout) rootView;

      id = R.id.tv_deposit_amount;
      TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_deposit_pay_end_date;
      TextView tvDepositPayEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPayEndDate == null) {
        break missingId;
      }

      id = R.id.tv_remain_amount;
      TextView tvRemainAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainAmount == null) {
        break missingId;
      }

      id = R.id.tv_remain_pay_end_date;
      TextView tvRemainPayEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainPayEndDate == null) {
        // For example, with all other views present but tv_remain_pay_end_date absent, the six
        // views already looked up are dropped and the exception names tv_remain_pay_end_date.
        break missingId;
      }

      return new GoodDetailPreSaleEndStubBinding((ConstraintLayout) rootView, image1, image2, line1,
          preSaleEndViewStub, tvDepositAmount, tvDepositPayEndDate, tvRemainAmount,
          tvRemainPayEndDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
