/*
 * Holds typed references to the views of the activity_gift_bag_vp layout, a ConstraintLayout
 * containing a title bar, a RecyclerView and a ViewPager. The inflate overloads build the tree
 * from that resource and pass its top element to bind. bind checks each required child by id, in a
 * fixed order, before the private constructor fills the final fields. A missing child raises an
 * exception naming its id. The top element is kept both privately for getRoot and publicly as
 * rootView.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;

public final class ActivityGiftBagVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView listView;

  /**
   * This holds the same view as root; bind supplies the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGiftBagVpBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView backButton, @NonNull RecyclerView listView,
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout titleLayout,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleTip, @NonNull ViewPager viewPager) {
    this.root = root;
    this.backButton = backButton;
    this.listView = listView;
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGiftBagVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBagVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own top element,
    // which bind needs, while still using parent for layout parameters.
    View root = inflater.inflate(R.layout.activity_gift_bag_vp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBagVpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Only the first missing id in this order is reported. For example, if listView and viewPager
    // are both absent, the message names listView.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast happens after the first two lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view message.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // viewPager is checked last, so its absence is reported only when all other views were
      // found.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGiftBagVpBinding((ConstraintLayout) rootView, backButton, listView,
          rootView2, titleLayout, tvTitle, tvTitleTip, viewPager);
    }
    // This runs only after a break, with id set to the id that was not found; getResourceName
    // expands it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
