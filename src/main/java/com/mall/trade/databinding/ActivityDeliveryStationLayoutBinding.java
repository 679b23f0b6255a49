/*
 * Binds the activity_delivery_station_layout hierarchy to typed fields. These cover a
 * StatusBarFrameLayout, several LinearLayoutCompat groups, and AppCompat image and text views.
 * inflate creates the views and passes the root to bind, which checks eleven children by id in
 * field order and either builds the binding or throws with the first missing resource name.
 * rootLayout is not looked up: it is the root itself, so rootView and rootLayout refer to the same
 * ConstraintLayout. After construction the binding only hands out these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.statusbar.StatusBarFrameLayout;

/**
 * Instances exist only after all eleven looked-up children were found, since the constructor is
 * private and bind is its only caller.
 */
public final class ActivityDeliveryStationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final StatusBarFrameLayout navLayout;

  @NonNull
  public final AppCompatImageView periodIconView;

  @NonNull
  public final AppCompatTextView periodTipView;

  @NonNull
  public final AppCompatTextView periodTitleView;

  @NonNull
  public final LinearLayoutCompat periodView;

  /**
   * Same object as rootView, taken from the root cast rather than from a child lookup, so it is
   * public while rootView stays behind getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView todayTipView;

  @NonNull
  public final AppCompatTextView todayTitleView;

  @NonNull
  public final LinearLayoutCompat todayView;

  @NonNull
  public final LinearLayoutCompat topView;

  /**
   * Takes the root twice, as rootView and as rootLayout; when called from bind, both arguments are
   * the same instance.
   */
  private ActivityDeliveryStationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull AppCompatImageView ivBack,
      @NonNull StatusBarFrameLayout navLayout, @NonNull AppCompatImageView periodIconView,
      @NonNull AppCompatTextView periodTipView, @NonNull AppCompatTextView periodTitleView,
      @NonNull LinearLayoutCompat periodView, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView todayTipView, @NonNull AppCompatTextView todayTitleView,
      @NonNull LinearLayoutCompat todayView, @NonNull LinearLayoutCompat topView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.navLayout = navLayout;
    this.periodIconView = periodIconView;
    this.periodTipView = periodTipView;
    this.periodTitleView = periodTitleView;
    this.periodView = periodView;
    this.rootLayout = rootLayout;
    this.todayTipView = todayTipView;
    this.todayTitleView = todayTitleView;
    this.todayView = todayView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not applied and the view
    // stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the new root rather than the parent; a
    // given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_delivery_station_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryStationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Any failed lookup breaks out to the throw below, with id naming that view.
    missingId: {
      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nav_layout;
      StatusBarFrameLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.periodIconView;
      AppCompatImageView periodIconView = ViewBindings.findChildViewById(rootView, id);
      if (periodIconView == null) {
        break missingId;
      }

      id = R.id.periodTipView;
      AppCompatTextView periodTipView = ViewBindings.findChildViewById(rootView, id);
      if (periodTipView == null) {
        break missingId;
      }

      id = R.id.periodTitleView;
      AppCompatTextView periodTitleView = ViewBindings.findChildViewById(rootView, id);
      if (periodTitleView == null) {
        break missingId;
      }

      id = R.id.periodView;
      LinearLayoutCompat periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches the root's children and
      // would not return the root itself. No null check is needed, but a root that is not a
      // ConstraintLayout throws ClassCastException here, before the later lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.todayTipView;
      AppCompatTextView todayTipView = ViewBindings.findChildViewById(rootView, id);
      if (todayTipView == null) {
        break missingId;
      }

      id = R.id.todayTitleView;
      AppCompatTextView todayTitleView = ViewBindings.findChildViewById(rootView, id);
      if (todayTitleView == null) {
        break missingId;
      }

      id = R.id.todayView;
      LinearLayoutCompat todayView = ViewBindings.findChildViewById(rootView, id);
      if (todayView == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayoutCompat topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded when
      // rootLayout was assigned.
      return new ActivityDeliveryStationLayoutBinding((ConstraintLayout) rootView, contentLayout,
          ivBack, navLayout, periodIconView, periodTipView, periodTitleView, periodView, rootLayout,
          todayTipView, todayTitleView, todayView, topView);
    }
    // For example, if todayView is missing, todayTipView and todayTitleView were found first, id
    // is R.id.todayView, and the message names that id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
