/*
 * Connects the views of the activity_treasure_box layout to typed, final fields. inflate builds
 * the tree from that resource, optionally adds it to a parent, and passes the root to bind. bind
 * resolves each required id beneath the root in a fixed sequence and hands them all to the private
 * constructor, or throws NullPointerException naming the first id it could not find. The root must
 * be a ConstraintLayout and each found view must be assignable to its field's class, otherwise
 * bind fails with ClassCastException.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;

public final class ActivityTreasureBoxBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, seen through its ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityMaterielButton;

  @NonNull
  public final LinearLayout activityPlanButton;

  @NonNull
  public final LinearLayout allEmptyLayout;

  /**
   * AppBarLayout, CoordinatorLayout, RecyclerView and ViewPager come from separate libraries, so
   * each must be on the classpath for this class to load and for the assignments in bind to
   * succeed.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  /**
   * brandDriverLine, headView and shadowView are typed as plain View, so the layout may use any
   * view class for those ids without breaking bind.
   */
  @NonNull
  public final View brandDriverLine;

  @NonNull
  public final ConstraintLayout brandLayout;

  @NonNull
  public final ImageView brandMenuButton;

  @NonNull
  public final ConstraintLayout coinDetailButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final View headView;

  /**
   * iv1 and tv1 are bound by the ids iv_1 and tv_1; the field names drop the underscore, but the
   * lookups in bind use the underscored ids.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final View shadowView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFirstCoin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * for null. Arguments of equal type, such as the four LinearLayouts, must stay in the same order
   * as in the call from bind.
   */
  private ActivityTreasureBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityMaterielButton, @NonNull LinearLayout activityPlanButton,
      @NonNull LinearLayout allEmptyLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backButton, @NonNull View brandDriverLine,
      @NonNull ConstraintLayout brandLayout, @NonNull ImageView brandMenuButton,
      @NonNull ConstraintLayout coinDetailButton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout emptyLayout, @NonNull View headView, @NonNull ImageView iv1,
      @NonNull RecyclerView rvBrandList, @NonNull View shadowView, @NonNull LinearLayout tabLayout,
      @NonNull TextView tv1, @NonNull TextView tvCoin, @NonNull TextView tvFirstCoin,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityMaterielButton = activityMaterielButton;
    this.activityPlanButton = activityPlanButton;
    this.allEmptyLayout = allEmptyLayout;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.brandDriverLine = brandDriverLine;
    this.brandLayout = brandLayout;
    this.brandMenuButton = brandMenuButton;
    this.coinDetailButton = coinDetailButton;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLayout = emptyLayout;
    this.headView = headView;
    this.iv1 = iv1;
    this.rvBrandList = rvBrandList;
    this.shadowView = shadowView;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tvCoin = tvCoin;
    this.tvFirstCoin = tvFirstCoin;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayout type instead of plain View, so callers skip a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so parent only supplies
    // LayoutParams and the inflater returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_treasure_box, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the layout root. As a result, with attachToParent
      // true the view is added before any missing id is detected.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order of the field declarations, and with several ids absent only the
   * earliest is reported. For example, if both back_button and tv_title are missing, the message
   * names back_button.
   */
  @NonNull
  public static ActivityTreasureBoxBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.activity_materiel_button;
      LinearLayout activityMaterielButton = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterielButton == null) {
        // The break leaves id at R.id.activity_materiel_button, which the code after the block
        // turns into the error text.
        break missingId;
      }

      id = R.id.activity_plan_button;
      LinearLayout activityPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (activityPlanButton == null) {
        break missingId;
      }

      id = R.id.all_empty_layout;
      LinearLayout allEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (allEmptyLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.brand_driver_line;
      View brandDriverLine = ViewBindings.findChildViewById(rootView, id);
      if (brandDriverLine == null) {
        break missingId;
      }

      id = R.id.brand_layout;
      ConstraintLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brand_menu_button;
      ImageView brandMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (brandMenuButton == null) {
        break missingId;
      }

      id = R.id.coin_detail_button;
      ConstraintLayout coinDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (coinDetailButton == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.rv_brand_list;
      RecyclerView rvBrandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandList == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_first_coin;
      TextView tvFirstCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reachable only after every lookup returned a view, so every non-null field is satisfied.
      return new ActivityTreasureBoxBinding((ConstraintLayout) rootView, activityMaterielButton,
          activityPlanButton, allEmptyLayout, appBarLayout, backButton, brandDriverLine,
          brandLayout, brandMenuButton, coinDetailButton, coordinatorLayout, emptyLayout, headView,
          iv1, rvBrandList, shadowView, tabLayout, tv1, tvCoin, tvFirstCoin, tvTitle, viewPager);
    }
    // Resolves the numeric id to its package:type/entry resource name so the message is readable;
    // for a missing viewPager the name ends in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller of bind either gets a complete binding or this exception, never a partly filled
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
