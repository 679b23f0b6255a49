/*
 * Connects the fragment_material_zone_new layout to sixteen typed view fields. inflate creates the
 * tree from the layout resource and forwards its root to bind. bind looks up each required child
 * by id in a fixed order and builds the binding only when every one is present; otherwise it
 * throws with the name of the first missing id. Callers keep the instance to reach these views,
 * and getRoot gives the root to place in a fragment.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.statusbar.StatusBarGroupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMaterialZoneNewBinding implements ViewBinding {
  /**
   * Holds the inflated root after bind has cast it to StatusBarGroupView; it is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final StatusBarGroupView rootView;

  /**
   * Every public field below is final and is set once by the constructor from bind's lookups, so
   * none of them is null on a constructed binding.
   */
  @NonNull
  public final AppCompatTextView allBrandView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView bdMaterialButton;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final RecyclerView brandListView;

  @NonNull
  public final FrameLayout goodsLayout;

  @NonNull
  public final AppCompatTextView goodsName;

  @NonNull
  public final AppCompatImageView goodsPhoto;

  @NonNull
  public final ConstraintLayout headBarView;

  @NonNull
  public final RecyclerView materialListView;

  @NonNull
  public final RecyclerView materialTypeListView;

  @NonNull
  public final FrameLayout moreBrandBtn;

  @NonNull
  public final AppCompatTextView moreBrandTextView;

  @NonNull
  public final LinearLayout pageDefault;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Only bind calls this constructor, passing the views in the same order as its lookups, so the
   * argument list and the lookup sequence have to be changed together.
   */
  private FragmentMaterialZoneNewBinding(@NonNull StatusBarGroupView rootView,
      @NonNull AppCompatTextView allBrandView, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatTextView bdMaterialButton, @NonNull LinearLayout brandLayout,
      @NonNull RecyclerView brandListView, @NonNull FrameLayout goodsLayout,
      @NonNull AppCompatTextView goodsName, @NonNull AppCompatImageView goodsPhoto,
      @NonNull ConstraintLayout headBarView, @NonNull RecyclerView materialListView,
      @NonNull RecyclerView materialTypeListView, @NonNull FrameLayout moreBrandBtn,
      @NonNull AppCompatTextView moreBrandTextView, @NonNull LinearLayout pageDefault,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.allBrandView = allBrandView;
    this.backButton = backButton;
    this.bdMaterialButton = bdMaterialButton;
    this.brandLayout = brandLayout;
    this.brandListView = brandListView;
    this.goodsLayout = goodsLayout;
    this.goodsName = goodsName;
    this.goodsPhoto = goodsPhoto;
    this.headBarView = headBarView;
    this.materialListView = materialListView;
    this.materialTypeListView = materialTypeListView;
    this.moreBrandBtn = moreBrandBtn;
    this.moreBrandTextView = moreBrandTextView;
    this.pageDefault = pageDefault;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public StatusBarGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialZoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for callers that add the root to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialZoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attaching it would return the parent
    // instead of the new root. The parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_material_zone_new, parent, false);
    // Attaching happens by hand after inflation; a null parent combined with true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the same checks apply whether the view was inflated here
    // or by other means.
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialZoneNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single error exit: any break skips the constructor call and
    // falls through to the exception code after the block.
    missingId: {
      // id is reassigned before every lookup so that it names the view being searched for at the
      // moment a break happens.
      id = R.id.allBrandView;
      AppCompatTextView allBrandView = ViewBindings.findChildViewById(rootView, id);
      if (allBrandView == null) {
        break missingId;
      }

      // If back_button is absent, the break happens with id equal to R.id.back_button even though
      // allBrandView was already found; views found before the failure are simply dropped.
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bd_material_button;
      AppCompatTextView bdMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (bdMaterialButton == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      LinearLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brand_list_view;
      RecyclerView brandListView = ViewBindings.findChildViewById(rootView, id);
      if (brandListView == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      FrameLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.goods_name;
      AppCompatTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_photo;
      AppCompatImageView goodsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (goodsPhoto == null) {
        break missingId;
      }

      // Lookups continue one at a time, and no later view is searched once an earlier one is
      // missing.
      id = R.id.head_bar_view;
      ConstraintLayout headBarView = ViewBindings.findChildViewById(rootView, id);
      if (headBarView == null) {
        break missingId;
      }

      id = R.id.material_list_view;
      RecyclerView materialListView = ViewBindings.findChildViewById(rootView, id);
      if (materialListView == null) {
        break missingId;
      }

      id = R.id.material_type_list_view;
      RecyclerView materialTypeListView = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeListView == null) {
        break missingId;
      }

      id = R.id.more_brand_btn;
      FrameLayout moreBrandBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBrandBtn == null) {
        break missingId;
      }

      id = R.id.more_brand_text_view;
      AppCompatTextView moreBrandTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreBrandTextView == null) {
        break missingId;
      }

      id = R.id.page_default;
      LinearLayout pageDefault = ViewBindings.findChildViewById(rootView, id);
      if (pageDefault == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // titleView is the last lookup, so id equals R.id.titleView only when all fifteen earlier
      // views were found.
      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a StatusBarGroupView; any other root class
      // throws ClassCastException here instead of producing a binding.
      return new FragmentMaterialZoneNewBinding((StatusBarGroupView) rootView, allBrandView,
          backButton, bdMaterialButton, brandLayout, brandListView, goodsLayout, goodsName,
          goodsPhoto, headBarView, materialListView, materialTypeListView, moreBrandBtn,
          moreBrandTextView, pageDefault, refreshLayout, titleView);
    }
    // Translates the id left by the break into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that a layout lacking a required id fails at bind time
    // instead of later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
