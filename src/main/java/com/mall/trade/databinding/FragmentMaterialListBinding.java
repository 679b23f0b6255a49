/*
 * Binds the views of the fragment_material_list layout, whose root is a ConstraintLayout, into
 * sixteen public final fields. Callers get a binding either through an inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind directly on a root that is
 * already inflated. bind looks up each child by ID in a fixed order and throws as soon as one is
 * missing, so a returned binding always has every field set. Nothing is shared between instances;
 * each binding refers only to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMaterialListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout brandButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView hotSortButton;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final LinearLayout labelButton;

  @NonNull
  public final FrameLayout loadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as plain View, so any view class carrying the shadow_view ID satisfies the lookup,
   * but type-specific methods need a cast by the caller.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView timeSortButton;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout typeButton;

  /**
   * Private; bind is the only caller and passes every view only after it was found.
   */
  private FragmentMaterialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout brandButton, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout filterLayout, @NonNull TextView hotSortButton,
      @NonNull ImageView ivLoad, @NonNull LinearLayout labelButton,
      @NonNull FrameLayout loadLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View shadowView,
      @NonNull LinearLayout sortLayout, @NonNull TextView timeSortButton,
      @NonNull TextView tvBrand, @NonNull TextView tvLabel, @NonNull TextView tvType,
      @NonNull LinearLayout typeButton) {
    this.rootView = rootView;
    this.brandButton = brandButton;
    this.emptyLayout = emptyLayout;
    this.filterLayout = filterLayout;
    this.hotSortButton = hotSortButton;
    this.ivLoad = ivLoad;
    this.labelButton = labelButton;
    this.loadLayout = loadLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shadowView = shadowView;
    this.sortLayout = sortLayout;
    this.timeSortButton = timeSortButton;
    this.tvBrand = tvBrand;
    this.tvLabel = tvLabel;
    this.tvType = tvType;
    this.typeButton = typeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to callers that add the root to a container themselves; with no parent, the root
    // tag's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root, so
    // attaching is deferred to the next step and bind always receives the root itself.
    View root = inflater.inflate(R.layout.fragment_material_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource ID can be reported.
    int id;
    // Lookups run in the order shown; if tv_label is missing, the thirteen lookups before it pass,
    // id stays at R.id.tv_label, and tv_type and type_button are skipped.
    missingId: {
      id = R.id.brand_button;
      LinearLayout brandButton = ViewBindings.findChildViewById(rootView, id);
      if (brandButton == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.hot_sort_button;
      TextView hotSortButton = ViewBindings.findChildViewById(rootView, id);
      if (hotSortButton == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.label_button;
      LinearLayout labelButton = ViewBindings.findChildViewById(rootView, id);
      if (labelButton == null) {
        break missingId;
      }

      id = R.id.load_layout;
      FrameLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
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

      id = R.id.shadow_view;
      // The target type here is View, so, unlike the other lookups, this one cannot fail on a type
      // mismatch; it can only fail because the view is missing.
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.time_sort_button;
      TextView timeSortButton = ViewBindings.findChildViewById(rootView, id);
      if (timeSortButton == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.type_button;
      LinearLayout typeButton = ViewBindings.findChildViewById(rootView, id);
      if (typeButton == null) {
        break missingId;
      }

      // All sixteen children were found; the cast requires the layout's top-level view to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentMaterialListBinding((ConstraintLayout) rootView, brandButton, emptyLayout,
          filterLayout, hotSortButton, ivLoad, labelButton, loadLayout, recyclerView, refreshLayout,
          shadowView, sortLayout, timeSortButton, tvBrand, tvLabel, tvType, typeButton);
    }
    // Converts the ID left in id to its package:type/entry name for the message, so the failure
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
