/*
 * Binds dialog_store_reporting_notice, a FrameLayout root whose subtree must contain two
 * LinearLayoutCompat containers, three AppCompatTextViews and a RecyclerView. A binding comes from
 * inflate, which inflates the layout and defers to bind, or from bind alone for a view inflated
 * elsewhere. bind checks the six ids one at a time and either returns a binding whose public
 * fields are all non-null or throws a NullPointerException naming the missing id. All fields are
 * final, so a binding keeps pointing at the same views for its lifetime.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogStoreReportingNoticeBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LinearLayoutCompat centerLayout;

  @NonNull
  public final AppCompatTextView ivMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogStoreReportingNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull LinearLayoutCompat centerLayout,
      @NonNull AppCompatTextView ivMessage, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvBtn, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.ivMessage = ivMessage;
    this.recyclerView = recyclerView;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreReportingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, layout attributes on the XML
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreReportingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; adding happens below, so bind always gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_store_reporting_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreReportingNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id still set to the id just tried, skipping
    // the constructor. For example, if recyclerView is absent, the four earlier views were found
    // and id equals R.id.recyclerView when the block exits.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayoutCompat centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatTextView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new DialogStoreReportingNoticeBinding((FrameLayout) rootView, bottomLayout,
          centerLayout, ivMessage, recyclerView, tvBtn, tvTitle);
    }
    // getResourceName turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
