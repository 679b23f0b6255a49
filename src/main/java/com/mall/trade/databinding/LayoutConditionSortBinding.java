/*
 * Binds the layout_condition_sort layout, a FrameLayout root containing two FrameLayout sort
 * buttons and a LinearLayout. Either inflate overload builds the tree and defers to bind, which
 * looks up defaultSortBtn, llSortItem and newSortBtn in that order and returns a binding only when
 * all three exist. Because the buttons are FrameLayouts rather than TextViews, the lookup is typed
 * to match.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class LayoutConditionSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout defaultSortBtn;

  @NonNull
  public final LinearLayout llSortItem;

  @NonNull
  public final FrameLayout newSortBtn;

  private LayoutConditionSortBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout defaultSortBtn, @NonNull LinearLayout llSortItem,
      @NonNull FrameLayout newSortBtn) {
    this.rootView = rootView;
    this.defaultSortBtn = defaultSortBtn;
    this.llSortItem = llSortItem;
    this.newSortBtn = newSortBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConditionSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConditionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at this step; the optional addView below is what
    // actually attaches the root.
    View root = inflater.inflate(R.layout.layout_condition_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConditionSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.defaultSortBtn;
      // findChildViewById is generic, so the FrameLayout type comes from the variable; a view with
      // this id but an incompatible class would fail with ClassCastException.
      FrameLayout defaultSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultSortBtn == null) {
        break missingId;
      }

      id = R.id.llSortItem;
      LinearLayout llSortItem = ViewBindings.findChildViewById(rootView, id);
      if (llSortItem == null) {
        break missingId;
      }

      id = R.id.newSortBtn;
      FrameLayout newSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (newSortBtn == null) {
        break missingId;
      }

      return new LayoutConditionSortBinding((FrameLayout) rootView, defaultSortBtn, llSortItem,
          newSortBtn);
    }
    // id holds whichever of the three lookups returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
