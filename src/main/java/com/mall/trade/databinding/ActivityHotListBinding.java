/*
 * Holds the views of the activity_hot_list layout as typed, final fields reached through one
 * object. The inflate overloads build the layout and pass its root to bind. bind looks up seven
 * required children by id and throws on the first one missing, so a returned binding never has a
 * null field.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.widgets.NoScrollViewPager;

/**
 * The private constructor is called only from bind, after each view has been found, which is what
 * lets the fields be marked non-null.
 */
public final class ActivityHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout clOurShop;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOurShop;

  /**
   * Typed as plain View, so this field and vOurShop only offer View methods unless the caller
   * casts them.
   */
  @NonNull
  public final View vOther;

  @NonNull
  public final View vOurShop;

  /**
   * Declared as NoScrollViewPager, so the view with id vp_container must be that class or a
   * subclass; the generic lookup's result is assigned to this type in bind.
   */
  @NonNull
  public final NoScrollViewPager vpContainer;

  private ActivityHotListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clOther,
      @NonNull ConstraintLayout clOurShop, @NonNull TextView tvOther, @NonNull TextView tvOurShop,
      @NonNull View vOther, @NonNull View vOurShop, @NonNull NoScrollViewPager vpContainer) {
    this.rootView = rootView;
    this.clOther = clOther;
    this.clOurShop = clOurShop;
    this.tvOther = tvOther;
    this.tvOurShop = tvOurShop;
    this.vOther = vOther;
    this.vOurShop = vOurShop;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the root itself; parent only
    // supplies layout params, and the explicit addView does the attaching, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that, on a break, it holds the first missing view's id;
    // later views are not checked once one is missing.
    missingId: {
      id = R.id.cl_other;
      ConstraintLayout clOther = ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.cl_our_shop;
      ConstraintLayout clOurShop = ViewBindings.findChildViewById(rootView, id);
      if (clOurShop == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_our_shop;
      TextView tvOurShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOurShop == null) {
        break missingId;
      }

      id = R.id.v_other;
      View vOther = ViewBindings.findChildViewById(rootView, id);
      if (vOther == null) {
        break missingId;
      }

      id = R.id.v_our_shop;
      View vOurShop = ViewBindings.findChildViewById(rootView, id);
      if (vOurShop == null) {
        break missingId;
      }

      id = R.id.vp_container;
      NoScrollViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The LinearLayout cast only happens after every lookup has passed, so a wrongly typed root
      // shows up as ClassCastException rather than as the missing-view error.
      return new ActivityHotListBinding((LinearLayout) rootView, clOther, clOurShop, tvOther,
          tvOurShop, vOther, vOurShop, vpContainer);
    }
    // Resolves the id to its resource name so the error message names the view instead of giving a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
