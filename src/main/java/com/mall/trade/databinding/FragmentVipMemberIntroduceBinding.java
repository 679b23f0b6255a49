/*
 * Binds the fragment_vip_member_introduce layout: a ConstraintLayout root with a horizontal
 * scroller, a tab row, a content container and a button. Both inflate overloads end in bind, which
 * looks up the four children in a fixed order. On the first one missing it throws a
 * NullPointerException naming that view, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentVipMemberIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Held as HorizontalScrollView, so callers can scroll it, for example with smoothScrollTo,
   * without a cast.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * A LinearLayout rather than a tab widget, so the tabs are whatever child views it holds.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView vipButton;

  private FragmentVipMemberIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull HorizontalScrollView scrollView,
      @NonNull LinearLayout tabLayout, @NonNull TextView vipButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.vipButton = vipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipMemberIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipMemberIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; addView below does the attaching, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.fragment_vip_member_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipMemberIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // If several ids are missing, only the first in the order content_layout, scroll_view,
    // tab_layout, vip_button is reported, because each failure breaks out at once.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      id = R.id.vip_button;
      TextView vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast of the root to ConstraintLayout is the last check.
      return new FragmentVipMemberIntroduceBinding((ConstraintLayout) rootView, contentLayout,
          scrollView, tabLayout, vipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
