/*
 * Binds the ac_notice_center layout: a LinearLayout root with two TextViews, a back ImageView and
 * a ViewPager. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the four children in a fixed order and throws a NullPointerException naming the first missing
 * id. Otherwise it returns the binding through the private constructor.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;

public final class AcNoticeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * activityNoticeButton and noticeButton are both TextViews, so only their ids in bind keep them
   * apart.
   */
  @NonNull
  public final TextView activityNoticeButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView noticeButton;

  /**
   * This is the androidx.viewpager ViewPager; a view of another class under view_pager throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ViewPager viewPager;

  private AcNoticeCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityNoticeButton, @NonNull ImageView ivBack,
      @NonNull TextView noticeButton, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityNoticeButton = activityNoticeButton;
    this.ivBack = ivBack;
    this.noticeButton = noticeButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcNoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNoticeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; addView below attaches instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_notice_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcNoticeCenterBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks run activity_notice_button, iv_back, notice_button, view_pager; with several
      // missing, only the earliest is reported.
      id = R.id.activity_notice_button;
      TextView activityNoticeButton = ViewBindings.findChildViewById(rootView, id);
      if (activityNoticeButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notice_button;
      TextView noticeButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AcNoticeCenterBinding((LinearLayout) rootView, activityNoticeButton, ivBack,
          noticeButton, viewPager);
    }
    // getResourceName gives the failed id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
