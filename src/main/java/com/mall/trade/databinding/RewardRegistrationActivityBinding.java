/*
 * Binds the views of the reward_registration_activity layout under a LinearLayoutCompat root: a
 * button, two tip texts, several LinearLayoutCompat sections including an in-review one, and an
 * ImageWarehouseView. inflate creates the view tree and passes it to bind, and bind alone serves a
 * tree built elsewhere. bind resolves all eight children in a fixed order. It either returns a
 * binding whose every field is non-null or throws for the first id it cannot find.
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
import com.mall.trade.view.ImageWarehouseView;

public final class RewardRegistrationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buttonView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat contentListLayout;

  @NonNull
  public final ImageWarehouseView crowdImageWarehouseView;

  @NonNull
  public final LinearLayoutCompat inReviewLayout;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final AppCompatTextView tipsView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private RewardRegistrationActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView buttonView, @NonNull LinearLayoutCompat contentLayout,
      @NonNull LinearLayoutCompat contentListLayout,
      @NonNull ImageWarehouseView crowdImageWarehouseView,
      @NonNull LinearLayoutCompat inReviewLayout, @NonNull AppCompatTextView tipView,
      @NonNull AppCompatTextView tipsView, @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.contentLayout = contentLayout;
    this.contentListLayout = contentListLayout;
    this.crowdImageWarehouseView = crowdImageWarehouseView;
    this.inReviewLayout = inReviewLayout;
    this.tipView = tipView;
    this.tipsView = tipsView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with a non-null parent the inflater still uses it to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.reward_registration_activity, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardRegistrationActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    // The order of lookups decides which id is reported. If tips_view and title_layout are both
    // absent, id still holds R.id.tips_view when the break happens, so only tips_view is named.
    missingId: {
      id = R.id.buttonView;
      AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_list_layout;
      LinearLayoutCompat contentListLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentListLayout == null) {
        break missingId;
      }

      id = R.id.crowdImageWarehouseView;
      ImageWarehouseView crowdImageWarehouseView = ViewBindings.findChildViewById(rootView, id);
      if (crowdImageWarehouseView == null) {
        break missingId;
      }

      id = R.id.in_review_layout;
      LinearLayoutCompat inReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (inReviewLayout == null) {
        break missingId;
      }

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast assumes the layout root is a
      // LinearLayoutCompat.
      return new RewardRegistrationActivityBinding((LinearLayoutCompat) rootView, buttonView,
          contentLayout, contentListLayout, crowdImageWarehouseView, inReviewLayout, tipView,
          tipsView, titleLayout);
    }
    // getResourceName yields the package:id/entry form, so the message names the view by its
    // layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
