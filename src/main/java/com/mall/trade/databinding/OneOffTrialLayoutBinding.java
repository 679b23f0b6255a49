/*
 * Gives typed access to the twenty-three child views of the one_off_trial_layout resource, whose
 * root must be a FrameLayout. Both inflate overloads build the view tree and then pass it to bind,
 * and bind can also be called on a tree inflated elsewhere. bind looks up every id in a fixed
 * order and builds the object only when all of them are found. The first id it cannot find stops
 * the lookup with an exception that names it. Once built, every public field is final and
 * non-null, so callers can read them without checks for as long as they keep the binding.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class OneOffTrialLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree and the only view getRoot returns; bind fills it by casting the view it
   * was given, so this is always the exact view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView brandTenPercentView;

  @NonNull
  public final TextView btvBadge;

  @NonNull
  public final AppCompatTextView chanceNumView;

  @NonNull
  public final StatusBarFrameLayout clHeadBar;

  @NonNull
  public final ConstraintLayout clShoppingCart;

  @NonNull
  public final ConstraintLayout dummySpace;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final RecyclerView filterListView;

  @NonNull
  public final FrameLayout headBarView;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final AppCompatImageView myTrialView;

  @NonNull
  public final AppCompatTextView noDataText;

  @NonNull
  public final PeachHeartProgressBarView progressBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView ruleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView topBgView;

  @NonNull
  public final LinearLayoutCompat topView;

  /**
   * Private, so an instance only comes from bind, which has already checked each argument for
   * null; the constructor stores the references without checking them again.
   */
  private OneOffTrialLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView brandTenPercentView, @NonNull TextView btvBadge,
      @NonNull AppCompatTextView chanceNumView, @NonNull StatusBarFrameLayout clHeadBar,
      @NonNull ConstraintLayout clShoppingCart, @NonNull ConstraintLayout dummySpace,
      @NonNull LinearLayoutCompat emptyLayout, @NonNull LinearLayoutCompat emptyView,
      @NonNull RecyclerView filterListView, @NonNull FrameLayout headBarView,
      @NonNull ImageView ivShoppingCart, @NonNull AppCompatImageView myTrialView,
      @NonNull AppCompatTextView noDataText, @NonNull PeachHeartProgressBarView progressBarView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView ruleView, @NonNull AppCompatTextView titleView,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView topBgView,
      @NonNull LinearLayoutCompat topView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.brandTenPercentView = brandTenPercentView;
    this.btvBadge = btvBadge;
    this.chanceNumView = chanceNumView;
    this.clHeadBar = clHeadBar;
    this.clShoppingCart = clShoppingCart;
    this.dummySpace = dummySpace;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
    this.filterListView = filterListView;
    this.headBarView = headBarView;
    this.ivShoppingCart = ivShoppingCart;
    this.myTrialView = myTrialView;
    this.noDataText = noDataText;
    this.progressBarView = progressBarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ruleView = ruleView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.topBgView = topBgView;
    this.topView = topView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use layout-specific methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
   * the caller must add the returned root to a container itself.
   */
  @NonNull
  public static OneOffTrialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams generated by that parent, and attaches
   * it only when attachToParent is true; in that case parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static OneOffTrialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_off_trial_layout, parent, false);
    // Attaching here instead of passing attachToParent to inflate keeps root pointing at the
    // inflated layout; with attachToRoot true, LayoutInflater returns the parent instead, and bind
    // would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up among rootView's descendants with ViewBindings.findChildViewById, so the
   * root's own id is never matched; the ids are checked in field order, which decides which one
   * the error names when several are absent.
   */
  @NonNull
  public static OneOffTrialLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that failed;
      // e.g. if every view from app_bar_layout through titleView resolves but toolbar does not, id
      // equals R.id.toolbar at the throw.
      id = R.id.app_bar_layout;
      // The generic result is cast to the local's declared type at this assignment, so a view that
      // has the right id but the wrong class throws ClassCastException here instead of being
      // reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.brand_ten_percent_view;
      AppCompatImageView brandTenPercentView = ViewBindings.findChildViewById(rootView, id);
      if (brandTenPercentView == null) {
        break missingId;
      }

      id = R.id.btv_badge;
      TextView btvBadge = ViewBindings.findChildViewById(rootView, id);
      if (btvBadge == null) {
        break missingId;
      }

      id = R.id.chance_num_view;
      AppCompatTextView chanceNumView = ViewBindings.findChildViewById(rootView, id);
      if (chanceNumView == null) {
        break missingId;
      }

      id = R.id.cl_head_bar;
      StatusBarFrameLayout clHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (clHeadBar == null) {
        break missingId;
      }

      id = R.id.cl_shopping_cart;
      ConstraintLayout clShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (clShoppingCart == null) {
        break missingId;
      }

      id = R.id.dummySpace;
      ConstraintLayout dummySpace = ViewBindings.findChildViewById(rootView, id);
      if (dummySpace == null) {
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

      id = R.id.filterListView;
      RecyclerView filterListView = ViewBindings.findChildViewById(rootView, id);
      if (filterListView == null) {
        break missingId;
      }

      id = R.id.headBarView;
      FrameLayout headBarView = ViewBindings.findChildViewById(rootView, id);
      if (headBarView == null) {
        break missingId;
      }

      id = R.id.iv_shopping_cart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.my_trial_view;
      AppCompatImageView myTrialView = ViewBindings.findChildViewById(rootView, id);
      if (myTrialView == null) {
        break missingId;
      }

      id = R.id.noDataText;
      AppCompatTextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      // PeachHeartProgressBarView is a project class, so the layout must declare that class or a
      // subclass under this id for the cast on assignment to succeed.
      PeachHeartProgressBarView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ruleView;
      AppCompatTextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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

      id = R.id.top_view;
      LinearLayoutCompat topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null; the cast of rootView to
      // FrameLayout happens only here, so a root of another type throws ClassCastException after
      // the searches rather than the missing-view error.
      return new OneOffTrialLayoutBinding((FrameLayout) rootView, appBarLayout, backButton,
          brandTenPercentView, btvBadge, chanceNumView, clHeadBar, clShoppingCart, dummySpace,
          emptyLayout, emptyView, filterListView, headBarView, ivShoppingCart, myTrialView,
          noDataText, progressBarView, recyclerView, refreshLayout, ruleView, titleView, toolbar,
          topBgView, topView);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like package:id/toolbar instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no caller ever receives a partly bound object; nothing in this class catches
    // the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
