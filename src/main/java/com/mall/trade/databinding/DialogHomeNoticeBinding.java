/*
 * Binds the dialog_home_notice layout, whose LinearLayoutCompat root holds two AppCompatTextView
 * views and a LinearLayoutCompat. inflate creates the tree and hands its root to bind. bind looks
 * up tv_btn, tv_msg and tv_title in that order and builds the binding only when all three exist.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class DialogHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBtn;

  /**
   * Typed as LinearLayoutCompat, not a text view. bind looks up tv_msg with that type, so the
   * layout element must be one.
   */
  @NonNull
  public final LinearLayoutCompat tvMsg;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogHomeNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBtn, @NonNull LinearLayoutCompat tvMsg,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attaching is done
    // separately so the returned view is always the root.
    View root = inflater.inflate(R.layout.dialog_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.tv_btn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      LinearLayoutCompat tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views were found; the cast still requires a LinearLayoutCompat root.
      return new DialogHomeNoticeBinding((LinearLayoutCompat) rootView, tvBtn, tvMsg, tvTitle);
    }
    // Runs only after a break, and id still holds the first missing one, for example tv_title when
    // the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
