/*
 * Gives typed access to the user_wallet_rights_series_item layout: a LinearLayoutCompat root with
 * seven named descendants, among them the goods_layout ConstraintLayout and a Guideline under
 * line_view. inflate loads the layout and delegates to bind. bind resolves the views in
 * declaration order and fails on the first missing id with a NullPointerException naming it.
 * Otherwise it builds the binding that getRoot and the public fields expose.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class UserWalletRightsSeriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout goodsLayout;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A Guideline is a ConstraintLayout helper view. Holding it lets a caller reposition it at
   * runtime, for example through setGuidelinePercent, although nothing here does so.
   */
  @NonNull
  public final Guideline lineView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatImageView obtainedView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatImageView tickView;

  /**
   * Stores the references without checking them. Non-null values are guaranteed only because bind
   * is the sole caller.
   */
  private UserWalletRightsSeriesItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout goodsLayout, @NonNull AppCompatImageView imageView,
      @NonNull Guideline lineView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatImageView obtainedView, @NonNull AppCompatTextView priceView,
      @NonNull AppCompatImageView tickView) {
    this.rootView = rootView;
    this.goodsLayout = goodsLayout;
    this.imageView = imageView;
    this.lineView = lineView;
    this.nameView = nameView;
    this.obtainedView = obtainedView;
    this.priceView = priceView;
    this.tickView = tickView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWalletRightsSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWalletRightsSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayoutCompat root, which bind then casts.
    // Passing true would return the parent instead, and the cast would then apply to the parent.
    View root = inflater.inflate(R.layout.user_wallet_rights_series_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWalletRightsSeriesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goods_layout;
      ConstraintLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_view;
      // The Guideline is looked up like any other view. Its id must be present in the layout even
      // though it draws nothing.
      Guideline lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.obtained_view;
      AppCompatImageView obtainedView = ViewBindings.findChildViewById(rootView, id);
      if (obtainedView == null) {
        break missingId;
      }

      id = R.id.price_view;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tick_view;
      AppCompatImageView tickView = ViewBindings.findChildViewById(rootView, id);
      if (tickView == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found, so a root of the wrong class shows
      // up as ClassCastException and not as the missing-view error.
      return new UserWalletRightsSeriesItemBinding((LinearLayoutCompat) rootView, goodsLayout,
          imageView, lineView, nameView, obtainedView, priceView, tickView);
    }
    // Example: if goods_layout and image_view resolve but line_view does not, id is R.id.line_view
    // and the message ends with its id/line_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
