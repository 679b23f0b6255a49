/*
 * Binds the cart header for presale goods: a selection image, a divider, and date, deposit-tag and
 * title text views. Callers use inflate to create and bind in one step, or bind alone for an
 * existing view. Either way the five children are found once and kept in final fields. Later
 * updates reuse those references instead of searching the tree again.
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

/**
 * 预售模块
 */
public final class ItemCartPreSaleModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * checkBox is an ImageView, which has no checked state of its own. Any selected look must come
   * from changing its image or view state.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPreDepositTag;

  @NonNull
  public final TextView tvTitle;

  private ItemCartPreSaleModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBox, @NonNull View divideLine, @NonNull TextView tvDate,
      @NonNull TextView tvPreDepositTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divideLine = divideLine;
    this.tvDate = tvDate;
    this.tvPreDepositTag = tvPreDepositTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartPreSaleModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached view whose root
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartPreSaleModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves layout parameters. The view is added
    // only through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_pre_sale_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartPreSaleModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in field order. For example, a failure at tv_date leaves id equal to
    // R.id.tv_date and skips the searches for tv_pre_deposit_tag and tv_title.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pre_deposit_tag;
      TextView tvPreDepositTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDepositTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views. The cast requires a ConstraintLayout
      // root.
      return new ItemCartPreSaleModuleBinding((ConstraintLayout) rootView, checkBox, divideLine,
          tvDate, tvPreDepositTag, tvTitle);
    }
    // The exception is a NullPointerException whose message carries the resource name of the first
    // child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
