/*
 * Binds the reward layout's views to typed fields, so callers reach each child without casting.
 * Either inflate overload builds the view tree from the layout resource and passes its root to
 * bind. bind looks up each required child by id in a fixed order and builds the instance only when
 * all of them are found. The root also serves as contentLayout, so those two fields hold the same
 * object. A missing child stops binding with a NullPointerException that names that child's
 * resource.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewMoonChallengeRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amountView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final FrameLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView thresholdTextView;

  @NonNull
  public final AppCompatImageView tipIconView;

  @NonNull
  public final LinearLayoutCompat tipLayout;

  @NonNull
  public final AppCompatTextView tipTextView;

  private ViewMoonChallengeRewardLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amountView, @NonNull LinearLayoutCompat contentLayout,
      @NonNull FrameLayout recyclerLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView thresholdTextView, @NonNull AppCompatImageView tipIconView,
      @NonNull LinearLayoutCompat tipLayout, @NonNull AppCompatTextView tipTextView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.contentLayout = contentLayout;
    this.recyclerLayout = recyclerLayout;
    this.recyclerView = recyclerView;
    this.thresholdTextView = thresholdTextView;
    this.tipIconView = tipIconView;
    this.tipLayout = tipLayout;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoonChallengeRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gets no parent to build layout params from and nothing is
    // attached, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoonChallengeRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach would return the parent instead of
    // the layout root. Attaching is done below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_moon_challenge_reward_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoonChallengeRewardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.amount_view;
      AppCompatTextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      // The root view itself is contentLayout, so it needs no lookup or null check. The cast
      // throws ClassCastException if the layout's root is some other type.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      id = R.id.recycler_layout;
      FrameLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.thresholdTextView;
      AppCompatTextView thresholdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thresholdTextView == null) {
        break missingId;
      }

      id = R.id.tip_icon_view;
      AppCompatImageView tipIconView = ViewBindings.findChildViewById(rootView, id);
      if (tipIconView == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayoutCompat tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_text_view;
      AppCompatTextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ViewMoonChallengeRewardLayoutBinding((LinearLayoutCompat) rootView, amountView,
          contentLayout, recyclerLayout, recyclerView, thresholdTextView, tipIconView, tipLayout,
          tipTextView);
    }
    // id still holds the id that was tried last, which is the one found missing. For example, if
    // both recycler_layout and tip_text_view are absent, the checks stop at recycler_layout and
    // the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
