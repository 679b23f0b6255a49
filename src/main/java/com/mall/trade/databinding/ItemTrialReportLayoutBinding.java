/*
 * Binds the item_trial_report_layout layout to typed fields: a LinearLayoutCompat root, a
 * RecyclerView, a LinearLayoutCompat named ratingBar, a RatingBarView and six other views. inflate
 * builds the tree and calls bind. bind finds every child by ID in a fixed order and only then
 * calls the private constructor. The first child not found ends bind with a NullPointerException
 * naming its ID.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.RatingBarView;

public final class ItemTrialReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView dateView;

  /**
   * Only looked up here; this class sets no adapter or layout manager on it, which is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView imageListView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final AppCompatTextView priceView;

  /**
   * ratingBar and ratingBarView are separate views with separate IDs, and bind requires both.
   * ratingBar is typed as LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat ratingBar;

  @NonNull
  public final RatingBarView ratingBarView;

  @NonNull
  public final AppCompatTextView storeNameView;

  private ItemTrialReportLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView dateView,
      @NonNull RecyclerView imageListView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatImageView photoView, @NonNull AppCompatTextView priceView,
      @NonNull LinearLayoutCompat ratingBar, @NonNull RatingBarView ratingBarView,
      @NonNull AppCompatTextView storeNameView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dateView = dateView;
    this.imageListView = imageListView;
    this.nameView = nameView;
    this.photoView = photoView;
    this.priceView = priceView;
    this.ratingBar = ratingBar;
    this.ratingBarView = ratingBarView;
    this.storeNameView = storeNameView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrialReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToRoot false, the returned view is this
    // layout's root. The addView below attaches it when attachToParent is true, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_trial_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrialReportLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first and breaks out of this labelled block when the view is null. The
    // statements after the block therefore see the ID of the missing view, and no later ID is
    // checked.
    missingId: {
      id = R.id.contentView;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.date_view;
      AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.imageListView;
      RecyclerView imageListView = ViewBindings.findChildViewById(rootView, id);
      if (imageListView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.photoView;
      AppCompatImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.priceView;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      LinearLayoutCompat ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarView;
      // The declared type fixes the cast on the looked-up view. If ratingBarView's ID is on a view
      // of another class, this line throws ClassCastException instead of reaching the null check.
      RatingBarView ratingBarView = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarView == null) {
        break missingId;
      }

      id = R.id.store_name_view;
      AppCompatTextView storeNameView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameView == null) {
        break missingId;
      }

      // Reached only after all nine children were found. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayoutCompat.
      return new ItemTrialReportLayoutBinding((LinearLayoutCompat) rootView, contentView, dateView,
          imageListView, nameView, photoView, priceView, ratingBar, ratingBarView, storeNameView);
    }
    // For example, if every view up to priceView exists but ratingBar does not, id holds
    // R.id.ratingBar, and its resource name, ending in id/ratingBar, goes into the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
