/*
 * Binds the item_guide_category_tab layout, a ConstraintLayout root with an indicator View and a
 * title TextView. Both inflate overloads hand the inflated root to bind. bind looks up
 * indicator_view and then tv_title, and throws with the resource name of whichever is found
 * missing first.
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

public final class ItemGuideCategoryTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView tvTitle;

  private ItemGuideCategoryTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_guide_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideCategoryTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which ends in the exception below.
    int id;
    missingId: {
      // The indicator is checked first, so if both views are missing, the exception names
      // indicator_view.
      id = R.id.indicator_view;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemGuideCategoryTabBinding((ConstraintLayout) rootView, indicatorView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
