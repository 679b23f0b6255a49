/*
 * Connects the fragment_material_zone_factory layout to typed fields. Either inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up ten required child
 * views by id and passes them, with the root, to the private constructor. A binding therefore
 * exists only when every view was found, and callers reach the top of the tree through getRoot.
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

public final class FragmentMaterialZoneFactoryBinding implements ViewBinding {
  /**
   * Typed as StatusBarGroupView because bind casts the inflated root to that class, so getRoot can
   * return it without another cast.
   */
  @NonNull
  private final StatusBarGroupView rootView;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final RecyclerView cateListView;

  @NonNull
  public final ConstraintLayout headBarView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView materialListView;

  @NonNull
  public final FrameLayout moreBrandBtn;

  @NonNull
  public final LinearLayout pageDefault;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tagListView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after each lookup has returned a non-null view.
   */
  private FragmentMaterialZoneFactoryBinding(@NonNull StatusBarGroupView rootView,
      @NonNull LinearLayout brandLayout, @NonNull RecyclerView cateListView,
      @NonNull ConstraintLayout headBarView, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView materialListView, @NonNull FrameLayout moreBrandBtn,
      @NonNull LinearLayout pageDefault, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView tagListView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.brandLayout = brandLayout;
    this.cateListView = cateListView;
    this.headBarView = headBarView;
    this.ivBack = ivBack;
    this.materialListView = materialListView;
    this.moreBrandBtn = moreBrandBtn;
    this.pageDefault = pageDefault;
    this.refreshLayout = refreshLayout;
    this.tagListView = tagListView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public StatusBarGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialZoneFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialZoneFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because an attaching inflate returns the parent rather
    // than the new root, and bind would then search and cast the wrong view. A given parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_material_zone_factory, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialZoneFactoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Each step stores id before its lookup, and the first null result ends the block, so only
      // the first missing view in this order is reported. For example, if brandLayout and
      // cateListView are found but head_bar_view is not, the break leaves id equal to
      // R.id.head_bar_view.
      id = R.id.brandLayout;
      LinearLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.cateListView;
      RecyclerView cateListView = ViewBindings.findChildViewById(rootView, id);
      if (cateListView == null) {
        break missingId;
      }

      id = R.id.head_bar_view;
      ConstraintLayout headBarView = ViewBindings.findChildViewById(rootView, id);
      if (headBarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.material_list_view;
      RecyclerView materialListView = ViewBindings.findChildViewById(rootView, id);
      if (materialListView == null) {
        break missingId;
      }

      id = R.id.more_brand_btn;
      FrameLayout moreBrandBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBrandBtn == null) {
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

      id = R.id.tag_list_view;
      RecyclerView tagListView = ViewBindings.findChildViewById(rootView, id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast throws ClassCastException if
      // the layout's root is not a StatusBarGroupView.
      return new FragmentMaterialZoneFactoryBinding((StatusBarGroupView) rootView, brandLayout,
          cateListView, headBarView, ivBack, materialListView, moreBrandBtn, pageDefault,
          refreshLayout, tagListView, tvTitle);
    }
    // Converts the failing id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException naming its resource, never as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
