/*
 * Binds the fragment_coupon_expire layout, a ConstraintLayout root with four required children: a
 * LinearLayout, a RecyclerView, a TextView and a SmartRefreshLayout. inflate builds the view tree
 * and passes it to bind. bind searches for each child by ID in a fixed order and builds the
 * binding once all four are found, or throws with the resource name of the first ID not found.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCouponExpireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout here, so the view under emptyLayout in this layout must be a
   * LinearLayout for the lookup's cast to succeed.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView listView;

  /**
   * Bound as a TextView, so whatever view carries receiveCouponBtn must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView receiveCouponBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCouponExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView listView,
      @NonNull TextView receiveCouponBtn, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.receiveCouponBtn = receiveCouponBtn;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the root. The addView below needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupon_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponExpireBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run emptyLayout, listView, receiveCouponBtn, then refreshLayout. id is set
    // before each search, so the code after this block reports the first null. For example, if
    // listView is missing, refreshLayout is never searched and the message names listView.
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.receiveCouponBtn;
      // A view under this ID of another type throws ClassCastException on assignment, before the
      // null check.
      TextView receiveCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiveCouponBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCouponExpireBinding((ConstraintLayout) rootView, emptyLayout, listView,
          receiveCouponBtn, refreshLayout);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
