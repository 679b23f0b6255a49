/*
 * Binds the activity_store_essential_need layout to typed references for its image buttons,
 * TabLayout, text views, RecyclerView, SmartRefreshLayout and StatusBarFrameLayout. Callers
 * inflate through either inflate method or pass an inflated root to bind. bind checks every child
 * by id and builds the binding only when all of them are found. The root ConstraintLayout is
 * stored twice: in the private rootView_ that getRoot returns and in the public rootView field, so
 * both refer to the same object.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mall.trade.R;
import com.mall.trade.widget.statusbar.StatusBarFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStoreEssentialNeedBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * bind fills with this same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TabLayout brandListView;

  @NonNull
  public final TextView btvBadge;

  @NonNull
  public final StatusBarFrameLayout clHeadBar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final AppCompatImageView gwcButton;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Refers to the same ConstraintLayout as rootView_, because bind passes the cast root for both
   * parameters rather than looking up a separate child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The two ConstraintLayout parameters, rootView_ and rootView, sit at opposite ends of the list,
   * and bind supplies the same object for both.
   */
  private ActivityStoreEssentialNeedBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView backButton, @NonNull TabLayout brandListView,
      @NonNull TextView btvBadge, @NonNull StatusBarFrameLayout clHeadBar,
      @NonNull LinearLayout emptyLayout, @NonNull AppCompatImageView gwcButton,
      @NonNull AppCompatImageView moreButton, @NonNull TextView noDataText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleView) {
    this.rootView_ = rootView_;
    this.backButton = backButton;
    this.brandListView = brandListView;
    this.btvBadge = btvBadge;
    this.clHeadBar = clHeadBar;
    this.emptyLayout = emptyLayout;
    this.gwcButton = gwcButton;
    this.moreButton = moreButton;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityStoreEssentialNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand, so the return value is always the
   * inflated root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityStoreEssentialNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_essential_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreEssentialNeedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order of the constructor's parameters, and id is set before each one. The
    // exception therefore names the first view missing in that order.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.brand_list_view;
      TabLayout brandListView = ViewBindings.findChildViewById(rootView, id);
      if (brandListView == null) {
        break missingId;
      }

      id = R.id.btv_badge;
      TextView btvBadge = ViewBindings.findChildViewById(rootView, id);
      if (btvBadge == null) {
        break missingId;
      }

      id = R.id.cl_head_bar;
      StatusBarFrameLayout clHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (clHeadBar == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gwc_button;
      AppCompatImageView gwcButton = ViewBindings.findChildViewById(rootView, id);
      if (gwcButton == null) {
        break missingId;
      }

      id = R.id.more_button;
      AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup is done for rootView: the root is cast here and reused. The cast runs before the
      // titleView check, so a root of the wrong type raises ClassCastException even when titleView
      // is also absent.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView_ is passed twice, once as the root that getRoot returns and once for the public
      // rootView field.
      return new ActivityStoreEssentialNeedBinding(rootView_, backButton, brandListView, btvBadge,
          clHeadBar, emptyLayout, gwcButton, moreButton, noDataText, recyclerView, refreshLayout,
          rootView_, titleView);
    }
    // id still holds the failed lookup, and getResourceName gives its readable package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
