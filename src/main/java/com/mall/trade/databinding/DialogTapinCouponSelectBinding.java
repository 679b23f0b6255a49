/*
 * Binds dialog_tapin_coupon_select, whose ConstraintLayout root holds a ViewPager, two tab
 * FrameLayouts, two tab TextViews, a LinearLayout tab row, a close ImageView, a confirm TextView
 * and a bottom FrameLayout. inflate produces the view tree and calls bind. bind resolves nine ids
 * in a fixed order and builds the binding only if every one is found. The first absent id is
 * turned into its resource name and reported in a NullPointerException, so a caller never receives
 * a partly filled binding.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DialogTapinCouponSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout tab1;

  @NonNull
  public final FrameLayout tab2;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final ViewPager viewPager;

  private DialogTapinCouponSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull TextView confirmButton,
      @NonNull ImageView ivClose, @NonNull FrameLayout tab1, @NonNull FrameLayout tab2,
      @NonNull LinearLayout tabLayout, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.ivClose = ivClose;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabLayout = tabLayout;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTapinCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; layout attributes on the XML root are therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTapinCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually, so bind works on the inflated root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tapin_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTapinCouponSelectBinding bind(@NonNull View rootView) {
    int id;
    // Nine checks in sequence, each storing its id first. For example, with view_pager the only
    // absent view, the first eight succeed, id ends as R.id.view_pager and the exception names it.
    missingId: {
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tab1;
      FrameLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      FrameLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. tab1 and tab2 are both FrameLayout
      // and tvTab1 and tvTab2 are both TextView, so swapping either pair would still compile but
      // bind the wrong views.
      return new DialogTapinCouponSelectBinding((ConstraintLayout) rootView, bottomLayout,
          confirmButton, ivClose, tab1, tab2, tabLayout, tvTab1, tvTab2, viewPager);
    }
    // Reached only by a break; getResourceName converts the id that failed into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
