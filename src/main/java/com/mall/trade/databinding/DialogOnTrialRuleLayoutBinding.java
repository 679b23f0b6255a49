/*
 * Wraps the dialog_on_trial_rule_layout layout, giving typed access to its ConstraintLayout root
 * and a single image view. Inflation goes through bind, which needs only the image view to be
 * present and reuses the root for the second layout field.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogOnTrialRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  private DialogOnTrialRuleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnTrialRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnTrialRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached by the addView call below
    // when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_on_trial_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnTrialRuleLayoutBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; a missing imageView throws straight
    // away, and the message names the R.id.imageView resource.
    AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself is also exposed as rootLayout.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // getRoot() and rootLayout therefore return one object, so a change made through either shows
    // in both; a root that is not a ConstraintLayout has already failed the earlier cast.
    return new DialogOnTrialRuleLayoutBinding((ConstraintLayout) rootView, imageView, rootLayout);
  }
}
