/*
 * Wraps the activity_user_register layout's root and eleven required children in one object, so
 * screen code reads them as typed fields. inflate builds the view tree and delegates to bind. bind
 * looks up each child under the root and throws, naming the first ID it cannot find; otherwise it
 * constructs the instance through the private constructor. Two of the children, step2View and
 * step3View, are typed only as View, so any view class in the layout satisfies them.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityUserRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView ruleButton;

  @NonNull
  public final LinearLayout step1Layout;

  @NonNull
  public final LinearLayout step2Layout;

  /**
   * Declared as plain View, so bind accepts whatever class the layout uses for step2_view, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View step2View;

  @NonNull
  public final LinearLayout step3Layout;

  @NonNull
  public final View step3View;

  @NonNull
  public final ConstraintLayout stepLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityUserRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull FrameLayout contentLayout,
      @NonNull TextView ruleButton, @NonNull LinearLayout step1Layout,
      @NonNull LinearLayout step2Layout, @NonNull View step2View,
      @NonNull LinearLayout step3Layout, @NonNull View step3View,
      @NonNull ConstraintLayout stepLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.ruleButton = ruleButton;
    this.step1Layout = step1Layout;
    this.step2Layout = step2Layout;
    this.step2View = step2View;
    this.step3Layout = step3Layout;
    this.step3View = step3View;
    this.stepLayout = stepLayout;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params.
    // Attaching happens below, and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegisterBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out reports exactly the view
    // that failed. With eleven checks in sequence, reordering them changes which ID is named when
    // several are absent.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rule_button;
      TextView ruleButton = ViewBindings.findChildViewById(rootView, id);
      if (ruleButton == null) {
        break missingId;
      }

      id = R.id.step1_layout;
      LinearLayout step1Layout = ViewBindings.findChildViewById(rootView, id);
      if (step1Layout == null) {
        break missingId;
      }

      id = R.id.step2_layout;
      LinearLayout step2Layout = ViewBindings.findChildViewById(rootView, id);
      if (step2Layout == null) {
        break missingId;
      }

      id = R.id.step2_view;
      // findChildViewById returns a T inferred from the target variable, so a View target never
      // fails on type; only absence triggers the break.
      View step2View = ViewBindings.findChildViewById(rootView, id);
      if (step2View == null) {
        break missingId;
      }

      id = R.id.step3_layout;
      LinearLayout step3Layout = ViewBindings.findChildViewById(rootView, id);
      if (step3Layout == null) {
        break missingId;
      }

      id = R.id.step3_view;
      View step3View = ViewBindings.findChildViewById(rootView, id);
      if (step3View == null) {
        break missingId;
      }

      id = R.id.step_layout;
      ConstraintLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException,
      // not the missing-view error, if the layout's top element is not a ConstraintLayout.
      return new ActivityUserRegisterBinding((ConstraintLayout) rootView, backButton, contentLayout,
          ruleButton, step1Layout, step2Layout, step2View, step3Layout, step3View, stepLayout,
          titleLayout, tvTitle);
    }
    // The exception is a NullPointerException carrying the resource name, e.g.
    // <package>:id/step3_layout if only that ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
