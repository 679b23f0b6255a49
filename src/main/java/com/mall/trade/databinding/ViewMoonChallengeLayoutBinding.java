/*
 * Binds view_moon_challenge_layout, a ConstraintLayout root holding two LinearLayoutCompat
 * containers, a FrameLayout, a RecyclerView, three image views and three text views. inflate
 * creates the tree and hands it to bind, which resolves the children by id in a fixed order and
 * passes them with the root to the private constructor. Any child not found ends binding with a
 * NullPointerException naming its id, so a returned binding has every field filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ViewMoonChallengeLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; rootLayout holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView loginView;

  @NonNull
  public final FrameLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the root itself in bind, not from a child lookup, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView thresholdTextView;

  @NonNull
  public final AppCompatImageView tipIconView;

  @NonNull
  public final LinearLayoutCompat tipLayout;

  @NonNull
  public final AppCompatTextView tipTextView;

  @NonNull
  public final AppCompatTextView tipView;

  /**
   * Takes twelve arguments in field order. Reordering them here or at the call in bind would
   * silently swap views of the same type, such as the three AppCompatTextView fields, and still
   * compile.
   */
  private ViewMoonChallengeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatImageView loginView, @NonNull FrameLayout recyclerLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView thresholdTextView, @NonNull AppCompatImageView tipIconView,
      @NonNull LinearLayoutCompat tipLayout, @NonNull AppCompatTextView tipTextView,
      @NonNull AppCompatTextView tipView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.loginView = loginView;
    this.recyclerLayout = recyclerLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.thresholdTextView = thresholdTextView;
    this.tipIconView = tipIconView;
    this.tipLayout = tipLayout;
    this.tipTextView = tipTextView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoonChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoonChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation instead of by the inflater; passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.view_moon_challenge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoonChallengeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written just before each search, so a break leaves it on the missing child. If the
    // first five lookups succeed and threshold_text_view is absent, the message names that id.
    missingId: {
      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.login_view;
      AppCompatImageView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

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

      // Casting the root needs no lookup, so it cannot trigger a break; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.threshold_text_view;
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

      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      return new ViewMoonChallengeLayoutBinding((ConstraintLayout) rootView, contentLayout,
          iconView, loginView, recyclerLayout, recyclerView, rootLayout, thresholdTextView,
          tipIconView, tipLayout, tipTextView, tipView);
    }
    // Reached only through a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
