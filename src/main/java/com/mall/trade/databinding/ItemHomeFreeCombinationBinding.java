/*
 * Wraps item_home_free_combination, giving final typed references to thirteen views under a root
 * ConstraintLayout: six image views, a ConvenientBanner, two nested ConstraintLayouts, two
 * LinearLayouts and two text views. inflate creates the tree from that layout and passes it to
 * bind. bind can also be called on its own; it walks the thirteen ids in a fixed order and stops
 * with an exception at the first missing one. Because of that check, every public field is
 * non-null once construction succeeds, and the binding holds the views without changing any of
 * them.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mall.trade.R;

public final class ItemHomeFreeCombinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView combinationBgView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivSecKillYugao;

  /**
   * Typed as the ConvenientBanner library class, so the layout must place that class at
   * mid_banner. A view of another class there would make the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConvenientBanner midBanner;

  @NonNull
  public final LinearLayout monthlyListLayout;

  @NonNull
  public final TextView monthlyMoreButton;

  /**
   * monthlyView and secKillView share the root's type but are distinct descendants located by id,
   * so getRoot is not a substitute for either.
   */
  @NonNull
  public final ConstraintLayout monthlyView;

  @NonNull
  public final AppCompatImageView secKillEmptyView;

  @NonNull
  public final LinearLayout secKillLayout;

  @NonNull
  public final ConstraintLayout secKillView;

  @NonNull
  public final AppCompatImageView secMonthEmptyView;

  @NonNull
  public final TextView seckillMoreButton;

  private ItemHomeFreeCombinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView combinationBgView, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivSecKillYugao, @NonNull ConvenientBanner midBanner,
      @NonNull LinearLayout monthlyListLayout, @NonNull TextView monthlyMoreButton,
      @NonNull ConstraintLayout monthlyView, @NonNull AppCompatImageView secKillEmptyView,
      @NonNull LinearLayout secKillLayout, @NonNull ConstraintLayout secKillView,
      @NonNull AppCompatImageView secMonthEmptyView, @NonNull TextView seckillMoreButton) {
    this.rootView = rootView;
    this.combinationBgView = combinationBgView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivSecKillYugao = ivSecKillYugao;
    this.midBanner = midBanner;
    this.monthlyListLayout = monthlyListLayout;
    this.monthlyMoreButton = monthlyMoreButton;
    this.monthlyView = monthlyView;
    this.secKillEmptyView = secKillEmptyView;
    this.secKillLayout = secKillLayout;
    this.secKillView = secKillView;
    this.secMonthEmptyView = secMonthEmptyView;
    this.seckillMoreButton = seckillMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFreeCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-based layout params are generated and nothing is
    // attached. The caller adds getRoot to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFreeCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The tree is built detached, and addView
    // attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_free_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFreeCombinationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by the return after all thirteen lookups succeed, or by a
    // break with id naming the first view not found. For example, if mid_banner is absent, the
    // four views before it were found and the message ends in id/mid_banner.
    missingId: {
      id = R.id.combination_bg_view;
      AppCompatImageView combinationBgView = ViewBindings.findChildViewById(rootView, id);
      if (combinationBgView == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_sec_kill_yugao;
      ImageView ivSecKillYugao = ViewBindings.findChildViewById(rootView, id);
      if (ivSecKillYugao == null) {
        break missingId;
      }

      id = R.id.mid_banner;
      ConvenientBanner midBanner = ViewBindings.findChildViewById(rootView, id);
      if (midBanner == null) {
        break missingId;
      }

      id = R.id.monthly_list_layout;
      LinearLayout monthlyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyListLayout == null) {
        break missingId;
      }

      id = R.id.monthly_more_button;
      TextView monthlyMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyMoreButton == null) {
        break missingId;
      }

      id = R.id.monthly_view;
      ConstraintLayout monthlyView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyView == null) {
        break missingId;
      }

      id = R.id.sec_kill_empty_view;
      AppCompatImageView secKillEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (secKillEmptyView == null) {
        break missingId;
      }

      id = R.id.sec_kill_layout;
      LinearLayout secKillLayout = ViewBindings.findChildViewById(rootView, id);
      if (secKillLayout == null) {
        break missingId;
      }

      id = R.id.sec_kill_view;
      ConstraintLayout secKillView = ViewBindings.findChildViewById(rootView, id);
      if (secKillView == null) {
        break missingId;
      }

      id = R.id.sec_month_empty_view;
      AppCompatImageView secMonthEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (secMonthEmptyView == null) {
        break missingId;
      }

      id = R.id.seckill_more_button;
      TextView seckillMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seckillMoreButton == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; another root type throws ClassCastException here
      // even after all children were found.
      return new ItemHomeFreeCombinationBinding((ConstraintLayout) rootView, combinationBgView, iv1,
          iv2, ivSecKillYugao, midBanner, monthlyListLayout, monthlyMoreButton, monthlyView,
          secKillEmptyView, secKillLayout, secKillView, secMonthEmptyView, seckillMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
