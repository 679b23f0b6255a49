/*
 * Binds the item_sell_shelves_display layout: inflate builds it under a ConstraintLayout root,
 * bind looks up eleven required descendants by id, and the private constructor stores them as
 * final fields. Any missing id ends bind with a NullPointerException carrying that id's resource
 * name, so a returned binding never holds a null view. Each instance refers to one inflated tree
 * and keeps no other state.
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

public final class ItemSellShelvesDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget with the bottom_line id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView brandImage;

  /**
   * Also a plain View; only the presence of the guide_line id is required.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final LinearLayout imageLayout;

  /**
   * img1 through img3 are three separate required lookups; a layout with fewer image slots fails
   * bind at the first absent one.
   */
  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final TextView jinHuoFlag;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  private ItemSellShelvesDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull AppCompatImageView brandImage, @NonNull View guideLine,
      @NonNull LinearLayout imageLayout, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3,
      @NonNull TextView jinHuoFlag, @NonNull TextView tvBrandName, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.brandImage = brandImage;
    this.guideLine = guideLine;
    this.imageLayout = imageLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.jinHuoFlag = jinHuoFlag;
    this.tvBrandName = tvBrandName;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellShelvesDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; when attachToParent is true it must be non-null,
   * because addView is then called on it.
   */
  @NonNull
  public static ItemSellShelvesDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sell_shelves_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellShelvesDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so on a break the code after this block knows exactly
    // which one failed.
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

      id = R.id.guide_line;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // img_1, img_2 and img_3 are checked in that order; if img_2 and img_3 are both missing,
      // only img_2 is reported.
      id = R.id.img_1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.jin_huo_flag;
      TextView jinHuoFlag = ViewBindings.findChildViewById(rootView, id);
      if (jinHuoFlag == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemSellShelvesDisplayBinding((ConstraintLayout) rootView, bottomLine, brandImage,
          guideLine, imageLayout, img1, img2, img3, jinHuoFlag, tvBrandName, tvTitle, tvUpdateTime);
    }
    // The resource name has the form package:id/entry, so a missing jin_huo_flag is reported with
    // a message ending in :id/jin_huo_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
