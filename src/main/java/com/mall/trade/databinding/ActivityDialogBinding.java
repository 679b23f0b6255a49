/*
 * Binds the eight child views of the activity_dialog layout, whose root is a FrameLayout, into
 * typed final fields. Inflate creates the layout and hands its root to bind. Bind looks the
 * children up by id in declaration order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

/**
 * Instances come only from bind, since the constructor is private; the fields never change after
 * that.
 */
public final class ActivityDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView downloadView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView txProgress;

  /**
   * The argument order in bind's constructor call must match this list; five parameters are
   * TextView, so a swap would compile unnoticed.
   */
  private ActivityDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull TextView downloadView,
      @NonNull TextView message, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressLayout, @NonNull TextView txProgress) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.downloadView = downloadView;
    this.message = message;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.txProgress = txProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws; the root is attached
   * by hand so that bind still receives the inflated root and not the parent.
   */
  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both cancel_button and message are missing, only cancel_button is reported, because it is
   * looked up first.
   */
  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.download_view;
      TextView downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.txProgress;
      TextView txProgress = ViewBindings.findChildViewById(rootView, id);
      if (txProgress == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException even though
      // every child was found.
      return new ActivityDialogBinding((FrameLayout) rootView, btnLayout, cancelButton,
          confirmButton, downloadView, message, progressBar, progressLayout, txProgress);
    }
    // Only reached by a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
