/*
 * Gives typed access to the views of layout item_home_mall_food_hall_item, whose root is a
 * LinearLayoutCompat. The inflate overloads delegate to bind, which finds four child views by ID
 * in the order bg_view, goods_list, title_layout, titleView and stops at the first one absent. The
 * holder is only created once all four are found, so none of its public references is null.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemHomeMallFoodHallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final TextView titleView;

  private ItemHomeMallFoodHallItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bgView, @NonNull RecyclerView goodsList,
      @NonNull LinearLayoutCompat titleLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.goodsList = goodsList;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMallFoodHallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMallFoodHallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates without attaching so that bind always receives the layout's own root rather than
    // the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_mall_food_hall_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMallFoodHallItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bg_view;
      // bg_view is held as a plain View, so only View methods are available on it without a cast.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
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

      // Throws ClassCastException if bind is given a root that is not a LinearLayoutCompat.
      return new ItemHomeMallFoodHallItemBinding((LinearLayoutCompat) rootView, bgView, goodsList,
          titleLayout, titleView);
    }
    // id is whichever lookup failed; e.g. a missing goods_list leaves id at R.id.goods_list, and
    // title_layout and titleView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
