/*
 * Gives typed access to layout item_home_notice, a ConstraintLayout root with a plain background
 * view, a MarqueeView and an image view. bind finds them by ID in the order bg_view, mv_notice,
 * notice_bg and builds the holder only when all three are found; the inflate overloads inflate the
 * layout and delegate to it.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.sunfusheng.marqueeview.MarqueeView;

public final class ItemHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  /**
   * Comes from the com.sunfusheng.marqueeview library rather than the platform or AndroidX, so the
   * layout must use that class or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final MarqueeView mvNotice;

  @NonNull
  public final AppCompatImageView noticeBg;

  private ItemHomeNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull MarqueeView mvNotice, @NonNull AppCompatImageView noticeBg) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.mvNotice = mvNotice;
    this.noticeBg = noticeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // A null parent is accepted here as long as attachToRoot is false.
    View root = inflater.inflate(R.layout.item_home_notice, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.mv_notice;
      // If mv_notice is absent, notice_bg is never looked up and the thrown message names
      // mv_notice.
      MarqueeView mvNotice = ViewBindings.findChildViewById(rootView, id);
      if (mvNotice == null) {
        break missingId;
      }

      id = R.id.notice_bg;
      AppCompatImageView noticeBg = ViewBindings.findChildViewById(rootView, id);
      if (noticeBg == null) {
        break missingId;
      }

      return new ItemHomeNoticeBinding((ConstraintLayout) rootView, bgView, mvNotice, noticeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
