/*
 * Ties the inflated view_ta_pin_rights_progress_layout tree to typed fields. inflate builds the
 * view hierarchy, may add it to a parent, then passes the root to bind. bind looks up thirteen
 * child views by id and stores them with the ConstraintLayout root. Callers read getRoot and the
 * public final fields afterwards, and no view is looked up again. If any one id is absent, bind
 * throws a NullPointerException naming the first absent id, so no half-filled binding can be
 * built.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Holds view references only: each field is set once in the constructor and keeps whatever bind
 * found.
 */
public final class ViewTaPinRightsProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView brandFirst;

  @NonNull
  public final AppCompatTextView brandFive;

  @NonNull
  public final AppCompatTextView brandLast;

  @NonNull
  public final AppCompatTextView brandTwo;

  @NonNull
  public final AppCompatImageView loveFirst;

  @NonNull
  public final AppCompatImageView loveFive;

  @NonNull
  public final AppCompatImageView loveLast;

  @NonNull
  public final AppCompatImageView loveTwo;

  @NonNull
  public final AppCompatTextView numFirst;

  @NonNull
  public final AppCompatTextView numFive;

  @NonNull
  public final AppCompatTextView numLast;

  @NonNull
  public final AppCompatTextView numTwo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private ViewTaPinRightsProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView brandFirst, @NonNull AppCompatTextView brandFive,
      @NonNull AppCompatTextView brandLast, @NonNull AppCompatTextView brandTwo,
      @NonNull AppCompatImageView loveFirst, @NonNull AppCompatImageView loveFive,
      @NonNull AppCompatImageView loveLast, @NonNull AppCompatImageView loveTwo,
      @NonNull AppCompatTextView numFirst, @NonNull AppCompatTextView numFive,
      @NonNull AppCompatTextView numLast, @NonNull AppCompatTextView numTwo,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.brandFirst = brandFirst;
    this.brandFive = brandFive;
    this.brandLast = brandLast;
    this.brandTwo = brandTwo;
    this.loveFirst = loveFirst;
    this.loveFive = loveFive;
    this.loveLast = loveLast;
    this.loveTwo = loveTwo;
    this.numFirst = numFirst;
    this.numFive = numFive;
    this.numLast = numLast;
    this.numTwo = numTwo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is built detached and is not added to any
   * container.
   */
  @NonNull
  public static ViewTaPinRightsProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaPinRightsProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only supplies layout params and the return value
    // stays the inflated root rather than the parent. addView below does the attaching, which
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ta_pin_rights_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaPinRightsProgressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step assigns id before it searches, so when a break leaves the block, id still holds
    // the id of the lookup that failed.
    missingId: {
      id = R.id.brand_first;
      // Lookups run in the listed order. If both brand_first and progressBar are absent, the error
      // names brand_first because the first failure breaks out at once.
      AppCompatTextView brandFirst = ViewBindings.findChildViewById(rootView, id);
      if (brandFirst == null) {
        break missingId;
      }

      id = R.id.brand_five;
      AppCompatTextView brandFive = ViewBindings.findChildViewById(rootView, id);
      if (brandFive == null) {
        break missingId;
      }

      id = R.id.brand_last;
      AppCompatTextView brandLast = ViewBindings.findChildViewById(rootView, id);
      if (brandLast == null) {
        break missingId;
      }

      id = R.id.brand_two;
      AppCompatTextView brandTwo = ViewBindings.findChildViewById(rootView, id);
      if (brandTwo == null) {
        break missingId;
      }

      id = R.id.love_first;
      AppCompatImageView loveFirst = ViewBindings.findChildViewById(rootView, id);
      if (loveFirst == null) {
        break missingId;
      }

      id = R.id.love_five;
      AppCompatImageView loveFive = ViewBindings.findChildViewById(rootView, id);
      if (loveFive == null) {
        break missingId;
      }

      id = R.id.love_last;
      AppCompatImageView loveLast = ViewBindings.findChildViewById(rootView, id);
      if (loveLast == null) {
        break missingId;
      }

      id = R.id.love_two;
      AppCompatImageView loveTwo = ViewBindings.findChildViewById(rootView, id);
      if (loveTwo == null) {
        break missingId;
      }

      id = R.id.num_first;
      AppCompatTextView numFirst = ViewBindings.findChildViewById(rootView, id);
      if (numFirst == null) {
        break missingId;
      }

      id = R.id.num_five;
      AppCompatTextView numFive = ViewBindings.findChildViewById(rootView, id);
      if (numFive == null) {
        break missingId;
      }

      id = R.id.num_last;
      AppCompatTextView numLast = ViewBindings.findChildViewById(rootView, id);
      if (numLast == null) {
        break missingId;
      }

      id = R.id.num_two;
      AppCompatTextView numTwo = ViewBindings.findChildViewById(rootView, id);
      if (numTwo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewTaPinRightsProgressLayoutBinding((ConstraintLayout) rootView, brandFirst,
          brandFive, brandLast, brandTwo, loveFirst, loveFive, loveLast, loveTwo, numFirst, numFive,
          numLast, numTwo, progressBar);
    }
    // Turns the int id into its full resource name so the message shows a readable id instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
