/*
 * Binds the fragment_coin_return_layout layout, a FrameLayout root with nine required children,
 * into typed fields. The children are two RecyclerViews, each with a SmartRefreshLayout, plus two
 * tab TextViews with a plain View paired to each and a TextView for tvHistoryCountTime. inflate
 * builds the tree and passes it to bind. bind finds all nine by ID in one fixed order, and any
 * failure stops the search and throws with the first missing ID.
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

public final class FragmentCoinReturnLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This list and equityRefreshLayout below come from the equity_ IDs.
   * historicalProgressRecyclerView and its refresh layout come from the historical_progress_ IDs.
   * The code only looks them up and does not link either pair together.
   */
  @NonNull
  public final RecyclerView equityRecyclerView;

  @NonNull
  public final SmartRefreshLayout equityRefreshLayout;

  @NonNull
  public final RecyclerView historicalProgressRecyclerView;

  @NonNull
  public final SmartRefreshLayout historicalProgressRefreshLayout;

  @NonNull
  public final TextView tabEquityIntroduce;

  /**
   * Typed as plain View, so a view of any class under this ID satisfies the lookup. The same holds
   * for tabHistoricalProgressLine.
   */
  @NonNull
  public final View tabEquityIntroduceLine;

  @NonNull
  public final TextView tabHistoricalProgress;

  @NonNull
  public final View tabHistoricalProgressLine;

  @NonNull
  public final TextView tvHistoryCountTime;

  private FragmentCoinReturnLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView equityRecyclerView,
      @NonNull SmartRefreshLayout equityRefreshLayout,
      @NonNull RecyclerView historicalProgressRecyclerView,
      @NonNull SmartRefreshLayout historicalProgressRefreshLayout,
      @NonNull TextView tabEquityIntroduce, @NonNull View tabEquityIntroduceLine,
      @NonNull TextView tabHistoricalProgress, @NonNull View tabHistoricalProgressLine,
      @NonNull TextView tvHistoryCountTime) {
    this.rootView = rootView;
    this.equityRecyclerView = equityRecyclerView;
    this.equityRefreshLayout = equityRefreshLayout;
    this.historicalProgressRecyclerView = historicalProgressRecyclerView;
    this.historicalProgressRefreshLayout = historicalProgressRefreshLayout;
    this.tabEquityIntroduce = tabEquityIntroduce;
    this.tabEquityIntroduceLine = tabEquityIntroduceLine;
    this.tabHistoricalProgress = tabHistoricalProgress;
    this.tabHistoricalProgressLine = tabHistoricalProgressLine;
    this.tvHistoryCountTime = tvHistoryCountTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinReturnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinReturnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while inflation itself never attaches. The addView call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coin_return_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinReturnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, and id is overwritten before each one. The first null
    // result breaks out with id naming that view, and every later view is then never searched. For
    // example, if historical_progress_recycler_view is missing, the error names it even if later
    // IDs are missing too.
    missingId: {
      id = R.id.equity_recycler_view;
      RecyclerView equityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (equityRecyclerView == null) {
        break missingId;
      }

      id = R.id.equity_refresh_layout;
      // The result is cast on assignment, so a view under this ID that is not a SmartRefreshLayout
      // throws ClassCastException rather than the missing-ID message. The same applies to each
      // typed lookup here.
      SmartRefreshLayout equityRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityRefreshLayout == null) {
        break missingId;
      }

      id = R.id.historical_progress_recycler_view;
      RecyclerView historicalProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historicalProgressRecyclerView == null) {
        break missingId;
      }

      id = R.id.historical_progress_refresh_layout;
      SmartRefreshLayout historicalProgressRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (historicalProgressRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_equity_introduce;
      TextView tabEquityIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tabEquityIntroduce == null) {
        break missingId;
      }

      id = R.id.tab_equity_introduce_line;
      // Assigning to View never casts, so only a null result can fail this step.
      View tabEquityIntroduceLine = ViewBindings.findChildViewById(rootView, id);
      if (tabEquityIntroduceLine == null) {
        break missingId;
      }

      id = R.id.tab_historical_progress;
      TextView tabHistoricalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tabHistoricalProgress == null) {
        break missingId;
      }

      id = R.id.tab_historical_progress_line;
      View tabHistoricalProgressLine = ViewBindings.findChildViewById(rootView, id);
      if (tabHistoricalProgressLine == null) {
        break missingId;
      }

      id = R.id.tv_history_count_time;
      TextView tvHistoryCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCountTime == null) {
        break missingId;
      }

      // The root itself is not searched by ID. It is only cast, and throws ClassCastException if
      // it is not a FrameLayout.
      return new FragmentCoinReturnLayoutBinding((FrameLayout) rootView, equityRecyclerView,
          equityRefreshLayout, historicalProgressRecyclerView, historicalProgressRefreshLayout,
          tabEquityIntroduce, tabEquityIntroduceLine, tabHistoricalProgress,
          tabHistoricalProgressLine, tvHistoryCountTime);
    }
    // Turns the numeric ID from the failed step into its resource name, so the message reads as
    // id/tab_historical_progress_line or similar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
