/*
 * Binds the activity_filter_good_list layout, whose children include an AppBarLayout, a
 * RecyclerView, a SmartRefreshLayout and an EditText. Inflating goes through bind, which resolves
 * all twenty required children by id in a fixed order. It throws a NullPointerException naming the
 * first child it cannot find, and otherwise builds the instance. Every child field is final and
 * set once construction finishes, so callers can use any of them without null checks.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ActivityFilterGoodListBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backGiftButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clCommonLoadingParent;

  @NonNull
  public final ConstraintLayout clEmptyData;

  /**
   * Typed ConstraintLayout here, unlike the plain View used for head_view in the exchange
   * bindings, so the view at head_view in this layout must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout headView;

  @NonNull
  public final ImageView iconLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view at refreshLayout must be a SmartRefreshLayout or a subclass, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchBackButton;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ConstraintLayout searchInputLayout;

  @NonNull
  public final TextView searchTextHint;

  /**
   * Typed FrameLayout; the cast in bind requires the view at search_view to be a FrameLayout or a
   * subclass.
   */
  @NonNull
  public final FrameLayout searchView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTip;

  @NonNull
  public final TextView tvKeywordBox;

  /**
   * Private, so only bind creates instances, always with views it has already checked for null.
   */
  private ActivityFilterGoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backButton,
      @NonNull TextView backGiftButton, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout clCommonLoadingParent, @NonNull ConstraintLayout clEmptyData,
      @NonNull ConstraintLayout headView, @NonNull ImageView iconLoading,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView searchBackButton, @NonNull TextView searchButton,
      @NonNull EditText searchEdit, @NonNull ConstraintLayout searchInputLayout,
      @NonNull TextView searchTextHint, @NonNull FrameLayout searchView, @NonNull TextView tv1,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTip, @NonNull TextView tvKeywordBox) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.backGiftButton = backGiftButton;
    this.bottomLayout = bottomLayout;
    this.clCommonLoadingParent = clCommonLoadingParent;
    this.clEmptyData = clEmptyData;
    this.headView = headView;
    this.iconLoading = iconLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBackButton = searchBackButton;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
    this.searchInputLayout = searchInputLayout;
    this.searchTextHint = searchTextHint;
    this.searchView = searchView;
    this.tv1 = tv1;
    this.tvAmount = tvAmount;
    this.tvAmountTip = tvAmountTip;
    this.tvKeywordBox = tvKeywordBox;
  }

  /**
   * Returns the same root on every call, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back, then attaches it
    // manually if asked; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_filter_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: children are searched beneath it, and it is cast to
   * ConstraintLayout at the end.
   */
  @NonNull
  public static ActivityFilterGoodListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: id is updated before each of the twenty lookups, and a null result breaks
    // out, so id then names the first missing view. Example: if search_edit and tv_amount are both
    // absent, the message names search_edit, because it is looked up earlier.
    missingId: {
      id = R.id.appBarLayout;
      // The lookup ids mix camelCase (appBarLayout, recyclerView, refreshLayout) and snake_case;
      // each must match the id declared in the layout exactly.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_gift_button;
      TextView backGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (backGiftButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_common_loading_parent;
      ConstraintLayout clCommonLoadingParent = ViewBindings.findChildViewById(rootView, id);
      if (clCommonLoadingParent == null) {
        break missingId;
      }

      id = R.id.cl_empty_data;
      ConstraintLayout clEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyData == null) {
        break missingId;
      }

      id = R.id.head_view;
      ConstraintLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.icon_loading;
      ImageView iconLoading = ViewBindings.findChildViewById(rootView, id);
      if (iconLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // bind only finds the RecyclerView; it sets no adapter or layout manager, so the caller has
      // to supply both before the list can show items.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_back_button;
      ImageView searchBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBackButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_input_layout;
      ConstraintLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.search_text_hint;
      TextView searchTextHint = ViewBindings.findChildViewById(rootView, id);
      if (searchTextHint == null) {
        break missingId;
      }

      id = R.id.search_view;
      FrameLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_tip;
      TextView tvAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTip == null) {
        break missingId;
      }

      id = R.id.tv_keyword_box;
      TextView tvKeywordBox = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordBox == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root of the wrong type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ActivityFilterGoodListBinding((ConstraintLayout) rootView, appBarLayout,
          backButton, backGiftButton, bottomLayout, clCommonLoadingParent, clEmptyData, headView,
          iconLoading, recyclerView, refreshLayout, searchBackButton, searchButton, searchEdit,
          searchInputLayout, searchTextHint, searchView, tv1, tvAmount, tvAmountTip, tvKeywordBox);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
