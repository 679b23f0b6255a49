/*
 * Binds the ac_quick_buy_list_layout screen and holds typed references to its twenty-four required
 * child views under a StatusBarGroupView root. inflate builds the view tree and hands the root to
 * bind. bind looks up each id in declaration order and stops at the first absent one by throwing
 * NullPointerException with that id's name. A binding is only constructed when every view is
 * present, and all fields are final, so callers can use any field without null checks for the
 * binding's lifetime.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.module_goods_list.view.QuickBuySeriesView;
import com.mall.trade.widget.statusbar.StatusBarGroupView;

public final class AcQuickBuyListLayoutBinding implements ViewBinding {
  @NonNull
  private final StatusBarGroupView rootView;

  /**
   * backButton is a plain ImageView bound from back_button; its declared type must stay compatible
   * with the view class in the layout, since bind's typed assignment would otherwise throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * bdMaterialButton is declared as a plain TextView while most text fields here use
   * AppCompatTextView; a TextView field still accepts an AppCompatTextView in the layout, because
   * that is a subclass.
   */
  @NonNull
  public final TextView bdMaterialButton;

  /**
   * brandArrowView is a LinearLayoutCompat container, not an image view, so it can hold child
   * views of its own.
   */
  @NonNull
  public final LinearLayoutCompat brandArrowView;

  @NonNull
  public final AppCompatTextView brandIntegralView;

  @NonNull
  public final LinearLayoutCompat brandLayout;

  /**
   * brandListView, contentListView and downListView are three separate RecyclerViews; each shows
   * items only after a caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView brandListView;

  @NonNull
  public final AppCompatTextView brandNameView;

  @NonNull
  public final AppCompatTextView byBrandView;

  @NonNull
  public final AppCompatTextView bySceneView;

  @NonNull
  public final AppCompatTextView cartMoneyView;

  @NonNull
  public final AppCompatTextView charNumView;

  @NonNull
  public final RecyclerView contentListView;

  @NonNull
  public final RecyclerView downListView;

  @NonNull
  public final AppCompatTextView estimateView;

  @NonNull
  public final AppCompatTextView goCarView;

  /**
   * headBarView is a ConstraintLayout inside the tree and is distinct from the StatusBarGroupView
   * root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout headBarView;

  @NonNull
  public final LinearLayoutCompat screenLayout;

  @NonNull
  public final AppCompatTextView seckillTextView;

  /**
   * seriesArrowView is the only AppCompatImageView among these fields, so the view with id
   * seriesArrowView in the layout must be of that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView seriesArrowView;

  @NonNull
  public final LinearLayoutCompat seriesLayout;

  @NonNull
  public final AppCompatTextView seriesTextView;

  /**
   * seriesView has the app's own QuickBuySeriesView type; this class only locates it by the
   * seriesView id.
   */
  @NonNull
  public final QuickBuySeriesView seriesView;

  @NonNull
  public final AppCompatTextView typeNameTextView;

  @NonNull
  public final AppCompatTextView typeTipTextView;

  /**
   * The constructor is private and takes every view already resolved, so bind is the only creator
   * and no field can be left unassigned.
   */
  private AcQuickBuyListLayoutBinding(@NonNull StatusBarGroupView rootView,
      @NonNull ImageView backButton, @NonNull TextView bdMaterialButton,
      @NonNull LinearLayoutCompat brandArrowView, @NonNull AppCompatTextView brandIntegralView,
      @NonNull LinearLayoutCompat brandLayout, @NonNull RecyclerView brandListView,
      @NonNull AppCompatTextView brandNameView, @NonNull AppCompatTextView byBrandView,
      @NonNull AppCompatTextView bySceneView, @NonNull AppCompatTextView cartMoneyView,
      @NonNull AppCompatTextView charNumView, @NonNull RecyclerView contentListView,
      @NonNull RecyclerView downListView, @NonNull AppCompatTextView estimateView,
      @NonNull AppCompatTextView goCarView, @NonNull ConstraintLayout headBarView,
      @NonNull LinearLayoutCompat screenLayout, @NonNull AppCompatTextView seckillTextView,
      @NonNull AppCompatImageView seriesArrowView, @NonNull LinearLayoutCompat seriesLayout,
      @NonNull AppCompatTextView seriesTextView, @NonNull QuickBuySeriesView seriesView,
      @NonNull AppCompatTextView typeNameTextView, @NonNull AppCompatTextView typeTipTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bdMaterialButton = bdMaterialButton;
    this.brandArrowView = brandArrowView;
    this.brandIntegralView = brandIntegralView;
    this.brandLayout = brandLayout;
    this.brandListView = brandListView;
    this.brandNameView = brandNameView;
    this.byBrandView = byBrandView;
    this.bySceneView = bySceneView;
    this.cartMoneyView = cartMoneyView;
    this.charNumView = charNumView;
    this.contentListView = contentListView;
    this.downListView = downListView;
    this.estimateView = estimateView;
    this.goCarView = goCarView;
    this.headBarView = headBarView;
    this.screenLayout = screenLayout;
    this.seckillTextView = seckillTextView;
    this.seriesArrowView = seriesArrowView;
    this.seriesLayout = seriesLayout;
    this.seriesTextView = seriesTextView;
    this.seriesView = seriesView;
    this.typeNameTextView = typeNameTextView;
    this.typeTipTextView = typeTipTextView;
  }

  @Override
  @NonNull
  public StatusBarGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQuickBuyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add getRoot() to a hierarchy,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQuickBuyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call, so attachment happens only below; the parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.ac_quick_buy_list_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQuickBuyListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of these twenty-four lookups decides which id is reported: if both brandLayout
      // and typeTipTextView are missing, the error names brandLayout because it is checked first.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Each step reassigns id before searching, so when a break happens id holds exactly the id
      // that failed and no earlier one.
      id = R.id.bd_material_button;
      TextView bdMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (bdMaterialButton == null) {
        break missingId;
      }

      id = R.id.brandArrowView;
      LinearLayoutCompat brandArrowView = ViewBindings.findChildViewById(rootView, id);
      if (brandArrowView == null) {
        break missingId;
      }

      id = R.id.brandIntegralView;
      AppCompatTextView brandIntegralView = ViewBindings.findChildViewById(rootView, id);
      if (brandIntegralView == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      LinearLayoutCompat brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brandListView;
      RecyclerView brandListView = ViewBindings.findChildViewById(rootView, id);
      if (brandListView == null) {
        break missingId;
      }

      id = R.id.brandNameView;
      AppCompatTextView brandNameView = ViewBindings.findChildViewById(rootView, id);
      if (brandNameView == null) {
        break missingId;
      }

      id = R.id.byBrandView;
      AppCompatTextView byBrandView = ViewBindings.findChildViewById(rootView, id);
      if (byBrandView == null) {
        break missingId;
      }

      id = R.id.bySceneView;
      AppCompatTextView bySceneView = ViewBindings.findChildViewById(rootView, id);
      if (bySceneView == null) {
        break missingId;
      }

      id = R.id.cartMoneyView;
      AppCompatTextView cartMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (cartMoneyView == null) {
        break missingId;
      }

      id = R.id.charNumView;
      AppCompatTextView charNumView = ViewBindings.findChildViewById(rootView, id);
      if (charNumView == null) {
        break missingId;
      }

      id = R.id.contentListView;
      RecyclerView contentListView = ViewBindings.findChildViewById(rootView, id);
      if (contentListView == null) {
        break missingId;
      }

      id = R.id.downListView;
      RecyclerView downListView = ViewBindings.findChildViewById(rootView, id);
      if (downListView == null) {
        break missingId;
      }

      id = R.id.estimateView;
      AppCompatTextView estimateView = ViewBindings.findChildViewById(rootView, id);
      if (estimateView == null) {
        break missingId;
      }

      id = R.id.goCarView;
      AppCompatTextView goCarView = ViewBindings.findChildViewById(rootView, id);
      if (goCarView == null) {
        break missingId;
      }

      id = R.id.head_bar_view;
      ConstraintLayout headBarView = ViewBindings.findChildViewById(rootView, id);
      if (headBarView == null) {
        break missingId;
      }

      id = R.id.screenLayout;
      LinearLayoutCompat screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.seckillTextView;
      AppCompatTextView seckillTextView = ViewBindings.findChildViewById(rootView, id);
      if (seckillTextView == null) {
        break missingId;
      }

      id = R.id.seriesArrowView;
      AppCompatImageView seriesArrowView = ViewBindings.findChildViewById(rootView, id);
      if (seriesArrowView == null) {
        break missingId;
      }

      id = R.id.seriesLayout;
      LinearLayoutCompat seriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesLayout == null) {
        break missingId;
      }

      id = R.id.seriesTextView;
      AppCompatTextView seriesTextView = ViewBindings.findChildViewById(rootView, id);
      if (seriesTextView == null) {
        break missingId;
      }

      // If the layout puts a different class under this id, the assignment throws
      // ClassCastException instead of the missing-view NullPointerException.
      id = R.id.seriesView;
      QuickBuySeriesView seriesView = ViewBindings.findChildViewById(rootView, id);
      if (seriesView == null) {
        break missingId;
      }

      id = R.id.typeNameTextView;
      AppCompatTextView typeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTextView == null) {
        break missingId;
      }

      id = R.id.typeTipTextView;
      AppCompatTextView typeTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTipTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a StatusBarGroupView; a different root class
      // throws ClassCastException, but only after all child lookups have succeeded.
      return new AcQuickBuyListLayoutBinding((StatusBarGroupView) rootView, backButton,
          bdMaterialButton, brandArrowView, brandIntegralView, brandLayout, brandListView,
          brandNameView, byBrandView, bySceneView, cartMoneyView, charNumView, contentListView,
          downListView, estimateView, goCarView, headBarView, screenLayout, seckillTextView,
          seriesArrowView, seriesLayout, seriesTextView, seriesView, typeNameTextView,
          typeTipTextView);
    }
    // Turns the failing id into a name of the form package:id/entry, for example ending in
    // id/back_button when the first lookup fails, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no partly filled binding escapes, and callers see
    // the failure at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
