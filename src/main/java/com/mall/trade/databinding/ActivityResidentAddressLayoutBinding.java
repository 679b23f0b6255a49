/*
 * Gives typed access to the views of the activity_resident_address_layout layout, whose root is a
 * LinearLayout. Its six required children are an add button container, a data area, a tips area, a
 * default page area, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and passes
 * its root to bind. bind resolves each child by id in the order the fields are declared, and
 * builds the binding only when all six are present. Otherwise it throws, naming the first missing
 * id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityResidentAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addResidentAddress;

  @NonNull
  public final LinearLayout llDataLayout;

  @NonNull
  public final LinearLayout llTipsLayout;

  @NonNull
  public final LinearLayout pageDefaultLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityResidentAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addResidentAddress, @NonNull LinearLayout llDataLayout,
      @NonNull LinearLayout llTipsLayout, @NonNull LinearLayout pageDefaultLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.addResidentAddress = addResidentAddress;
    this.llDataLayout = llDataLayout;
    this.llTipsLayout = llTipsLayout;
    this.pageDefaultLayout = pageDefaultLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Returns the LinearLayout root given to the constructor, typed more narrowly than ViewBinding's
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResidentAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResidentAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Passing false makes the
    // inflater return the layout's root, which bind expects, instead of the parent.
    View root = inflater.inflate(R.layout.activity_resident_address_layout, parent, false);
    // Adding the view needs a non-null parent; with a null parent this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResidentAddressLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before each lookup lets the exit path below report exactly which view was
      // missing. The checks run in field order, so earlier views are reported first.
      id = R.id.add_resident_address;
      FrameLayout addResidentAddress = ViewBindings.findChildViewById(rootView, id);
      if (addResidentAddress == null) {
        break missingId;
      }

      id = R.id.ll_data_layout;
      LinearLayout llDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDataLayout == null) {
        break missingId;
      }

      id = R.id.ll_tips_layout;
      LinearLayout llTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTipsLayout == null) {
        break missingId;
      }

      id = R.id.page_default_layout;
      LinearLayout pageDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageDefaultLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the last lookup. It is typed to the SmartRefreshLayout class from the third-party
      // refresh library, so a plain view under this id fails the assignment cast rather than
      // returning null.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityResidentAddressLayoutBinding((LinearLayout) rootView, addResidentAddress,
          llDataLayout, llTipsLayout, pageDefaultLayout, recyclerView, smartRefreshLayout);
    }
    // Reached only through a break, so id holds the id of the first missing view; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
