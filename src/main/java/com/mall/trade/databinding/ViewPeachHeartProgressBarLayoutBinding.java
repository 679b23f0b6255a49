/*
 * Binds a ConstraintLayout that holds a progress bar and four position groups named first, two,
 * five and last. Each group has a brand text view, a love image view and a num text view. inflate
 * builds the tree from the layout resource and passes the root to bind. bind looks up all thirteen
 * children by id in alphabetical id order rather than by position, and constructs the binding only
 * when every one is present. Otherwise it throws a NullPointerException naming the first absent id
 * in that order.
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

public final class ViewPeachHeartProgressBarLayoutBinding implements ViewBinding {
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
   * Parameters arrive in the same order bind finds the views. Many share one type, so swapping two
   * arguments of the same type would still compile but wire a field to the wrong view.
   */
  private ViewPeachHeartProgressBarLayoutBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ViewPeachHeartProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root and nothing is attached,
    // so the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPeachHeartProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.view_peach_heart_progress_bar_layout, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPeachHeartProgressBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.brand_first;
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

      // The progress bar's id is camelCase while the other twelve ids use underscores.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new ViewPeachHeartProgressBarLayoutBinding((ConstraintLayout) rootView, brandFirst,
          brandFive, brandLast, brandTwo, loveFirst, loveFive, loveLast, loveTwo, numFirst, numFive,
          numLast, numTwo, progressBar);
    }
    // For example, if love_two and num_first are both missing, love_two comes first in the lookup
    // order, so it alone is named. Restoring it and binding again would then report num_first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
