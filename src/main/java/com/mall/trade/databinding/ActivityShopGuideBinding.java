/*
 * Binds the shop guide screen's views to typed, final fields so callers can reach them without
 * repeated lookups. inflate builds the view tree from R.layout.activity_shop_guide, attaches it to
 * a parent only if asked, and passes the root to bind. bind looks up seventeen child views by id
 * in a fixed order. It either returns one holder with every field set, or throws for the first id
 * it cannot find. All fields are assigned once in the private constructor, so a binding always
 * reflects the tree it was built from.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;

public final class ActivityShopGuideBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View brandDriverLine;

  @NonNull
  public final ImageView brandMenuButton;

  @NonNull
  public final TextView categoryButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Bound to R.id.empty_layout as a NestedScrollView; ActivitySpecialSubjectBinding binds that
   * same id as a LinearLayout, so the type depends on each layout, not on the id.
   */
  @NonNull
  public final NestedScrollView emptyLayout;

  @NonNull
  public final View fullShadowView;

  @NonNull
  public final View headView;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final ImageView tagMenuButton;

  @NonNull
  public final ConstraintLayout tagMenuLayout;

  @NonNull
  public final RecyclerView tagTabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ActivityShopGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backButton,
      @NonNull View brandDriverLine, @NonNull ImageView brandMenuButton,
      @NonNull TextView categoryButton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NestedScrollView emptyLayout, @NonNull View fullShadowView, @NonNull View headView,
      @NonNull RecyclerView rvBrandList, @NonNull View shadowView,
      @NonNull ConstraintLayout tagLayout, @NonNull ImageView tagMenuButton,
      @NonNull ConstraintLayout tagMenuLayout, @NonNull RecyclerView tagTabLayout,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.brandDriverLine = brandDriverLine;
    this.brandMenuButton = brandMenuButton;
    this.categoryButton = categoryButton;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLayout = emptyLayout;
    this.fullShadowView = fullShadowView;
    this.headView = headView;
    this.rvBrandList = rvBrandList;
    this.shadowView = shadowView;
    this.tagLayout = tagLayout;
    this.tagMenuButton = tagMenuButton;
    this.tagMenuLayout = tagMenuLayout;
    this.tagTabLayout = tagTabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must place it.
   */
  @NonNull
  public static ActivityShopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root itself rather
    // than the parent, with layout params taken from parent when parent is non-null. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the exception is thrown while
    // the root is already in parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById skips rootView itself and matches only its descendants, so each
   * field is always a child or deeper view, never the root.
   */
  @NonNull
  public static ActivityShopGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if
    // appBarLayout is found but back_button is not, the block is left with id equal to
    // R.id.back_button, and only that name appears in the message, even if later views are missing
    // too.
    missingId: {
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

      id = R.id.brand_menu_button;
      ImageView brandMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (brandMenuButton == null) {
        break missingId;
      }

      id = R.id.category_button;
      TextView categoryButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryButton == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      NestedScrollView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.full_shadow_view;
      View fullShadowView = ViewBindings.findChildViewById(rootView, id);
      if (fullShadowView == null) {
        break missingId;
      }

      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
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

      id = R.id.tag_layout;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag_menu_button;
      ImageView tagMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (tagMenuButton == null) {
        break missingId;
      }

      id = R.id.tag_menu_layout;
      ConstraintLayout tagMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagMenuLayout == null) {
        break missingId;
      }

      id = R.id.tag_tab_layout;
      RecyclerView tagTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagTabLayout == null) {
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

      // The cast runs only after all seventeen lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityShopGuideBinding((ConstraintLayout) rootView, appBarLayout, backButton,
          brandDriverLine, brandMenuButton, categoryButton, coordinatorLayout, emptyLayout,
          fullShadowView, headView, rvBrandList, shadowView, tagLayout, tagMenuButton,
          tagMenuLayout, tagTabLayout, tvTitle, viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into its package:id/entry
    // name, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not declare it, and no binding is ever returned with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
