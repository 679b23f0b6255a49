/*
 * Maps the user_wallet_rights_activity layout to typed references for 33 views below its root.
 * inflate loads the layout, attaches it to a parent if asked, and passes the root to bind. bind
 * looks up each child by id in a fixed order, stops at the first id that is absent, and otherwise
 * hands every reference to the private constructor, with the root cast to ConstraintLayout. The
 * resulting object only stores the references; getRoot and the public fields expose them. Nothing
 * is cached, so every inflate or bind call builds a fresh instance around whatever views it finds.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;
import com.mall.trade.widget.RoundImage;
import com.mall.trade.widget.statusbar.StatusBarFrameLayout;

public final class UserWalletRightsActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot. bind fills it by
   * casting the view it was given, so a layout whose top element is not a ConstraintLayout fails
   * with ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView benefitsComparisonTitleView;

  /**
   * Declared as the app's StatusBarFrameLayout, so the layout's cl_title_bar element must be an
   * instance of that class at runtime for bind to succeed.
   */
  @NonNull
  public final StatusBarFrameLayout clTitleBar;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView currentText;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final LinearLayoutCompat expandButton;

  @NonNull
  public final AppCompatTextView expandButtonText;

  @NonNull
  public final AppCompatImageView expendArrow;

  @NonNull
  public final AppCompatTextView headerView1;

  @NonNull
  public final AppCompatTextView headerView2;

  @NonNull
  public final AppCompatTextView headerView3;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat lastMonthView;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  /**
   * Held as a plain View, so any view class carrying point_one is accepted, and callers get only
   * View methods without a cast; the same holds for pointTwo and pointThree.
   */
  @NonNull
  public final View pointOne;

  @NonNull
  public final View pointThree;

  @NonNull
  public final View pointTwo;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView rightsTopImageView;

  @NonNull
  public final AppCompatImageView seriesArrowView;

  @NonNull
  public final LinearLayoutCompat seriesLayout;

  @NonNull
  public final RecyclerView seriesListView;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final RoundImage topBgView;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView withdrawalButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself does no checks and only stores the references.
   */
  private UserWalletRightsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView benefitsComparisonTitleView,
      @NonNull StatusBarFrameLayout clTitleBar, @NonNull AppCompatTextView contentView,
      @NonNull AppCompatTextView currentText, @NonNull AppCompatTextView descView,
      @NonNull LinearLayoutCompat expandButton, @NonNull AppCompatTextView expandButtonText,
      @NonNull AppCompatImageView expendArrow, @NonNull AppCompatTextView headerView1,
      @NonNull AppCompatTextView headerView2, @NonNull AppCompatTextView headerView3,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat lastMonthView,
      @NonNull ConstraintLayout layout1, @NonNull LinearLayoutCompat layout2,
      @NonNull View pointOne, @NonNull View pointThree, @NonNull View pointTwo,
      @NonNull ProgressBar progressView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView rightsTopImageView, @NonNull AppCompatImageView seriesArrowView,
      @NonNull LinearLayoutCompat seriesLayout, @NonNull RecyclerView seriesListView,
      @NonNull TabLayout tabView, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView titleView, @NonNull RoundImage topBgView,
      @NonNull AppCompatTextView totalText, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView withdrawalButton) {
    this.rootView = rootView;
    this.benefitsComparisonTitleView = benefitsComparisonTitleView;
    this.clTitleBar = clTitleBar;
    this.contentView = contentView;
    this.currentText = currentText;
    this.descView = descView;
    this.expandButton = expandButton;
    this.expandButtonText = expandButtonText;
    this.expendArrow = expendArrow;
    this.headerView1 = headerView1;
    this.headerView2 = headerView2;
    this.headerView3 = headerView3;
    this.ivBack = ivBack;
    this.lastMonthView = lastMonthView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.pointOne = pointOne;
    this.pointThree = pointThree;
    this.pointTwo = pointTwo;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.rightsTopImageView = rightsTopImageView;
    this.seriesArrowView = seriesArrowView;
    this.seriesLayout = seriesLayout;
    this.seriesListView = seriesListView;
    this.tabView = tabView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.titleView = titleView;
    this.topBgView = topBgView;
    this.totalText = totalText;
    this.tvTitle = tvTitle;
    this.withdrawalButton = withdrawalButton;
  }

  /**
   * Returns the same root instance on every call, narrowed from the View type declared by the
   * ViewBinding interface to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent to produce layout params, and
   * nothing is attached; the caller must place getRoot into a container or window itself.
   */
  @NonNull
  public static UserWalletRightsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWalletRightsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that the returned view is the layout root itself and not the parent, which
    // bind needs for its search and its cast.
    View root = inflater.inflate(R.layout.user_wallet_rights_activity, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Also usable on a root that was inflated elsewhere. It only reads the tree and does not add,
   * remove or change any view.
   */
  @NonNull
  public static UserWalletRightsActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. When a lookup fails, the labeled break leaves it
    // at the failing id, which the error message then reports.
    int id;
    // Labeled block: the successful path returns from inside it, so the code after the block runs
    // only after a break for a missing view.
    missingId: {
      id = R.id.benefits_comparison_title_view;
      // findChildViewById searches below rootView, and null means no descendant carries this id. A
      // descendant with the id but another class is not caught by this check; the assignment's
      // implicit cast throws ClassCastException instead.
      AppCompatTextView benefitsComparisonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsComparisonTitleView == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      StatusBarFrameLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.current_text;
      AppCompatTextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.desc_view;
      AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.expand_button;
      LinearLayoutCompat expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expand_button_text;
      AppCompatTextView expandButtonText = ViewBindings.findChildViewById(rootView, id);
      if (expandButtonText == null) {
        break missingId;
      }

      id = R.id.expend_arrow;
      AppCompatImageView expendArrow = ViewBindings.findChildViewById(rootView, id);
      if (expendArrow == null) {
        break missingId;
      }

      id = R.id.header_view_1;
      AppCompatTextView headerView1 = ViewBindings.findChildViewById(rootView, id);
      if (headerView1 == null) {
        break missingId;
      }

      id = R.id.header_view_2;
      AppCompatTextView headerView2 = ViewBindings.findChildViewById(rootView, id);
      if (headerView2 == null) {
        break missingId;
      }

      id = R.id.header_view_3;
      AppCompatTextView headerView3 = ViewBindings.findChildViewById(rootView, id);
      if (headerView3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.last_month_view;
      LinearLayoutCompat lastMonthView = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthView == null) {
        break missingId;
      }

      // layout_1 also appears in VerifyResultDialogBinding. Each bind searches only its own root's
      // subtree, so the same id resolves to a different view in each layout.
      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.point_one;
      View pointOne = ViewBindings.findChildViewById(rootView, id);
      if (pointOne == null) {
        break missingId;
      }

      id = R.id.point_three;
      View pointThree = ViewBindings.findChildViewById(rootView, id);
      if (pointThree == null) {
        break missingId;
      }

      id = R.id.point_two;
      View pointTwo = ViewBindings.findChildViewById(rootView, id);
      if (pointTwo == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rights_top_image_view;
      AppCompatImageView rightsTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightsTopImageView == null) {
        break missingId;
      }

      // This id is camelCase while most here are snake_case. R.id constants follow the layout's
      // android:id spelling exactly, so renaming the id in the XML changes the constant this line
      // needs.
      id = R.id.seriesArrowView;
      AppCompatImageView seriesArrowView = ViewBindings.findChildViewById(rootView, id);
      if (seriesArrowView == null) {
        break missingId;
      }

      id = R.id.series_layout;
      LinearLayoutCompat seriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesLayout == null) {
        break missingId;
      }

      id = R.id.seriesListView;
      RecyclerView seriesListView = ViewBindings.findChildViewById(rootView, id);
      if (seriesListView == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      RoundImage topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.total_text;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.withdrawal_button;
      AppCompatTextView withdrawalButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalButton == null) {
        break missingId;
      }

      // Reached only when all 33 lookups have succeeded. Arguments follow the constructor's
      // parameter order. Swapping two arguments of the same type, such as headerView1 and
      // headerView2 (both AppCompatTextView), would still compile and would bind the wrong views.
      return new UserWalletRightsActivityBinding((ConstraintLayout) rootView,
          benefitsComparisonTitleView, clTitleBar, contentView, currentText, descView, expandButton,
          expandButtonText, expendArrow, headerView1, headerView2, headerView3, ivBack,
          lastMonthView, layout1, layout2, pointOne, pointThree, pointTwo, progressView,
          recyclerView, rightsTopImageView, seriesArrowView, seriesLayout, seriesListView, tabView,
          textView1, textView2, textView3, titleView, topBgView, totalText, tvTitle,
          withdrawalButton);
    }
    // Example: if benefits_comparison_title_view and cl_title_bar are found but content_view is
    // not, id equals R.id.content_view here. getResourceName turns it into its package:type/entry
    // form ending in id/content_view, so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown and not returned, so a caller never receives a partly filled binding. The exception
    // type signals a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
