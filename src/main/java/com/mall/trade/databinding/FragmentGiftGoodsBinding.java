/*
 * Binds the fragment_gift_goods layout: inflate builds the tree from that layout, and bind
 * collects nine child views by id, casts the root to ConstraintLayout and stores everything in
 * final fields through the private constructor. Callers reach the views through the public fields
 * and the root through getRoot. Nothing is looked up again after construction, so the fields keep
 * pointing at the tree that was bound.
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

public final class FragmentGiftGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as an ImageView, which has no checked state of its own.
   */
  @NonNull
  public final ImageView allCheckbox;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clProgressLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView tvInfoDesc;

  /**
   * Reached only from bind, once all nine lookups have succeeded.
   */
  private FragmentGiftGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allCheckbox, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout clProgressLayout, @NonNull TextView confirmButton,
      @NonNull ImageView imageLoading, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tipView,
      @NonNull TextView tvInfoDesc) {
    this.rootView = rootView;
    this.allCheckbox = allCheckbox;
    this.bottomLayout = bottomLayout;
    this.clProgressLayout = clProgressLayout;
    this.confirmButton = confirmButton;
    this.imageLoading = imageLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tipView = tipView;
    this.tvInfoDesc = tvInfoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false only supplies layout params; attachment happens
    // in the next step when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A null lookup breaks to the throw below with id still set to the failed id. For example, if
    // confirm_button is missing, the first three lookups succeed, id becomes R.id.confirm_button,
    // and that name goes into the message.
    missingId: {
      id = R.id.all_checkbox;
      ImageView allCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckbox == null) {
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

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.image_loading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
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

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top element fails here
      // with ClassCastException.
      return new FragmentGiftGoodsBinding((ConstraintLayout) rootView, allCheckbox, bottomLayout,
          clProgressLayout, confirmButton, imageLoading, recyclerView, refreshLayout, tipView,
          tvInfoDesc);
    }
    // Only reached through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
