/*
 * Gives typed access to the views of the many_brand_challenge_activity layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind searches for each required child id in a fixed sequence. It either returns a
 * populated instance or throws, naming the first id it failed to find. The private constructor is
 * reached only from bind, so any instance has every field set. The root FrameLayout is reachable
 * both through getRoot and through the public rootView field, which hold the same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;
import com.mall.trade.view.PeachHeartProgressBarView;
import com.mall.trade.widget.statusbar.StatusBarFrameLayout;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. The references are fixed at construction, and the class adds nothing beyond holding
 * them.
 */
public final class ManyBrandChallengeActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is kept private and apart from the public rootView field, although
   * bind stores the same reference in both.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LinearLayoutCompat addressLayout;

  @NonNull
  public final AppCompatTextView addressNameView;

  @NonNull
  public final AppCompatTextView cartDesc;

  @NonNull
  public final AppCompatTextView challengeRewardHistory;

  @NonNull
  public final AppCompatImageView challengeRewardQuestionView;

  @NonNull
  public final AppCompatTextView challengeRewardText;

  @NonNull
  public final StatusBarFrameLayout clHeadBar;

  @NonNull
  public final AppCompatTextView currentStageView;

  @NonNull
  public final AppCompatTextView cycleView;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final AppCompatTextView mobileView;

  @NonNull
  public final AppCompatImageView myChallengeIconView;

  @NonNull
  public final RecyclerView myChallengeView;

  @NonNull
  public final LinearLayoutCompat myChallengeViewLayout;

  @NonNull
  public final LinearLayoutCompat nextMonthRightsContentLayout;

  @NonNull
  public final AppCompatTextView nextMonthRightsContentView;

  @NonNull
  public final AppCompatTextView noDataText;

  @NonNull
  public final PeachHeartProgressBarView progressBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat rightsLayout;

  @NonNull
  public final RecyclerView rightsList;

  /**
   * Filled by bind from the root view itself rather than from a child lookup, so it is the same
   * FrameLayout that getRoot returns and can never be reported missing.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final AppCompatTextView tipsView;

  @NonNull
  public final AppCompatImageView topBgView;

  @NonNull
  public final LinearLayoutCompat topView;

  private ManyBrandChallengeActivityBinding(@NonNull FrameLayout rootView_,
      @NonNull LinearLayoutCompat addressLayout, @NonNull AppCompatTextView addressNameView,
      @NonNull AppCompatTextView cartDesc, @NonNull AppCompatTextView challengeRewardHistory,
      @NonNull AppCompatImageView challengeRewardQuestionView,
      @NonNull AppCompatTextView challengeRewardText, @NonNull StatusBarFrameLayout clHeadBar,
      @NonNull AppCompatTextView currentStageView, @NonNull AppCompatTextView cycleView,
      @NonNull AppCompatTextView descView, @NonNull LinearLayoutCompat emptyLayout,
      @NonNull LinearLayoutCompat emptyView, @NonNull AppCompatTextView mobileView,
      @NonNull AppCompatImageView myChallengeIconView, @NonNull RecyclerView myChallengeView,
      @NonNull LinearLayoutCompat myChallengeViewLayout,
      @NonNull LinearLayoutCompat nextMonthRightsContentLayout,
      @NonNull AppCompatTextView nextMonthRightsContentView, @NonNull AppCompatTextView noDataText,
      @NonNull PeachHeartProgressBarView progressBarView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat rightsLayout, @NonNull RecyclerView rightsList,
      @NonNull FrameLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tabView, @NonNull AppCompatTextView tipsView,
      @NonNull AppCompatImageView topBgView, @NonNull LinearLayoutCompat topView) {
    this.rootView_ = rootView_;
    this.addressLayout = addressLayout;
    this.addressNameView = addressNameView;
    this.cartDesc = cartDesc;
    this.challengeRewardHistory = challengeRewardHistory;
    this.challengeRewardQuestionView = challengeRewardQuestionView;
    this.challengeRewardText = challengeRewardText;
    this.clHeadBar = clHeadBar;
    this.currentStageView = currentStageView;
    this.cycleView = cycleView;
    this.descView = descView;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
    this.mobileView = mobileView;
    this.myChallengeIconView = myChallengeIconView;
    this.myChallengeView = myChallengeView;
    this.myChallengeViewLayout = myChallengeViewLayout;
    this.nextMonthRightsContentLayout = nextMonthRightsContentLayout;
    this.nextMonthRightsContentView = nextMonthRightsContentView;
    this.noDataText = noDataText;
    this.progressBarView = progressBarView;
    this.recyclerView = recyclerView;
    this.rightsLayout = rightsLayout;
    this.rightsList = rightsList;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tabView = tabView;
    this.tipsView = tipsView;
    this.topBgView = topBgView;
    this.topView = topView;
  }

  /**
   * Returns the root captured by bind. It is the view that inflate created, whether or not inflate
   * attached it to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes cannot be turned into
   * LayoutParams. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ManyBrandChallengeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. When attachToParent is true, parent
   * must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ManyBrandChallengeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. Passing the parent still lets the
    // inflater generate matching LayoutParams, and the call returns the layout's own root rather
    // than the parent, which is the view bind has to search and cast.
    View root = inflater.inflate(R.layout.many_brand_challenge_activity, parent, false);
    // Attaching afterwards with addView gives the caller the attach behavior while root still
    // points at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated tree, such as one produced by inflate. Each required child is
   * looked up by id, and the first one that is absent aborts binding with an exception, so no
   * partial instance is ever returned. If every lookup before the root cast succeeds but the root
   * is not a FrameLayout, binding fails with ClassCastException instead.
   */
  @NonNull
  public static ManyBrandChallengeActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in 'id'.
    int id;
    // Breaking out of this labeled block is the single failure path. Each null check jumps to the
    // code after the block, where 'id' still holds the view that was not found. Normal completion
    // never reaches that code, because the block ends in a return.
    missingId: {
      // The id is stored before each lookup, so a null result reports exactly this view. For
      // example, a layout lacking address_layout fails here with a message naming it, before any
      // later id is tried.
      id = R.id.address_layout;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      // The target type comes from the assignment, so a view of a different class carrying this id
      // fails with ClassCastException rather than returning null.
      LinearLayoutCompat addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_name_view;
      AppCompatTextView addressNameView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameView == null) {
        break missingId;
      }

      id = R.id.cartDesc;
      AppCompatTextView cartDesc = ViewBindings.findChildViewById(rootView, id);
      if (cartDesc == null) {
        break missingId;
      }

      id = R.id.challenge_reward_history;
      AppCompatTextView challengeRewardHistory = ViewBindings.findChildViewById(rootView, id);
      if (challengeRewardHistory == null) {
        break missingId;
      }

      id = R.id.challenge_reward_question_view;
      AppCompatImageView challengeRewardQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (challengeRewardQuestionView == null) {
        break missingId;
      }

      id = R.id.challenge_reward_text;
      AppCompatTextView challengeRewardText = ViewBindings.findChildViewById(rootView, id);
      if (challengeRewardText == null) {
        break missingId;
      }

      id = R.id.cl_head_bar;
      StatusBarFrameLayout clHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (clHeadBar == null) {
        break missingId;
      }

      id = R.id.current_stage_view;
      AppCompatTextView currentStageView = ViewBindings.findChildViewById(rootView, id);
      if (currentStageView == null) {
        break missingId;
      }

      id = R.id.cycle_view;
      AppCompatTextView cycleView = ViewBindings.findChildViewById(rootView, id);
      if (cycleView == null) {
        break missingId;
      }

      id = R.id.desc_view;
      AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mobile_view;
      AppCompatTextView mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.my_challenge_icon_view;
      AppCompatImageView myChallengeIconView = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeIconView == null) {
        break missingId;
      }

      id = R.id.my_challenge_view;
      RecyclerView myChallengeView = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeView == null) {
        break missingId;
      }

      id = R.id.my_challenge_view_layout;
      LinearLayoutCompat myChallengeViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (myChallengeViewLayout == null) {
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

      id = R.id.noDataText;
      AppCompatTextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      PeachHeartProgressBarView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // No lookup happens for this field: the root itself is used, so it cannot be missing. The
      // cast only fails if the layout's root is some other class.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      AppCompatImageView topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayoutCompat topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is passed twice: once as
      // the private getRoot value and once as rootView1 for the public field.
      return new ManyBrandChallengeActivityBinding((FrameLayout) rootView, addressLayout,
          addressNameView, cartDesc, challengeRewardHistory, challengeRewardQuestionView,
          challengeRewardText, clHeadBar, currentStageView, cycleView, descView, emptyLayout,
          emptyView, mobileView, myChallengeIconView, myChallengeView, myChallengeViewLayout,
          nextMonthRightsContentLayout, nextMonthRightsContentView, noDataText, progressBarView,
          recyclerView, rightsLayout, rightsList, rootView1, scrollView, tabView, tipsView,
          topBgView, topView);
    }
    // getResourceName turns the integer id into its full resource name so the message is readable.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so callers
    // that want to handle a layout missing a required view must catch that type. Removing
    // tips_view from the layout, for example, produces a message ending in its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
