/*
 * Binds vip_recharge_dialog, a FrameLayout root with seven children: a LinearLayout agreeButton, a
 * FlexboxLayout amountBoxLayout, an ImageView ivCheckbox and four TextViews. inflate builds the
 * tree and may attach it to a parent. bind looks up each child by id, stopping at the first one
 * missing with a NullPointerException that carries its resource name. Callers then read the
 * children through the public final fields, and nothing is looked up again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;

public final class VipRechargeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout agreeButton;

  /**
   * A FlexboxLayout from the Google flexbox library, which must be on the classpath for this
   * layout to inflate and this class to load.
   */
  @NonNull
  public final FlexboxLayout amountBoxLayout;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXieyi;

  private VipRechargeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout agreeButton, @NonNull FlexboxLayout amountBoxLayout,
      @NonNull TextView buyButton, @NonNull ImageView ivCheckbox, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.amountBoxLayout = amountBoxLayout;
    this.buyButton = buyButton;
    this.ivCheckbox = ivCheckbox;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflated root is returned. Attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRechargeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run agree_button through tv_xieyi in this order. With several ids absent, the
      // error names the earliest of them.
      id = R.id.agree_button;
      LinearLayout agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.amount_box_layout;
      // If amount_box_layout exists but is not a FlexboxLayout, this assignment throws
      // ClassCastException rather than the missing-view error.
      FlexboxLayout amountBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountBoxLayout == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The root must be a FrameLayout for
      // this cast to succeed.
      return new VipRechargeDialogBinding((FrameLayout) rootView, agreeButton, amountBoxLayout,
          buyButton, ivCheckbox, tvDesc, tvTitle, tvXieyi);
    }
    // id still holds the id whose search failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
