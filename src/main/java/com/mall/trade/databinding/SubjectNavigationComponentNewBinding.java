/*
 * Binds the subject_navigation_component_new layout, a ConstraintLayout root with two
 * LinearLayouts, contentView and navigation_bar. Inflation goes through bind, which checks both
 * children exist before building the holder. It is laid out like the RecyclerView variant, but has
 * a LinearLayout content area where that one has the list.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class SubjectNavigationComponentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout navigationBar;

  /**
   * Reached only from bind once both LinearLayouts are found.
   */
  private SubjectNavigationComponentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentView, @NonNull LinearLayout navigationBar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectNavigationComponentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectNavigationComponentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind, while a non-null
    // parent still yields matching layout params.
    View root = inflater.inflate(R.layout.subject_navigation_component_new, parent, false);
    // The parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectNavigationComponentNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // contentView is checked before navigation_bar, so when both are missing the reported id is
    // contentView.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      LinearLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when both children
      // exist.
      return new SubjectNavigationComponentNewBinding((ConstraintLayout) rootView, contentView,
          navigationBar);
    }
    // Turns the numeric id from the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
