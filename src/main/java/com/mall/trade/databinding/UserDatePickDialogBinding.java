/*
 * Wraps the user_date_pick_dialog layout: the previous-year and next-year image buttons, the year
 * label and the year list become final fields of one object. Callers either inflate the layout
 * here or pass an existing root to bind. bind checks four ids in a fixed order and stops at the
 * first one that is absent. The fields are set only in the private constructor, and only after
 * every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class UserDatePickDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nextYearButton;

  @NonNull
  public final ImageView preYearButton;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final RecyclerView yearListRecyclerView;

  private UserDatePickDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nextYearButton, @NonNull ImageView preYearButton, @NonNull TextView tvYear,
      @NonNull RecyclerView yearListRecyclerView) {
    this.rootView = rootView;
    this.nextYearButton = nextYearButton;
    this.preYearButton = preYearButton;
    this.tvYear = tvYear;
    this.yearListRecyclerView = yearListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDatePickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached, so
    // the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDatePickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_date_pick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDatePickDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The lookups run in declaration order. If both pre_year_button and tv_year are absent, the
    // error names pre_year_button, because the block exits before tv_year is checked.
    missingId: {
      id = R.id.next_year_button;
      ImageView nextYearButton = ViewBindings.findChildViewById(rootView, id);
      if (nextYearButton == null) {
        break missingId;
      }

      id = R.id.pre_year_button;
      ImageView preYearButton = ViewBindings.findChildViewById(rootView, id);
      if (preYearButton == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.yearListRecyclerView;
      RecyclerView yearListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yearListRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a root of any other
      // type fails here with a ClassCastException instead of the missing-view error.
      return new UserDatePickDialogBinding((ConstraintLayout) rootView, nextYearButton,
          preYearButton, tvYear, yearListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
