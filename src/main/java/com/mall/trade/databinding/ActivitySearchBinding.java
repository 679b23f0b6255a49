/*
 * Binds the activity_search layout, a ConstraintLayout root holding an EditText, two FlexboxLayout
 * containers, a RecyclerView, an ImageView and several TextViews. inflate builds the tree from
 * R.layout.activity_search and hands the root to bind. bind looks up the nine required children in
 * declaration order and throws NullPointerException naming the first one missing; otherwise it
 * builds a binding whose fields never change. getRoot returns the root view.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;

/**
 * Fields are final and non-null once built, because the private constructor is reached only from
 * bind after every lookup succeeds.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final FlexboxLayout historyFlexBox;

  @NonNull
  public final FlexboxLayout hotFlexBox;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments are positional and several share a type (two FlexboxLayouts, three TextViews), so
   * the order must match the call in bind exactly.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull FlexboxLayout historyFlexBox,
      @NonNull FlexboxLayout hotFlexBox, @NonNull ImageView ivClear, @NonNull EditText searchEdit,
      @NonNull RecyclerView searchRecyclerView, @NonNull TextView tvHistory, @NonNull TextView tvHot,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.historyFlexBox = historyFlexBox;
    this.hotFlexBox = hotFlexBox;
    this.ivClear = ivClear;
    this.searchEdit = searchEdit;
    this.searchRecyclerView = searchRecyclerView;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent used only for layout params, then attaches manually when asked, so
   * bind always receives the layout root; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike in the sales binding, the root is not kept as a public field; it is cast only when the
   * binding is constructed.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its resource id for the error below.
    int id;
    // Any failed lookup breaks out with id holding that resource id, so only the first missing
    // view is reported. For example, with both search_edit and tv_hot absent, the message names
    // search_edit.
    missingId: {
      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.history_flex_box;
      FlexboxLayout historyFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (historyFlexBox == null) {
        break missingId;
      }

      id = R.id.hot_flex_box;
      FlexboxLayout hotFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (hotFlexBox == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.search_edit;
      // The declared type fixes the generic result, so a view with id search_edit that is not an
      // EditText fails here with ClassCastException rather than at first use.
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, clHistory, historyFlexBox,
          hotFlexBox, ivClear, searchEdit, searchRecyclerView, tvHistory, tvHot, tvSearch);
    }
    // getResourceName converts the integer id kept from the failed step into its
    // package:type/entry name for the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
