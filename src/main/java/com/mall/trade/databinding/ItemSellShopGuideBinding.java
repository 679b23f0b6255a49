/*
 * Binds the item_sell_shop_guide layout by finding ten required descendants under its
 * ConstraintLayout root and keeping them as final fields. inflate creates the tree and hands it to
 * bind; bind is the only caller of the private constructor and throws a NullPointerException
 * naming the first missing id, so callers can use every field without null checks. Instances share
 * no state and each covers a single inflated tree.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemSellShopGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type: bind only requires that the bottom_line id exists, not any particular widget
   * class.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView brandImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View guideLine;

  @NonNull
  public final TextView jinHuoFlag;

  /**
   * Typed as AppCompatImageView, so assigning this field needs a view of that class or a subclass
   * under sdv_image.
   */
  @NonNull
  public final AppCompatImageView sdvImage;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvUpdateTime;

  private ItemSellShopGuideBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull AppCompatImageView brandImage, @NonNull LinearLayout contentLayout,
      @NonNull View guideLine, @NonNull TextView jinHuoFlag,
      @NonNull AppCompatImageView sdvImage, @NonNull TextView tvBrandName,
      @NonNull TextView tvContent, @NonNull TextView tvSeries, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.brandImage = brandImage;
    this.contentLayout = contentLayout;
    this.guideLine = guideLine;
    this.jinHuoFlag = jinHuoFlag;
    this.sdvImage = sdvImage;
    this.tvBrandName = tvBrandName;
    this.tvContent = tvContent;
    this.tvSeries = tvSeries;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view unattached and without a parent, so root layout params from the XML are not
   * applied.
   */
  @NonNull
  public static ItemSellShopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellShopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself; attaching is then done
    // by addView below, only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sell_shop_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellShopGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and falls through to the throw, carrying the id
    // that was being searched.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.brand_image;
      AppCompatImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guide_line;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.jin_huo_flag;
      TextView jinHuoFlag = ViewBindings.findChildViewById(rootView, id);
      if (jinHuoFlag == null) {
        break missingId;
      }

      // A view under sdv_image that is not an AppCompatImageView fails the assignment with
      // ClassCastException rather than reaching the null check.
      id = R.id.sdv_image;
      AppCompatImageView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // All ten views were found by this point; the root cast still fails if the layout root is
      // not a ConstraintLayout.
      return new ItemSellShopGuideBinding((ConstraintLayout) rootView, bottomLine, brandImage,
          contentLayout, guideLine, jinHuoFlag, sdvImage, tvBrandName, tvContent, tvSeries,
          tvUpdateTime);
    }
    // For example, a missing tv_series produces a message ending in :id/tv_series, the resource
    // name getResourceName returns for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
