/*
 * Binds the activity_pdf_view layout, holding its ConstraintLayout root and five child views in
 * final fields. inflate builds the view tree and passes it to bind. bind resolves the ids in
 * alphabetical order of id name and constructs the binding only when all five exist; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ActivityPdfViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityPdfViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides the root's layout parameters. addView
    // attaches it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The found view is cast to ProgressBar at this assignment, so a view of another class under
      // progress_bar throws ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // titleBar and the root are both ConstraintLayout, but only the root is cast from rootView;
      // a root of another class throws ClassCastException here.
      return new ActivityPdfViewBinding((ConstraintLayout) rootView, contentLayout, ivBack,
          progressBar, titleBar, tvTitle);
    }
    // Example: if progress_bar is missing, content_layout and iv_back were found, id holds
    // R.id.progress_bar, and title_bar and tv_title are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
