/*
 * Binds the fragment_vip_recharge layout, whose ConstraintLayout root holds twelve required
 * children: text views, two images and a nested ConstraintLayout. Callers get an instance through
 * the inflate overloads or through bind. bind looks up the children in a fixed order, storing each
 * id before its lookup, and on the first null throws a NullPointerException carrying that child's
 * resource name. A returned instance therefore has all twelve fields non-null and fixed for its
 * lifetime.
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

public final class FragmentVipRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandButton;

  /**
   * An ImageView; the lookup result is used as an ImageView, so a view of another type under
   * card_view fails the binding.
   */
  @NonNull
  public final ImageView cardView;

  /**
   * Found under the iv_1 id; the field name drops the underscore.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvEndDate;

  /**
   * tvStatusEnd and tvStatusInvalid are separate views and both are required, so a layout variant
   * that shows only one status must still contain the other.
   */
  @NonNull
  public final TextView tvStatusEnd;

  @NonNull
  public final TextView tvStatusInvalid;

  @NonNull
  public final TextView useDetailButton;

  /**
   * A nested ConstraintLayout, distinct from the root, found by vip_card_layout among the root's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout vipCardLayout;

  private FragmentVipRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandButton, @NonNull ImageView cardView, @NonNull ImageView iv1,
      @NonNull TextView rechargeButton, @NonNull TextView tvCardBalance,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNo, @NonNull TextView tvEndDate,
      @NonNull TextView tvStatusEnd, @NonNull TextView tvStatusInvalid,
      @NonNull TextView useDetailButton, @NonNull ConstraintLayout vipCardLayout) {
    this.rootView = rootView;
    this.brandButton = brandButton;
    this.cardView = cardView;
    this.iv1 = iv1;
    this.rechargeButton = rechargeButton;
    this.tvCardBalance = tvCardBalance;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.tvEndDate = tvEndDate;
    this.tvStatusEnd = tvStatusEnd;
    this.tvStatusInvalid = tvStatusInvalid;
    this.useDetailButton = useDetailButton;
    this.vipCardLayout = vipCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_vip_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from brand_button to vip_card_layout. If tv_card_no and tv_end_date were both
    // absent, id would hold tv_card_no's value at the break, and only that name would be reported.
    missingId: {
      id = R.id.brand_button;
      TextView brandButton = ViewBindings.findChildViewById(rootView, id);
      if (brandButton == null) {
        break missingId;
      }

      id = R.id.card_view;
      ImageView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.recharge_button;
      TextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.tv_card_balance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_status_end;
      TextView tvStatusEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEnd == null) {
        break missingId;
      }

      id = R.id.tv_status_invalid;
      TextView tvStatusInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInvalid == null) {
        break missingId;
      }

      id = R.id.use_detail_button;
      TextView useDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (useDetailButton == null) {
        break missingId;
      }

      id = R.id.vip_card_layout;
      ConstraintLayout vipCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipCardLayout == null) {
        break missingId;
      }

      // The root cast happens after all twelve lookups, so a wrong root type shows up as
      // ClassCastException only once every child was found.
      return new FragmentVipRechargeBinding((ConstraintLayout) rootView, brandButton, cardView, iv1,
          rechargeButton, tvCardBalance, tvCardName, tvCardNo, tvEndDate, tvStatusEnd,
          tvStatusInvalid, useDetailButton, vipCardLayout);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
