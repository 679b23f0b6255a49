/*
 * Wraps one inflated item_fx_sucai_link layout and exposes its 17 required child views as final
 * fields typed to match the layout. Callers either use inflate, which inflates the layout and
 * passes the root to bind, or call bind on a root view they already have. bind looks up every
 * child by resource id in a fixed order and builds the object only when all of them are found, so
 * a built instance never holds a null view. No other state is kept, and the fields never change
 * after construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.ExpandTextView;

/**
 * Final and with a private constructor, so instances come only from bind, either directly or
 * through inflate.
 */
public final class ItemFxSucaiLinkBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView brandImage;

  @NonNull
  public final ConstraintLayout headView;

  @NonNull
  public final AppCompatImageView ivBrandLogo;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivLcollect;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final TextView jinHuoFlag;

  @NonNull
  public final LinearLayout lcollectLayout;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final TextView tvBrandName;

  /**
   * Typed as the app's ExpandTextView, so the view with id tv_content must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvLcollect;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTitle;

  /**
   * Only stores references; bind has already checked that each one is non-null before calling
   * here.
   */
  private ItemFxSucaiLinkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView brandImage, @NonNull ConstraintLayout headView,
      @NonNull AppCompatImageView ivBrandLogo, @NonNull AppCompatImageView ivImage,
      @NonNull ImageView ivLcollect, @NonNull ImageView ivLoad, @NonNull TextView jinHuoFlag,
      @NonNull LinearLayout lcollectLayout, @NonNull LinearLayout linkLayout,
      @NonNull LinearLayout loadLayout, @NonNull TextView tvBrandName,
      @NonNull ExpandTextView tvContent, @NonNull TextView tvLcollect, @NonNull TextView tvLoad,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleTitle) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.headView = headView;
    this.ivBrandLogo = ivBrandLogo;
    this.ivImage = ivImage;
    this.ivLcollect = ivLcollect;
    this.ivLoad = ivLoad;
    this.jinHuoFlag = jinHuoFlag;
    this.lcollectLayout = lcollectLayout;
    this.linkLayout = linkLayout;
    this.loadLayout = loadLayout;
    this.tvBrandName = tvBrandName;
    this.tvContent = tvContent;
    this.tvLcollect = tvLcollect;
    this.tvLoad = tvLoad;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleTitle = tvTitleTitle;
  }

  /**
   * Returns the same view that was passed to bind, and callers use it as the item's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params for the root,
   * and nothing is attached.
   */
  @NonNull
  public static ItemFxSucaiLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxSucaiLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build the root's layout
    // params; the root is then attached by addView below, which keeps the returned view the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_fx_sucai_link, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout, such as a reused item view.
   */
  @NonNull
  public static ItemFxSucaiLinkBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path; id is set before each
    // lookup, so after a break it holds the first missing id in this order.
    missingId: {
      id = R.id.brand_image;
      // findChildViewById returns null when no view under rootView has this id; a found view is
      // cast to the declared variable type.
      AppCompatImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.head_view;
      ConstraintLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_brand_logo;
      AppCompatImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_lcollect;
      ImageView ivLcollect = ViewBindings.findChildViewById(rootView, id);
      if (ivLcollect == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.jin_huo_flag;
      TextView jinHuoFlag = ViewBindings.findChildViewById(rootView, id);
      if (jinHuoFlag == null) {
        break missingId;
      }

      id = R.id.lcollect_layout;
      LinearLayout lcollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (lcollectLayout == null) {
        break missingId;
      }

      id = R.id.link_layout;
      LinearLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.load_layout;
      LinearLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lcollect;
      TextView tvLcollect = ViewBindings.findChildViewById(rootView, id);
      if (tvLcollect == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_title;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed; the cast throws a ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemFxSucaiLinkBinding((LinearLayout) rootView, brandImage, headView, ivBrandLogo,
          ivImage, ivLcollect, ivLoad, jinHuoFlag, lcollectLayout, linkLayout, loadLayout,
          tvBrandName, tvContent, tvLcollect, tvLoad, tvTime, tvTitle, tvTitleTitle);
    }
    // Turns the id left by the break into its resource name, e.g. if tv_time is absent the block
    // exits with id equal to R.id.tv_time, and the message ends in a name of the form
    // package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
