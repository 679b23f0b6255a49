/*
 * Binds the item_trial_deletails_process_layout tree, a LinearLayoutCompat root holding five text
 * views and a nested LinearLayoutCompat. The inflate overloads create the tree and pass it to
 * bind. bind finds the six children by id in order and hands them to the private constructor. If
 * any one is missing, it throws instead of returning a binding.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemTrialDeletailsProcessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView middleView;

  @NonNull
  public final AppCompatTextView numFirst;

  @NonNull
  public final AppCompatTextView numLast;

  @NonNull
  public final AppCompatTextView ruleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Typed as LinearLayoutCompat like the root, but it is bound by its own id, R.id.top_view.
   */
  @NonNull
  public final LinearLayoutCompat topView;

  /**
   * Five parameters are AppCompatTextView, so their order must match the call at the end of bind;
   * a swap would compile and bind views to the wrong fields.
   */
  private ItemTrialDeletailsProcessLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView middleView, @NonNull AppCompatTextView numFirst,
      @NonNull AppCompatTextView numLast, @NonNull AppCompatTextView ruleView,
      @NonNull AppCompatTextView titleView, @NonNull LinearLayoutCompat topView) {
    this.rootView = rootView;
    this.middleView = middleView;
    this.numFirst = numFirst;
    this.numLast = numLast;
    this.ruleView = ruleView;
    this.titleView = titleView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialDeletailsProcessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, so they apply only
    // after the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrialDeletailsProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_trial_deletails_process_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrialDeletailsProcessLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if ruleView is missing, middle_view, num_first and num_last resolve, id is left
    // at R.id.ruleView, and titleView and top_view are never looked up. The ids mix camel case and
    // underscores, and each must match the layout exactly.
    missingId: {
      id = R.id.middle_view;
      AppCompatTextView middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.num_first;
      AppCompatTextView numFirst = ViewBindings.findChildViewById(rootView, id);
      if (numFirst == null) {
        break missingId;
      }

      id = R.id.num_last;
      AppCompatTextView numLast = ViewBindings.findChildViewById(rootView, id);
      if (numLast == null) {
        break missingId;
      }

      id = R.id.ruleView;
      AppCompatTextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayoutCompat topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the root must be a LinearLayoutCompat or this
      // cast throws ClassCastException.
      return new ItemTrialDeletailsProcessLayoutBinding((LinearLayoutCompat) rootView, middleView,
          numFirst, numLast, ruleView, titleView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
