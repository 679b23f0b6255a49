/*
 * Gives typed access to view_join_shop_cart_box_gauge_layout, a ConstraintLayout holding seven
 * text views, one LinearLayout and two plain View lines. inflate creates the tree from the layout
 * resource and passes it to bind. bind resolves all ten children by id and hands them to the
 * private constructor, so every public field is set once and is non-null afterwards. A missing
 * child stops binding with an exception, so no partial binding is ever returned.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewJoinShopCartBoxGaugeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boxGaugeDiscount;

  @NonNull
  public final TextView boxGaugeDiscountLabel;

  @NonNull
  public final TextView boxGaugePacking;

  @NonNull
  public final TextView boxGaugePackingLabel;

  @NonNull
  public final TextView boxGaugePrice1;

  @NonNull
  public final TextView boxGaugePrice2;

  @NonNull
  public final TextView boxGaugeSingleBagLabel;

  /**
   * This is the only field typed as LinearLayout, so the lookup in bind must find a LinearLayout
   * under that id or the assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout boxGaugeSingleBagPriceLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  private ViewJoinShopCartBoxGaugeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boxGaugeDiscount, @NonNull TextView boxGaugeDiscountLabel,
      @NonNull TextView boxGaugePacking, @NonNull TextView boxGaugePackingLabel,
      @NonNull TextView boxGaugePrice1, @NonNull TextView boxGaugePrice2,
      @NonNull TextView boxGaugeSingleBagLabel,
      @NonNull LinearLayout boxGaugeSingleBagPriceLayout, @NonNull View line1,
      @NonNull View line2) {
    this.rootView = rootView;
    this.boxGaugeDiscount = boxGaugeDiscount;
    this.boxGaugeDiscountLabel = boxGaugeDiscountLabel;
    this.boxGaugePacking = boxGaugePacking;
    this.boxGaugePackingLabel = boxGaugePackingLabel;
    this.boxGaugePrice1 = boxGaugePrice1;
    this.boxGaugePrice2 = boxGaugePrice2;
    this.boxGaugeSingleBagLabel = boxGaugeSingleBagLabel;
    this.boxGaugeSingleBagPriceLayout = boxGaugeSingleBagPriceLayout;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJoinShopCartBoxGaugeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root has
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJoinShopCartBoxGaugeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params here. The
    // view is added below when requested, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_join_shop_cart_box_gauge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJoinShopCartBoxGaugeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so when a search returns null the break exits
    // with id naming that view. For example, if the first six are found and
    // box_gauge_single_bag_label is missing, the message gives that id's resource name.
    missingId: {
      id = R.id.box_gauge_discount;
      TextView boxGaugeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (boxGaugeDiscount == null) {
        break missingId;
      }

      id = R.id.box_gauge_discount_label;
      TextView boxGaugeDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (boxGaugeDiscountLabel == null) {
        break missingId;
      }

      id = R.id.box_gauge_packing;
      TextView boxGaugePacking = ViewBindings.findChildViewById(rootView, id);
      if (boxGaugePacking == null) {
        break missingId;
      }

      id = R.id.box_gauge_packing_label;
      TextView boxGaugePackingLabel = ViewBindings.findChildViewById(rootView, id);
      if (boxGaugePackingLabel == null) {
        break missingId;
      }

      id = R.id.box_gauge_price1;
      TextView boxGaugePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (boxGaugePrice1 == null) {
        break missingId;
      }

      id = R.id.box_gauge_price2;
      TextView boxGaugePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (boxGaugePrice2 == null) {
        break missingId;
      }

      id = R.id.box_gauge_single_bag_label;
      TextView boxGaugeSingleBagLabel = ViewBindings.findChildViewById(rootView, id);
      if (boxGaugeSingleBagLabel == null) {
        break missingId;
      }

      id = R.id.box_gauge_single_bag_price_layout;
      LinearLayout boxGaugeSingleBagPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxGaugeSingleBagPriceLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a view that is not a
      // ConstraintLayout, even when all ten children were found.
      return new ViewJoinShopCartBoxGaugeLayoutBinding((ConstraintLayout) rootView,
          boxGaugeDiscount, boxGaugeDiscountLabel, boxGaugePacking, boxGaugePackingLabel,
          boxGaugePrice1, boxGaugePrice2, boxGaugeSingleBagLabel, boxGaugeSingleBagPriceLayout,
          line1, line2);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
