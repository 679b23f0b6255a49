/*
 * Holds typed references to the views of the activity_detail_layout resource, so callers reach
 * each view through a field instead of a repeated id lookup. Both inflate overloads inflate that
 * layout and pass the new root to bind. Bind looks up thirty-three child views by id in a fixed
 * order and builds the instance only when every lookup succeeds. If any lookup comes back null,
 * bind stops at that view and throws a NullPointerException naming its resource id, so a partly
 * filled binding is never returned. The root view is kept privately and handed out through
 * getRoot.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the private constructor, so the only way to get an instance
 * is through bind or one of the inflate overloads that call it.
 */
public final class ActivityDetailLayoutBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed only through getRoot; every public view field below
   * is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityEmptyLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clProgressLayout;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView emptyBackButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView goodListButton;

  @NonNull
  public final TextView gwcButton;

  @NonNull
  public final ConstraintLayout headBarView;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView noStartLayout;

  @NonNull
  public final TextView presentButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View searchBoxBg;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvCountDownDesc;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final WebView webView;

  /**
   * Private so the non-null check in bind cannot be bypassed. The argument order in bind's
   * constructor call must match this parameter list exactly: many parameters share the type
   * TextView, so a swapped pair would still compile but wire two fields to each other's views.
   */
  private ActivityDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityEmptyLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backButton, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout clProgressLayout, @NonNull View divideLine,
      @NonNull ImageView emptyBackButton, @NonNull LinearLayout emptyLayout,
      @NonNull TextView goodListButton, @NonNull TextView gwcButton,
      @NonNull ConstraintLayout headBarView, @NonNull ImageView imageLoading,
      @NonNull ImageView iv1, @NonNull TextView noStartLayout, @NonNull TextView presentButton,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View searchBoxBg, @NonNull EditText searchEdit, @NonNull TextView tipView,
      @NonNull TextView tv1, @NonNull TextView tvActivityName, @NonNull TextView tvActivityStatus,
      @NonNull TextView tvActivityTitle, @NonNull TextView tvCountDownDesc, @NonNull TextView tvDay,
      @NonNull TextView tvDesc, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvPrice, @NonNull TextView tvSecond, @NonNull TextView tvSelectNum,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityEmptyLayout = activityEmptyLayout;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.clProgressLayout = clProgressLayout;
    this.divideLine = divideLine;
    this.emptyBackButton = emptyBackButton;
    this.emptyLayout = emptyLayout;
    this.goodListButton = goodListButton;
    this.gwcButton = gwcButton;
    this.headBarView = headBarView;
    this.imageLoading = imageLoading;
    this.iv1 = iv1;
    this.noStartLayout = noStartLayout;
    this.presentButton = presentButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBoxBg = searchBoxBg;
    this.searchEdit = searchEdit;
    this.tipView = tipView;
    this.tv1 = tv1;
    this.tvActivityName = tvActivityName;
    this.tvActivityStatus = tvActivityStatus;
    this.tvActivityTitle = tvActivityTitle;
    this.tvCountDownDesc = tvCountDownDesc;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
    this.tvSelectNum = tvSelectNum;
    this.webView = webView;
  }

  /**
   * Returns the same view that was passed to bind, already typed as ConstraintLayout by the cast
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params from, so layout attributes
   * on the root are not applied and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call below
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent's type while still returning the inflated root itself rather than the parent, which
    // is the view bind has to search.
    View root = inflater.inflate(R.layout.activity_detail_layout, parent, false);
    // Adding the root by hand gives the same result as attaching during inflation, but keeps root
    // as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not just one from inflate. Lookups run in
   * declaration order and the first missing view ends the search. For example, if both back_button
   * and webView are absent, the exception names back_button only, and webView is reported only
   * once back_button exists.
   */
  @NonNull
  public static ActivityDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activity_empty_layout;
      // The lookup's result is assigned to a typed local, so a view that has the right id but a
      // different class fails here with a ClassCastException rather than the missing-view error.
      ConstraintLayout activityEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEmptyLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_progress_layout;
      ConstraintLayout clProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (clProgressLayout == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.empty_back_button;
      ImageView emptyBackButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyBackButton == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.good_list_button;
      TextView goodListButton = ViewBindings.findChildViewById(rootView, id);
      if (goodListButton == null) {
        break missingId;
      }

      id = R.id.gwc_button;
      TextView gwcButton = ViewBindings.findChildViewById(rootView, id);
      if (gwcButton == null) {
        break missingId;
      }

      id = R.id.head_bar_view;
      ConstraintLayout headBarView = ViewBindings.findChildViewById(rootView, id);
      if (headBarView == null) {
        break missingId;
      }

      id = R.id.image_loading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.no_start_layout;
      TextView noStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (noStartLayout == null) {
        break missingId;
      }

      id = R.id.present_button;
      TextView presentButton = ViewBindings.findChildViewById(rootView, id);
      if (presentButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_box_bg;
      View searchBoxBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxBg == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_status;
      TextView tvActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStatus == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_down_desc;
      TextView tvCountDownDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownDesc == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, even after all thirty-three lookups have succeeded.
      return new ActivityDetailLayoutBinding((ConstraintLayout) rootView, activityEmptyLayout,
          appBarLayout, backButton, bottomLayout, clProgressLayout, divideLine, emptyBackButton,
          emptyLayout, goodListButton, gwcButton, headBarView, imageLoading, iv1, noStartLayout,
          presentButton, recyclerView, refreshLayout, searchBoxBg, searchEdit, tipView, tv1,
          tvActivityName, tvActivityStatus, tvActivityTitle, tvCountDownDesc, tvDay, tvDesc,
          tvHour, tvMinute, tvPrice, tvSecond, tvSelectNum, webView);
    }
    // Reached only by a break, with id still holding the lookup that failed; getResourceName turns
    // that number into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the absent view can be found in the layout file
    // without decoding a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
