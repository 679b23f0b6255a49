/*
 * Gives typed access to layout item_home_quick_replenishment: eight required child views under a
 * ConstraintLayout root, mixing plain View, AppCompatImageView, ImageView, RecyclerView and
 * LinearLayoutCompat types. The inflate overloads inflate the layout and pass its root to bind,
 * which resolves the IDs in order and constructs the holder only after all eight are found. A
 * missing ID ends the search at once and surfaces as a NullPointerException carrying that ID's
 * resource name.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeQuickReplenishmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  /**
   * button is an image view here, not a text view as in the price protection binding, so text
   * methods are not available on it.
   */
  @NonNull
  public final AppCompatImageView button;

  /**
   * checkView and line are held as plain View, so any widget in the layout can carry those IDs
   * without breaking the lookup.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final LinearLayoutCompat iconLayout;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView logoView;

  /**
   * Typed as the platform ImageView rather than AppCompatImageView; AppCompatImageView subclasses
   * it, so either class in the layout binds.
   */
  @NonNull
  public final ImageView tipImageView;

  private ItemHomeQuickReplenishmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull AppCompatImageView button, @NonNull View checkView,
      @NonNull RecyclerView goodsList, @NonNull LinearLayoutCompat iconLayout, @NonNull View line,
      @NonNull AppCompatImageView logoView, @NonNull ImageView tipImageView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.button = button;
    this.checkView = checkView;
    this.goodsList = goodsList;
    this.iconLayout = iconLayout;
    this.line = line;
    this.logoView = logoView;
    this.tipImageView = tipImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuickReplenishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeQuickReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflation never attaches directly, so bind always starts from the layout root; with
    // attachToRoot true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_quick_replenishment, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQuickReplenishmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // For example, if button resolves but check_view does not, id is R.id.check_view when the
    // block is left and the remaining five lookups are skipped.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check_view;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayoutCompat iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo_view;
      AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.tipImageView;
      ImageView tipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipImageView == null) {
        break missingId;
      }

      // Cast throws ClassCastException if bind was handed a root that is not a ConstraintLayout.
      return new ItemHomeQuickReplenishmentBinding((ConstraintLayout) rootView, bgView, button,
          checkView, goodsList, iconLayout, line, logoView, tipImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
