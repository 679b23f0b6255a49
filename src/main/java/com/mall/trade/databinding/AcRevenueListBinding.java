/*
 * Binds the ac_revenue_list layout to typed fields. Either inflate overload inflates the layout
 * and passes its root to bind, which looks up five child views by id and wraps them, together with
 * the root, in a holder whose fields are final. Lookups run in a fixed order, and the first id not
 * found stops binding with a NullPointerException naming that id's resource, so a holder is only
 * built when every view is present. Callers reach the views through the public fields and the root
 * through getRoot.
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

public final class AcRevenueListBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot as a FrameLayout, which holds because bind casts the
   * root to that type before constructing.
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

  private AcRevenueListBinding(@NonNull FrameLayout rootView,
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
  public static AcRevenueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the attach branch below is never taken and the caller
    // must place the root in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRevenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs; parent only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.ac_revenue_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRevenueListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the failed view's id. For
    // example, if month_filter_button is found but recycler_view is not, id stays
    // R.id.recycler_view and the exception names recycler_view.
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

      // The cast requires the bound root to be a FrameLayout; any other root class throws
      // ClassCastException even after all five lookups succeed.
      return new AcRevenueListBinding((FrameLayout) rootView, monthFilterButton, recyclerView,
          refreshLayout, searchButton, typeFilterButton);
    }
    // Reached only through a break; the resource name turns the numeric id into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
