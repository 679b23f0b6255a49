/*
 * Gives typed access to the five named child views of the ac_use_detail_list layout, whose root is
 * a FrameLayout. Both inflate overloads end in bind, which can also be called on an existing root.
 * bind looks up each child in a fixed order and builds the binding only when none is missing;
 * otherwise it throws.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcUseDetailListBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; the field type matches the cast made in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout monthFilterButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final FrameLayout typeFilterButton;

  private AcUseDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout monthFilterButton, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView searchButton,
      @NonNull FrameLayout typeFilterButton) {
    this.rootView = rootView;
    this.monthFilterButton = monthFilterButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
    this.typeFilterButton = typeFilterButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUseDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller must place the returned root
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUseDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view the layout root that bind
    // expects. Attaching, if asked for, happens on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.ac_use_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUseDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup skip the constructor with id still set to that
    // lookup's id.
    missingId: {
      id = R.id.month_filter_button;
      FrameLayout monthFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (monthFilterButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.type_filter_button;
      FrameLayout typeFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new AcUseDetailListBinding((FrameLayout) rootView, monthFilterButton, recyclerView,
          refreshLayout, searchButton, typeFilterButton);
    }
    // If, say, month_filter_button is absent, no later id is tried and the thrown message gives
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
