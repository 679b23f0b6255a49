/*
 * Wraps the item_user_pick_year_month layout: two plain views and a month text view. Both inflate
 * overloads end in bind. bind looks up bg_view, select_view and tv_month in that order and returns
 * an instance only if all three exist, otherwise it throws with the name of the first one missing.
 * Every field is final and only the private constructor sets them.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemUserPickYearMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast. The same is
   * true of selectView.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final View selectView;

  @NonNull
  public final TextView tvMonth;

  private ItemUserPickYearMonthBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull View selectView, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.selectView = selectView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPickYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPickYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters. Attaching happens below when asked, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_pick_year_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPickYearMonthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup so a break reports the right one. If bg_view is found
    // but select_view is not, id is R.id.select_view when control leaves the block, tv_month is
    // never searched, and the message names select_view.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.select_view;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a ConstraintLayout.
      return new ItemUserPickYearMonthBinding((ConstraintLayout) rootView, bgView, selectView,
          tvMonth);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
