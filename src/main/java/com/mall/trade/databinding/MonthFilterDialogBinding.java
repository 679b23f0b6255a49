/*
 * Gives typed access to the three TextViews of the month_filter_dialog layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind, which looks up every required child once and
 * either returns a binding holding all of them or throws with the name of the first ID it could
 * not find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class MonthFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sixMonthButton;

  @NonNull
  public final TextView threeMonthButton;

  @NonNull
  public final TextView yearMonth;

  private MonthFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sixMonthButton, @NonNull TextView threeMonthButton,
      @NonNull TextView yearMonth) {
    this.rootView = rootView;
    this.sixMonthButton = sixMonthButton;
    this.threeMonthButton = threeMonthButton;
    this.yearMonth = yearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, and the root is added by hand below.
    // With attachToParent true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.month_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthFilterDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still holding the failed ID, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.six_month_button;
      TextView sixMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthButton == null) {
        break missingId;
      }

      id = R.id.three_month_button;
      TextView threeMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthButton == null) {
        break missingId;
      }

      id = R.id.year_month;
      TextView yearMonth = ViewBindings.findChildViewById(rootView, id);
      if (yearMonth == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new MonthFilterDialogBinding((LinearLayout) rootView, sixMonthButton,
          threeMonthButton, yearMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
