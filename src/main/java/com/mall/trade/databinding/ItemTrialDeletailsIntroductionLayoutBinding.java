/*
 * Binds the item_trial_deletails_introduction_layout tree, whose root is a CardView holding one
 * image view and four text views. The inflate overloads produce the tree and delegate to bind.
 * bind resolves the five children by id in a fixed order and builds the binding only when all are
 * present, otherwise it throws before any object exists. The public final fields then point at the
 * views that callers fill in.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemTrialDeletailsIntroductionLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView receiveDescView;

  @NonNull
  public final AppCompatTextView subjectView;

  @NonNull
  public final AppCompatTextView trailPriceView;

  /**
   * Four parameters are AppCompatTextView, so a swapped argument still compiles; the order must
   * match the call at the end of bind.
   */
  private ItemTrialDeletailsIntroductionLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView priceView,
      @NonNull AppCompatTextView receiveDescView, @NonNull AppCompatTextView subjectView,
      @NonNull AppCompatTextView trailPriceView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.priceView = priceView;
    this.receiveDescView = receiveDescView;
    this.subjectView = subjectView;
    this.trailPriceView = trailPriceView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialDeletailsIntroductionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes cannot be turned into LayoutParams, so they
    // take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrialDeletailsIntroductionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the CardView's layout parameters here; attaching is done below and
    // only when asked.
    View root = inflater.inflate(R.layout.item_trial_deletails_introduction_layout, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrialDeletailsIntroductionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Worked case: if price_view is missing, image_view is found first, then the price_view lookup
    // returns null. id stays at R.id.price_view, so the message names that id, and the remaining
    // three lookups are skipped.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.price_view;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.receive_desc_view;
      AppCompatTextView receiveDescView = ViewBindings.findChildViewById(rootView, id);
      if (receiveDescView == null) {
        break missingId;
      }

      id = R.id.subject_view;
      AppCompatTextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.trail_price_view;
      AppCompatTextView trailPriceView = ViewBindings.findChildViewById(rootView, id);
      if (trailPriceView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; the cast requires the layout root to be a
      // CardView, or ClassCastException is thrown.
      return new ItemTrialDeletailsIntroductionLayoutBinding((CardView) rootView, imageView,
          priceView, receiveDescView, subjectView, trailPriceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
