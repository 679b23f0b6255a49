/*
 * Exposes the layout_redemption_of_points views as final typed fields under a LinearLayoutCompat
 * root. These are an image, three text views, a close image, a SlidingTabLayout and a ViewPager.
 * Both inflate overloads end in bind. bind checks all seven children in declaration order before
 * building the wrapper, so a constructed instance never has a null field. Nothing here connects
 * the tab layout to the pager or fills in any content.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mall.trade.R;

public final class LayoutRedemptionOfPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView brandImageView;

  @NonNull
  public final AppCompatTextView brandMoneyAliasView;

  @NonNull
  public final AppCompatTextView brandMoneyNameView;

  @NonNull
  public final AppCompatTextView brandMoneyValueView;

  @NonNull
  public final AppCompatImageView closeView;

  /**
   * This tab layout comes from com.flyco.tablayout. The goods layout in this package binds a
   * Material TabLayout under the same tabView id.
   */
  @NonNull
  public final SlidingTabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  private LayoutRedemptionOfPointsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView brandImageView, @NonNull AppCompatTextView brandMoneyAliasView,
      @NonNull AppCompatTextView brandMoneyNameView,
      @NonNull AppCompatTextView brandMoneyValueView, @NonNull AppCompatImageView closeView,
      @NonNull SlidingTabLayout tabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.brandImageView = brandImageView;
    this.brandMoneyAliasView = brandMoneyAliasView;
    this.brandMoneyNameView = brandMoneyNameView;
    this.brandMoneyValueView = brandMoneyValueView;
    this.closeView = closeView;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedemptionOfPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedemptionOfPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only, and attaching is left to the explicit addView.
    // That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_redemption_of_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedemptionOfPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked from brandImageView through viewPager, and each miss sets id and leaves
    // the block. For example, if only closeView and viewPager are absent, the four earlier lookups
    // succeed and the message names closeView alone.
    missingId: {
      AppCompatImageView brandImageView = ViewBindings.findChildViewById(rootView, R.id.brandImageView);
      if (brandImageView == null) {
        id = R.id.brandImageView;
        break missingId;
      }

      AppCompatTextView brandMoneyAliasView = ViewBindings.findChildViewById(rootView, R.id.brandMoneyAliasView);
      if (brandMoneyAliasView == null) {
        id = R.id.brandMoneyAliasView;
        break missingId;
      }

      AppCompatTextView brandMoneyNameView = ViewBindings.findChildViewById(rootView, R.id.brandMoneyNameView);
      if (brandMoneyNameView == null) {
        id = R.id.brandMoneyNameView;
        break missingId;
      }

      AppCompatTextView brandMoneyValueView = ViewBindings.findChildViewById(rootView, R.id.brandMoneyValueView);
      if (brandMoneyValueView == null) {
        id = R.id.brandMoneyValueView;
        break missingId;
      }

      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, R.id.closeView);
      if (closeView == null) {
        id = R.id.closeView;
        break missingId;
      }

      // The lookup returns a generic type that is cast to SlidingTabLayout on assignment. A view
      // with this id of another class throws ClassCastException instead of reaching the null
      // check.
      SlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, R.id.tabView);
      if (tabView == null) {
        id = R.id.tabView;
        break missingId;
      }

      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after every
      // child was found.
      return new LayoutRedemptionOfPointsBinding((LinearLayoutCompat) rootView, brandImageView,
          brandMoneyAliasView, brandMoneyNameView, brandMoneyValueView, closeView, tabView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
