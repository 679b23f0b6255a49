/*
 * Gives typed access to layout item_home_price_protection: a ConstraintLayout root with eight
 * required child views, among them a MarqueeRecyclerView from package com.mall.trade.view.marquee,
 * two LinearLayoutCompat containers and two text views. Both inflate overloads route the inflated
 * root to bind, which searches the IDs in a fixed order and builds the holder only when all eight
 * resolve. The first ID that fails stops the search and is reported by resource name in a
 * NullPointerException, so the holder never carries a null reference.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.view.marquee.MarqueeRecyclerView;

public final class ItemHomePriceProtectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView button;

  /**
   * Typed as MarqueeRecyclerView, so the view with ID goods_list must be that class or a subclass.
   */
  @NonNull
  public final MarqueeRecyclerView goodsList;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat iconLayout;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final LinearLayoutCompat numLayout;

  @NonNull
  public final TextView numTextView;

  private ItemHomePriceProtectionBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView button, @NonNull MarqueeRecyclerView goodsList,
      @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat iconLayout,
      @NonNull AppCompatImageView image2, @NonNull LinearLayoutCompat numLayout,
      @NonNull TextView numTextView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.button = button;
    this.goodsList = goodsList;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.image2 = image2;
    this.numLayout = numLayout;
    this.numTextView = numTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePriceProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePriceProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent, if given, only shapes the root's layout params here; attaching waits for the
    // next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_price_protection, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePriceProtectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order of the lookups decides which ID is reported when several are missing; e.g. with
    // both icon and num_layout absent, only icon is named.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.goods_list;
      MarqueeRecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayoutCompat iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // Field name and resource name differ here: ID image_2 is stored in image2.
      id = R.id.image_2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.num_layout;
      LinearLayoutCompat numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.numTextView;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is done last, after every child has been found.
      return new ItemHomePriceProtectionBinding((ConstraintLayout) rootView, bgView, button,
          goodsList, icon, iconLayout, image2, numLayout, numTextView);
    }
    // getResourceName gives the package:type/entry form of id, which is then appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
