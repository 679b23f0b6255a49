/*
 * Binds the challenge_gift_detail_activity layout to its LinearLayoutCompat root and three
 * required child views. The inflate overloads create the tree and pass its root to bind. bind
 * finds each child by id and constructs the binding only when all three exist; otherwise it throws
 * a NullPointerException naming the first missing one.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ChallengeGiftDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buttonView;

  /**
   * Typed as plain View, so any kind of view carrying the empty_view id satisfies the lookup.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ChallengeGiftDetailActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView buttonView, @NonNull View emptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeGiftDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeGiftDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the layout's root, which bind casts to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.challenge_gift_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeGiftDetailActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // If empty_view is absent, buttonView has already been found and recyclerView is never
    // searched. The break then reaches the throw with id set to R.id.empty_view.
    missingId: {
      id = R.id.buttonView;
      AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root other than LinearLayoutCompat fails this cast with a ClassCastException.
      return new ChallengeGiftDetailActivityBinding((LinearLayoutCompat) rootView, buttonView,
          emptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
