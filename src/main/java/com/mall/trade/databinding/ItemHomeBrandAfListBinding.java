/*
 * Inflates or wraps the home brand list layout and binds seven children under a ConstraintLayout
 * root: a background image, a ConvenientBanner, a RecyclerView, a title image, two text views and
 * tv3. bind looks them up in that order, stopping at the first miss, and only a full set produces
 * the binding. A failure throws NullPointerException whose message carries the resource name of
 * the child not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mall.trade.R;

public final class ItemHomeBrandAfListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandBgView;

  @NonNull
  public final ConvenientBanner headBanner;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final AppCompatImageView titleImgView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Declared as ImageView, not TextView, so the view under R.id.tv_3 must be an image view or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tv3;

  private ItemHomeBrandAfListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandBgView, @NonNull ConvenientBanner headBanner,
      @NonNull RecyclerView rvBrandList, @NonNull AppCompatImageView titleImgView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull ImageView tv3) {
    this.rootView = rootView;
    this.brandBgView = brandBgView;
    this.headBanner = headBanner;
    this.rvBrandList = rvBrandList;
    this.titleImgView = titleImgView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBrandAfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBrandAfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root instead of parent, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.item_home_brand_af_list, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBrandAfListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Seven checks in fixed order; e.g. if the first four are found and tv_1 is missing, id is
    // R.id.tv_1, the tv_2 and tv_3 lookups are skipped, and the message names tv_1.
    missingId: {
      id = R.id.brand_bg_view;
      ImageView brandBgView = ViewBindings.findChildViewById(rootView, id);
      if (brandBgView == null) {
        break missingId;
      }

      id = R.id.headBanner;
      ConvenientBanner headBanner = ViewBindings.findChildViewById(rootView, id);
      if (headBanner == null) {
        break missingId;
      }

      id = R.id.rv_brand_list;
      RecyclerView rvBrandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandList == null) {
        break missingId;
      }

      id = R.id.title_img_view;
      AppCompatImageView titleImgView = ViewBindings.findChildViewById(rootView, id);
      if (titleImgView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      ImageView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast to ConstraintLayout
      // happens here, after the lookups.
      return new ItemHomeBrandAfListBinding((ConstraintLayout) rootView, brandBgView, headBanner,
          rvBrandList, titleImgView, tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
