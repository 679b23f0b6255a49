/*
 * Gives typed access to the views of layout item_home_mall_food_hall_head. Both inflate overloads
 * end in bind, which looks up six child views by ID in a fixed order and either builds the holder
 * from all six or throws on the first one that is missing. bind casts the root to
 * ConstraintLayout, and getRoot returns that same root. All references are final, so an instance
 * stays tied to the one view tree it was bound to.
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

public final class ItemHomeMallFoodHallHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgView;

  @NonNull
  public final TextView brandTitleView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final TextView titleView;

  private ItemHomeMallFoodHallHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgView, @NonNull TextView brandTitleView,
      @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat itemLayout,
      @NonNull LinearLayoutCompat titleLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.brandTitleView = brandTitleView;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMallFoodHallHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMallFoodHallHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step instead, which needs a non-null parent when attachToRoot is true.
    View root = inflater.inflate(R.layout.item_home_mall_food_hall_head, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMallFoodHallHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID, so the
    // constructor call is never reached.
    missingId: {
      id = R.id.bg_view;
      AppCompatImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.brandTitleView;
      TextView brandTitleView = ViewBindings.findChildViewById(rootView, id);
      if (brandTitleView == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayoutCompat itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemHomeMallFoodHallHeadBinding((ConstraintLayout) rootView, bgView, brandTitleView,
          icon, itemLayout, titleLayout, titleView);
    }
    // Turns the integer ID into its resource name; e.g. if bg_view is found but brandTitleView is
    // not, id is still R.id.brandTitleView and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
