/*
 * Maps the ac_brand_coin layout, whose root is a ConstraintLayout, to fourteen typed fields. These
 * cover an app bar, a refresh layout with a recycler view, a horizontal tab strip and several text
 * views and buttons. inflate turns the layout resource into views and calls bind. bind resolves
 * every child by ID in the order listed and aborts on the first missing one with a
 * NullPointerException carrying that resource name. Nothing else is stored, so the fields are
 * plain references into the same view tree as getRoot.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcBrandCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView frozenButton;

  @NonNull
  public final TextView frozenTipButton;

  /**
   * A ConstraintLayout guideline is a view too, so it must be present in the layout like the
   * others.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvFilterDate;

  @NonNull
  public final TextView tvFrozeZCoinNum;

  @NonNull
  public final TextView tvUsableCoinAlias;

  @NonNull
  public final TextView tvZCoinNum;

  @NonNull
  public final TextView useButton;

  @NonNull
  public final TextView useableButton;

  /**
   * Takes the root plus all fourteen children; only bind calls it, once each lookup has returned a
   * view.
   */
  private AcBrandCoinBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull TextView frozenButton, @NonNull TextView frozenTipButton,
      @NonNull Guideline guideLine, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull HorizontalScrollView scrollView,
      @NonNull LinearLayout tabLayout, @NonNull TextView tvFilterDate,
      @NonNull TextView tvFrozeZCoinNum, @NonNull TextView tvUsableCoinAlias,
      @NonNull TextView tvZCoinNum, @NonNull TextView useButton, @NonNull TextView useableButton) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.frozenButton = frozenButton;
    this.frozenTipButton = frozenTipButton;
    this.guideLine = guideLine;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvFilterDate = tvFilterDate;
    this.tvFrozeZCoinNum = tvFrozeZCoinNum;
    this.tvUsableCoinAlias = tvUsableCoinAlias;
    this.tvZCoinNum = tvZCoinNum;
    this.useButton = useButton;
    this.useableButton = useableButton;
  }

  /**
   * Returns the same ConstraintLayout passed to bind rather than doing a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBrandCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBrandCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout itself; adding it to
    // the parent happens next.
    View root = inflater.inflate(R.layout.ac_brand_coin, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBrandCoinBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookups go in this fixed order; if the app bar and the last button were both missing,
      // appbar_layout is reported.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.frozen_button;
      TextView frozenButton = ViewBindings.findChildViewById(rootView, id);
      if (frozenButton == null) {
        break missingId;
      }

      id = R.id.frozen_tip_button;
      TextView frozenTipButton = ViewBindings.findChildViewById(rootView, id);
      if (frozenTipButton == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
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

      // R.id.scroll_view is the same ID that AcBargainSecBinding uses, but the search is limited
      // to this root, so the two don't clash.
      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter_date;
      TextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.tv_froze_z_coin_num;
      TextView tvFrozeZCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozeZCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_usable_coin_alias;
      TextView tvUsableCoinAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableCoinAlias == null) {
        break missingId;
      }

      id = R.id.tv_z_coin_num;
      TextView tvZCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZCoinNum == null) {
        break missingId;
      }

      id = R.id.use_button;
      TextView useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      id = R.id.useable_button;
      TextView useableButton = ViewBindings.findChildViewById(rootView, id);
      if (useableButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind received a different root
      // type.
      return new AcBrandCoinBinding((ConstraintLayout) rootView, appbarLayout, frozenButton,
          frozenTipButton, guideLine, recyclerView, refreshLayout, scrollView, tabLayout,
          tvFilterDate, tvFrozeZCoinNum, tvUsableCoinAlias, tvZCoinNum, useButton, useableButton);
    }
    // Runs only after a break, when id is the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix plus the resource name, for example ending in id/use_button when
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
