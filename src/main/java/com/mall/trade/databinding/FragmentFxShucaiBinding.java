/*
 * Holds typed references to the views of the fragment_fx_shucai layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up fifteen child ids under that root and passes them, with the root cast to
 * LinearLayout, to the private constructor. Every field is final and set once there, so a binding
 * keeps pointing at the tree it was bound to. bind can also be called directly on a tree inflated
 * elsewhere, as long as that tree carries every id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFxShucaiBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root view to LinearLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as plain View, so whatever widget carries brand_driver_line is accepted without a
   * narrower type check; divisionView and fullShadowView are bound the same way.
   */
  @NonNull
  public final View brandDriverLine;

  @NonNull
  public final ImageView brandMenuButton;

  @NonNull
  public final ConstraintLayout clCommonLoadingParent;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divisionView;

  @NonNull
  public final TextView fragmentFxTitle;

  @NonNull
  public final View fullShadowView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingIcon;

  /**
   * recyclerView and rvBrandList share a type but come from different ids, recyclerView and
   * rv_brand_list, so each refers to its own list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final FrameLayout titleLayout;

  private FragmentFxShucaiBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backButton,
      @NonNull View brandDriverLine, @NonNull ImageView brandMenuButton,
      @NonNull ConstraintLayout clCommonLoadingParent, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View divisionView, @NonNull TextView fragmentFxTitle, @NonNull View fullShadowView,
      @NonNull ImageView ivLoading, @NonNull ImageView ivLoadingIcon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBrandList, @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.brandDriverLine = brandDriverLine;
    this.brandMenuButton = brandMenuButton;
    this.clCommonLoadingParent = clCommonLoadingParent;
    this.coordinatorLayout = coordinatorLayout;
    this.divisionView = divisionView;
    this.fragmentFxTitle = fragmentFxTitle;
    this.fullShadowView = fullShadowView;
    this.ivLoading = ivLoading;
    this.ivLoadingIcon = ivLoadingIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvBrandList = rvBrandList;
    this.titleLayout = titleLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentFxShucaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxShucaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent, and the root is then added by hand only when asked; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fx_shucai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFxShucaiBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return below, while id
    // still holds the id being looked up. For example, if back_button is absent, appBarLayout is
    // found, id is then set to R.id.back_button, the lookup returns null, and the message names
    // back_button.
    missingId: {
      // Lookups run in alphabetical id order; views already found are dropped when a later one is
      // missing, so only the first absent id is ever reported.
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

      id = R.id.cl_common_loading_parent;
      ConstraintLayout clCommonLoadingParent = ViewBindings.findChildViewById(rootView, id);
      if (clCommonLoadingParent == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.division_view;
      View divisionView = ViewBindings.findChildViewById(rootView, id);
      if (divisionView == null) {
        break missingId;
      }

      id = R.id.fragment_fx_title;
      TextView fragmentFxTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFxTitle == null) {
        break missingId;
      }

      id = R.id.full_shadow_view;
      View fullShadowView = ViewBindings.findChildViewById(rootView, id);
      if (fullShadowView == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_brand_list;
      RecyclerView rvBrandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root is not a
      // LinearLayout.
      return new FragmentFxShucaiBinding((LinearLayout) rootView, appBarLayout, backButton,
          brandDriverLine, brandMenuButton, clCommonLoadingParent, coordinatorLayout, divisionView,
          fragmentFxTitle, fullShadowView, ivLoading, ivLoadingIcon, recyclerView, refreshLayout,
          rvBrandList, titleLayout);
    }
    // getResourceName gives the package-qualified type/entry name of the id, so the message
    // pinpoints the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
