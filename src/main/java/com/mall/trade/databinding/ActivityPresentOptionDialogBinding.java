/*
 * Binds the activity_present_option_dialog layout, keeping its ConstraintLayout root and fourteen
 * child views in final fields. Among them are a RecyclerView, a SmartRefreshLayout and three child
 * ConstraintLayouts. Both inflate overloads pass the inflated root to bind, which resolves the ids
 * in alphabetical order of id name and constructs the binding only when all fourteen exist. The
 * first absent id stops the lookup and is reported in a NullPointerException, so callers never get
 * a binding with missing views.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPresentOptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clProgressLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ConstraintLayout headBarView;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed with a class from the SmartRefreshLayout library. bind's assignment casts to
   * SmartRefreshLayout, so the layout must use that class for refreshLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvSelectOptionNum;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final TextView tvTitle;

  private ActivityPresentOptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout clProgressLayout,
      @NonNull ImageView closeButton, @NonNull TextView confirmButton,
      @NonNull ConstraintLayout headBarView, @NonNull ImageView imageLoading,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tipView, @NonNull TextView tv1, @NonNull TextView tvInfoDesc,
      @NonNull TextView tvSelectOptionNum, @NonNull TextView tvSelectedNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clProgressLayout = clProgressLayout;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.headBarView = headBarView;
    this.imageLoading = imageLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tipView = tipView;
    this.tv1 = tv1;
    this.tvInfoDesc = tvInfoDesc;
    this.tvSelectOptionNum = tvSelectOptionNum;
    this.tvSelectedNum = tvSelectedNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only sets the root's layout parameters. addView attaches it on
    // request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_present_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentOptionDialogBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      // This id is camelCase while most are snake_case. The lookup order still follows the exact
      // spelling, so recyclerView comes after image_loading and before refreshLayout.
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

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Found under id tv_1 but stored as tv1. Renaming either one means changing both the layout
      // and this lookup.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_option_num;
      TextView tvSelectOptionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOptionNum == null) {
        break missingId;
      }

      // tv_select_option_num sorts before tv_selected_num because '_' precedes 'e', so when both
      // are missing the error names tv_select_option_num.
      id = R.id.tv_selected_num;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even though
      // all fourteen children were found.
      return new ActivityPresentOptionDialogBinding((ConstraintLayout) rootView, bottomLayout,
          clProgressLayout, closeButton, confirmButton, headBarView, imageLoading, recyclerView,
          refreshLayout, tipView, tv1, tvInfoDesc, tvSelectOptionNum, tvSelectedNum, tvTitle);
    }
    // Example: if tipView is absent, the eight earlier views were found, id holds R.id.tipView,
    // and the five ids from tv_1 to tv_title are never searched; the message names tipView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
