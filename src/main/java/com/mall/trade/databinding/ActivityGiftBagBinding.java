/*
 * Holds typed references to the views of the activity_gift_bag layout, whose top element is a
 * ConstraintLayout. The inflate overloads build the tree from that resource and hand its root to
 * bind. bind finds each required child by id, throws an exception naming the first absent id, and
 * otherwise builds the instance through the private constructor. The top element is stored twice:
 * privately for getRoot, and publicly as rootView.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGiftBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the same object as root, because bind passes the root view for both arguments; it lets
   * callers reach the top element as a field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  private ActivityGiftBagBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView backButton, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat titleLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTip) {
    this.root = root;
    this.backButton = backButton;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout's top element instead
    // of parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_gift_bag, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBagBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The checks stop at the first null. If both back_button and tv_title_tip are absent, only
    // back_button is named.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root of another type therefore fails with
      // ClassCastException before title_layout is searched, and only after the first three lookups
      // have succeeded.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // The same root view is passed twice, once cast again for the private root and once as
      // rootView2 for the public field.
      return new ActivityGiftBagBinding((ConstraintLayout) rootView, backButton, listView,
          refreshLayout, rootView2, titleLayout, tvTitle, tvTitleTip);
    }
    // id still holds the value from the failed lookup, because each break happens right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
