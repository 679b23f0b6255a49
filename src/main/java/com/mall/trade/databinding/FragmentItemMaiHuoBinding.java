/*
 * Binds R.layout.fragment_item_mai_huo, whose ConstraintLayout root holds seventeen required child
 * views: nested ConstraintLayouts, ImageViews, TextViews, plain Views, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and delegates to bind. bind fetches each child by
 * id in a fixed order and aborts on the first null with a NullPointerException naming that id.
 * Otherwise it passes every view to the private constructor, so callers get a holder whose public
 * final fields are all non-null, with the root reached through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentItemMaiHuoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allEmptyLayout;

  @NonNull
  public final ConstraintLayout brandButton;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout clCommonLoadingParent;

  /**
   * divideLine and shadowView are declared as plain View and need a cast for any widget-specific
   * call.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final ConstraintLayout listEmptyLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView loadAnimation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final ConstraintLayout tagButton;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvTag;

  /**
   * The parameter order must match the argument list in bind. Many parameters share a type, so a
   * swapped pair of ConstraintLayouts, ImageViews or TextViews would still compile and bind the
   * wrong view to a field.
   */
  private FragmentItemMaiHuoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allEmptyLayout, @NonNull ConstraintLayout brandButton,
      @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout clCommonLoadingParent,
      @NonNull View divideLine, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivLoadingIcon, @NonNull ConstraintLayout listEmptyLayout,
      @NonNull RecyclerView listView, @NonNull ImageView loadAnimation,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View shadowView,
      @NonNull ImageView switchButton, @NonNull ConstraintLayout tagButton,
      @NonNull TextView tvBrand, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.allEmptyLayout = allEmptyLayout;
    this.brandButton = brandButton;
    this.buttonLayout = buttonLayout;
    this.clCommonLoadingParent = clCommonLoadingParent;
    this.divideLine = divideLine;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivLoadingIcon = ivLoadingIcon;
    this.listEmptyLayout = listEmptyLayout;
    this.listView = listView;
    this.loadAnimation = loadAnimation;
    this.refreshLayout = refreshLayout;
    this.shadowView = shadowView;
    this.switchButton = switchButton;
    this.tagButton = tagButton;
    this.tvBrand = tvBrand;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemMaiHuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so no container supplies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemMaiHuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view itself, and parent is used only for layout
    // params. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_item_mai_huo, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemMaiHuoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each lookup that returns null breaks out of this block. Control then jumps past the return
    // to the error path after the block.
    missingId: {
      id = R.id.all_empty_layout;
      // findChildViewById returns null when no view under the root carries the id, and that null
      // is the only way this block is left early.
      ConstraintLayout allEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (allEmptyLayout == null) {
        break missingId;
      }

      id = R.id.brand_button;
      ConstraintLayout brandButton = ViewBindings.findChildViewById(rootView, id);
      if (brandButton == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cl_common_loading_parent;
      ConstraintLayout clCommonLoadingParent = ViewBindings.findChildViewById(rootView, id);
      if (clCommonLoadingParent == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      // Each id is assigned before its lookup, so on a break id names exactly this view. Swapping
      // the two lines would make the message report the previous view instead.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.list_empty_layout;
      ConstraintLayout listEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.load_animation;
      ImageView loadAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadAnimation == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.switch_button;
      ImageView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tag_button;
      ConstraintLayout tagButton = ViewBindings.findChildViewById(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of the wrong type is detected only after all
      // seventeen children have been found.
      return new FragmentItemMaiHuoBinding((ConstraintLayout) rootView, allEmptyLayout, brandButton,
          buttonLayout, clCommonLoadingParent, divideLine, iv1, iv2, ivLoadingIcon, listEmptyLayout,
          listView, loadAnimation, refreshLayout, shadowView, switchButton, tagButton, tvBrand,
          tvTag);
    }
    // If iv_2 is absent, id still holds R.id.iv_2 at the break. The message then ends in the
    // resource name for iv_2, and later views such as tv_tag are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
