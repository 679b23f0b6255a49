/*
 * Holds typed references to the views of the activity_user_income_detail layout, so callers can
 * reach them without their own lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind finds each required child by ID and throws on the first one absent; otherwise
 * it wraps the root and the eight children in an instance with final fields. getRoot returns the
 * same root view that bind received, and every public field points into that one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;

public final class ActivityUserIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout brandCommissionButton;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout taskBonusButton;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvSelectMonth;

  @NonNull
  public final ViewPager viewPager;

  private ActivityUserIncomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout brandCommissionButton,
      @NonNull LinearLayout tabLayout, @NonNull LinearLayout taskBonusButton,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvPlanTitle,
      @NonNull TextView tvSelectMonth, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.brandCommissionButton = brandCommissionButton;
    this.tabLayout = tabLayout;
    this.taskBonusButton = taskBonusButton;
    this.titleBar = titleBar;
    this.tvPlanTitle = tvPlanTitle;
    this.tvSelectMonth = tvSelectMonth;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // the result is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so parent only supplies layout params. The addView
    // below does the attaching, and it needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_user_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserIncomeDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and is reported by its ID.
    int id;
    // The checks run in field order and stop at the first null, leaving that view's ID in id. For
    // example, with back_button present and brand_commission_button absent, id holds
    // R.id.brand_commission_button and nothing after it is looked up.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.brand_commission_button;
      LinearLayout brandCommissionButton = ViewBindings.findChildViewById(rootView, id);
      if (brandCommissionButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.task_bonus_button;
      LinearLayout taskBonusButton = ViewBindings.findChildViewById(rootView, id);
      if (taskBonusButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_month;
      TextView tvSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMonth == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityUserIncomeDetailBinding((ConstraintLayout) rootView, backButton,
          brandCommissionButton, tabLayout, taskBonusButton, titleBar, tvPlanTitle, tvSelectMonth,
          viewPager);
    }
    // getResourceName gives the package:type/entry form, so the message reads Missing required
    // view with ID: <package>:id/brand_commission_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
