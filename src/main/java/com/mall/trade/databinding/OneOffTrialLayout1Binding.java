/*
 * Gives typed, non-null access to 28 views inside the one_off_trial_layout_1 layout, whose root
 * must be a FrameLayout. Callers either inflate through one of the two inflate overloads or pass
 * an already inflated view to bind. Every path ends in bind, which resolves each ID once, in field
 * order, and builds the binding through the private constructor. If any ID is absent, the whole
 * binding fails with a NullPointerException naming that ID, so a caller never receives a partly
 * filled binding. Once it is built, the fields are final and reading them needs no further
 * lookups.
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

/**
 * Instances exist only through bind, so every public field below refers to a view found in the
 * same inflated tree.
 */
public final class OneOffTrialLayout1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a FrameLayout so callers need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup under rootView and is
   * never reassigned.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView brandTenPercentView;

  /**
   * Declared as a plain TextView, so the layout may use TextView or any subclass for this ID.
   * Fields typed with AppCompat classes need that class or a subclass instead.
   */
  @NonNull
  public final TextView btvBadge;

  @NonNull
  public final AppCompatTextView chanceNumView;

  @NonNull
  public final StatusBarFrameLayout clHeadBar;

  @NonNull
  public final ConstraintLayout clShoppingCart;

  @NonNull
  public final AppCompatTextView currentStageView;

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

  /**
   * Likewise a plain ImageView, unlike the AppCompatImageView fields around it.
   */
  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final AppCompatImageView myTrialView;

  @NonNull
  public final LinearLayoutCompat nextMonthRightsContentLayout;

  @NonNull
  public final AppCompatTextView nextMonthRightsContentView;

  @NonNull
  public final AppCompatTextView noDataText;

  /**
   * Typed as PeachHeartProgressBarView, so the layout element for this ID must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final PeachHeartProgressBarView progressBarView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from a third-party refresh library, and the same type rule applies to
   * it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat rightsLayout;

  @NonNull
  public final RecyclerView rightsList;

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
   * Private, so bind is the only way in. Several parameters share a type: six are
   * AppCompatTextView and five are LinearLayoutCompat. Swapping two such arguments in the call
   * from bind still compiles but wires the wrong views into the fields.
   */
  private OneOffTrialLayout1Binding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView brandTenPercentView, @NonNull TextView btvBadge,
      @NonNull AppCompatTextView chanceNumView, @NonNull StatusBarFrameLayout clHeadBar,
      @NonNull ConstraintLayout clShoppingCart, @NonNull AppCompatTextView currentStageView,
      @NonNull ConstraintLayout dummySpace, @NonNull LinearLayoutCompat emptyLayout,
      @NonNull LinearLayoutCompat emptyView, @NonNull RecyclerView filterListView,
      @NonNull FrameLayout headBarView, @NonNull ImageView ivShoppingCart,
      @NonNull AppCompatImageView myTrialView,
      @NonNull LinearLayoutCompat nextMonthRightsContentLayout,
      @NonNull AppCompatTextView nextMonthRightsContentView, @NonNull AppCompatTextView noDataText,
      @NonNull PeachHeartProgressBarView progressBarView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayoutCompat rightsLayout,
      @NonNull RecyclerView rightsList, @NonNull AppCompatTextView ruleView,
      @NonNull AppCompatTextView titleView, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView topBgView, @NonNull LinearLayoutCompat topView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.brandTenPercentView = brandTenPercentView;
    this.btvBadge = btvBadge;
    this.chanceNumView = chanceNumView;
    this.clHeadBar = clHeadBar;
    this.clShoppingCart = clShoppingCart;
    this.currentStageView = currentStageView;
    this.dummySpace = dummySpace;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
    this.filterListView = filterListView;
    this.headBarView = headBarView;
    this.ivShoppingCart = ivShoppingCart;
    this.myTrialView = myTrialView;
    this.nextMonthRightsContentLayout = nextMonthRightsContentLayout;
    this.nextMonthRightsContentView = nextMonthRightsContentView;
    this.noDataText = noDataText;
    this.progressBarView = progressBarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightsLayout = rightsLayout;
    this.rightsList = rightsList;
    this.ruleView = ruleView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.topBgView = topBgView;
    this.topView = topView;
  }

  /**
   * Returns the same root that was passed to bind, typed narrowly as FrameLayout to satisfy
   * ViewBinding while sparing callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes in the XML have no container to build params
   * from, and the root is not attached anywhere.
   */
  @NonNull
  public static OneOffTrialLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneOffTrialLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only uses parent for layout params and
    // attaching happens below. Passing true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.one_off_trial_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 28 IDs among rootView's descendants in field order. Each result is assigned to a
   * typed local, so a view of the wrong class throws ClassCastException at that step, while a
   * missing view jumps to the error path.
   */
  @NonNull
  public static OneOffTrialLayout1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block stands in for a chain of nested ifs. A break skips the return and lands
    // on the error path, with id still set to the ID that was just missing.
    missingId: {
      // id is updated before each lookup so that, on a miss, it names exactly that view. For
      // example, if back_button is absent the block exits there, and the message names back_button
      // even if later IDs are also absent.
      id = R.id.app_bar_layout;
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

      // The IDs mix snake_case and camelCase names, and each constant must match the android:id in
      // the layout exactly.
      id = R.id.currentStageView;
      AppCompatTextView currentStageView = ViewBindings.findChildViewById(rootView, id);
      if (currentStageView == null) {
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

      id = R.id.nextMonthRightsContentLayout;
      LinearLayoutCompat nextMonthRightsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthRightsContentLayout == null) {
        break missingId;
      }

      id = R.id.nextMonthRightsContentView;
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rightsLayout;
      LinearLayoutCompat rightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightsLayout == null) {
        break missingId;
      }

      id = R.id.rights_list;
      RecyclerView rightsList = ViewBindings.findChildViewById(rootView, id);
      if (rightsList == null) {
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

      // Reached only when all 28 lookups succeeded. The cast requires the layout root to be a
      // FrameLayout, and any other root type throws ClassCastException here.
      return new OneOffTrialLayout1Binding((FrameLayout) rootView, appBarLayout, backButton,
          brandTenPercentView, btvBadge, chanceNumView, clHeadBar, clShoppingCart, currentStageView,
          dummySpace, emptyLayout, emptyView, filterListView, headBarView, ivShoppingCart,
          myTrialView, nextMonthRightsContentLayout, nextMonthRightsContentView, noDataText,
          progressBarView, recyclerView, refreshLayout, rightsLayout, rightsList, ruleView,
          titleView, toolbar, topBgView, topView);
    }
    // getResourceName converts the numeric id into its full resource name, in package:id/name
    // form, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
