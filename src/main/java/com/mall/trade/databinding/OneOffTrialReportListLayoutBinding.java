/*
 * Binds the nine child views of one_off_trial_report_list_layout, whose root is a
 * LinearLayoutCompat, to typed final fields. inflate produces the view tree and hands it to bind.
 * bind resolves each id in declaration order and constructs the object only when every view is
 * present. Otherwise it throws, naming the first id it could not find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OneOffTrialReportListLayoutBinding implements ViewBinding {
  /**
   * The root is the LinearLayoutCompat that bind was handed; getRoot returns this same reference
   * every time and never re-inflates.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final FrameLayout headBarView;

  @NonNull
  public final AppCompatTextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView ruleView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only reachable through bind, which guarantees every argument is a non-null view found under
   * the root.
   */
  private OneOffTrialReportListLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayoutCompat emptyLayout,
      @NonNull LinearLayoutCompat emptyView, @NonNull FrameLayout headBarView,
      @NonNull AppCompatTextView noDataText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView ruleView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
    this.headBarView = headBarView;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ruleView = ruleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OneOffTrialReportListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null parent and attachToParent false; the
    // result is detached, and its root has no LayoutParams taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneOffTrialReportListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_off_trial_report_list_layout, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException, so callers that
    // attach must pass a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all nine ids and whose own class is
   * LinearLayoutCompat; it does not require the view to come from inflate.
   */
  @NonNull
  public static OneOffTrialReportListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when both back_button and tv_title are absent the exception
      // names back_button.
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.headBarView;
      FrameLayout headBarView = ViewBindings.findChildViewById(rootView, id);
      if (headBarView == null) {
        break missingId;
      }

      id = R.id.noDataText;
      AppCompatTextView noDataText = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ruleView;
      AppCompatTextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local here is known non-null; the unchecked cast of rootView is the only step left
      // that can fail, with ClassCastException if the root is another type.
      return new OneOffTrialReportListLayoutBinding((LinearLayoutCompat) rootView, backButton,
          emptyLayout, emptyView, headBarView, noDataText, recyclerView, refreshLayout, ruleView,
          tvTitle);
    }
    // The message carries the resource name rather than the raw int id, which makes the absent
    // view identifiable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
