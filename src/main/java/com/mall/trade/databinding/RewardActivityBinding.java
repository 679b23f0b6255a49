/*
 * Binds the reward_activity screen layout: a ConstraintLayout root with twenty-two named
 * descendants. These include an AppBarLayout, a Toolbar, a SmartRefreshLayout, three
 * RecyclerViews, a PeachHeartProgressBarView and several image and text views. Callers get an
 * instance from either inflate overload or from bind on an existing root, and every path ends in
 * bind, which resolves all children by id before the constructor runs. A single absent child makes
 * bind throw, so every field of an instance refers to a view found under this root. The object
 * stores only final references and does no setup of the views itself.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;
import com.mall.trade.view.PeachHeartProgressBarView;
import com.mall.trade.widget.statusbar.StatusBarFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RewardActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatImageView bountyRecruit1View;

  @NonNull
  public final AppCompatImageView bountyRecruit2View;

  /**
   * Typed as the app's StatusBarFrameLayout, so the view under cl_head_bar must be that class or a
   * subclass.
   */
  @NonNull
  public final StatusBarFrameLayout clHeadBar;

  @NonNull
  public final RecyclerView contentListView;

  @NonNull
  public final AppCompatTextView currentStageView;

  /**
   * A ConstraintLayout found beneath the root; findChildViewById searches below rootView, so this
   * is never the root itself.
   */
  @NonNull
  public final ConstraintLayout dummySpace;

  @NonNull
  public final FrameLayout headBarView;

  @NonNull
  public final AppCompatTextView howManyTimesView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat nextMonthRightsContentLayout;

  @NonNull
  public final AppCompatTextView nextMonthRightsContentView;

  @NonNull
  public final PeachHeartProgressBarView progressBarView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat rightsLayout;

  @NonNull
  public final RecyclerView rightsList;

  @NonNull
  public final RecyclerView tabListView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView topBgView;

  /**
   * Held as a plain View, so any widget type can sit under top_line without a cast failure here.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already ensured that none of the
   * twenty-three arguments is null.
   */
  private RewardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull AppCompatImageView bountyRecruit1View,
      @NonNull AppCompatImageView bountyRecruit2View, @NonNull StatusBarFrameLayout clHeadBar,
      @NonNull RecyclerView contentListView, @NonNull AppCompatTextView currentStageView,
      @NonNull ConstraintLayout dummySpace, @NonNull FrameLayout headBarView,
      @NonNull AppCompatTextView howManyTimesView, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat nextMonthRightsContentLayout,
      @NonNull AppCompatTextView nextMonthRightsContentView,
      @NonNull PeachHeartProgressBarView progressBarView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayoutCompat rightsLayout, @NonNull RecyclerView rightsList,
      @NonNull RecyclerView tabListView, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView topBgView, @NonNull View topLine,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.bountyRecruit1View = bountyRecruit1View;
    this.bountyRecruit2View = bountyRecruit2View;
    this.clHeadBar = clHeadBar;
    this.contentListView = contentListView;
    this.currentStageView = currentStageView;
    this.dummySpace = dummySpace;
    this.headBarView = headBarView;
    this.howManyTimesView = howManyTimesView;
    this.ivBack = ivBack;
    this.nextMonthRightsContentLayout = nextMonthRightsContentLayout;
    this.nextMonthRightsContentView = nextMonthRightsContentView;
    this.progressBarView = progressBarView;
    this.refreshLayout = refreshLayout;
    this.rightsLayout = rightsLayout;
    this.rightsList = rightsList;
    this.tabListView = tabListView;
    this.toolbar = toolbar;
    this.topBgView = topBgView;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root that bind expects
    // rather than the parent. When attachToParent is true, the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.reward_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call. The code after
    // the block then reports whichever id was assigned last.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // bounty_recruit_1_view and bounty_recruit_2_view are looked up separately, and either one
      // being absent stops the binding.
      id = R.id.bounty_recruit_1_view;
      AppCompatImageView bountyRecruit1View = ViewBindings.findChildViewById(rootView, id);
      if (bountyRecruit1View == null) {
        break missingId;
      }

      id = R.id.bounty_recruit_2_view;
      AppCompatImageView bountyRecruit2View = ViewBindings.findChildViewById(rootView, id);
      if (bountyRecruit2View == null) {
        break missingId;
      }

      id = R.id.cl_head_bar;
      StatusBarFrameLayout clHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (clHeadBar == null) {
        break missingId;
      }

      // The resource ids here mix camelCase (contentListView, dummySpace, headBarView) with
      // snake_case (current_stage_view, iv_back), while every field name is camelCase. Renaming an
      // id in the layout therefore means changing the matching R.id constant used here.
      id = R.id.contentListView;
      RecyclerView contentListView = ViewBindings.findChildViewById(rootView, id);
      if (contentListView == null) {
        break missingId;
      }

      id = R.id.current_stage_view;
      AppCompatTextView currentStageView = ViewBindings.findChildViewById(rootView, id);
      if (currentStageView == null) {
        break missingId;
      }

      id = R.id.dummySpace;
      ConstraintLayout dummySpace = ViewBindings.findChildViewById(rootView, id);
      if (dummySpace == null) {
        break missingId;
      }

      id = R.id.headBarView;
      FrameLayout headBarView = ViewBindings.findChildViewById(rootView, id);
      if (headBarView == null) {
        break missingId;
      }

      id = R.id.how_many_times_view;
      AppCompatTextView howManyTimesView = ViewBindings.findChildViewById(rootView, id);
      if (howManyTimesView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nextMonthRightsContentLayout;
      LinearLayoutCompat nextMonthRightsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthRightsContentLayout == null) {
        break missingId;
      }

      id = R.id.next_month_rights_content_view;
      AppCompatTextView nextMonthRightsContentView = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthRightsContentView == null) {
        break missingId;
      }

      // findChildViewById is generic. A view under progressBarView of another class therefore
      // throws ClassCastException at this assignment rather than returning null and reaching the
      // break.
      id = R.id.progressBarView;
      PeachHeartProgressBarView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rights_layout;
      LinearLayoutCompat rightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightsLayout == null) {
        break missingId;
      }

      id = R.id.rights_list;
      RecyclerView rightsList = ViewBindings.findChildViewById(rootView, id);
      if (rightsList == null) {
        break missingId;
      }

      id = R.id.tabListView;
      RecyclerView tabListView = ViewBindings.findChildViewById(rootView, id);
      if (tabListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      AppCompatImageView topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.top_line;
      // Looked up as View, so this check fails only when no view has the top_line id.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Arguments must follow the constructor's
      // parameter order: swapping two of the same type, such as the three RecyclerViews, would
      // still compile but bind the wrong views.
      return new RewardActivityBinding((ConstraintLayout) rootView, appBarLayout, bottomLayout,
          bountyRecruit1View, bountyRecruit2View, clHeadBar, contentListView, currentStageView,
          dummySpace, headBarView, howManyTimesView, ivBack, nextMonthRightsContentLayout,
          nextMonthRightsContentView, progressBarView, refreshLayout, rightsLayout, rightsList,
          tabListView, toolbar, topBgView, topLine, tvTitle);
    }
    // Reached only through a break. With twenty-two checks, the message names only the first
    // absent id in the order above: a layout missing both rights_list and toolbar reports
    // rights_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
