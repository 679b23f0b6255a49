/*
 * Wraps one inflated item_fx_sucai_video layout, holding a LinearLayout root and 17 required child
 * views as final fields. It follows the same steps as ItemFxSucaiLinkBinding: inflate builds the
 * view tree and passes it to bind, and bind checks each child by id before building the instance.
 * Its id set differs from the link layout in play, video-thumbnail and video_img_layout views, and
 * it has no iv_image, link_layout or tv_title_title. If any required child is absent, no instance
 * is built and a NullPointerException names the missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Built only through bind, because the constructor is private.
 */
public final class ItemFxSucaiVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the LinearLayout type depends on the cast in bind succeeding.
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
  public final ImageView ivLcollect;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivVideoThumb;

  @NonNull
  public final TextView jinHuoFlag;

  @NonNull
  public final LinearLayout lcollectLayout;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final TextView tvBrandName;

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

  /**
   * A RelativeLayout field, so the view with id video_img_layout must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout videoImgLayout;

  /**
   * Assumes every argument was checked for null by bind and stores each one unchanged.
   */
  private ItemFxSucaiVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView brandImage, @NonNull ConstraintLayout headView,
      @NonNull AppCompatImageView ivBrandLogo, @NonNull ImageView ivLcollect,
      @NonNull ImageView ivLoad, @NonNull ImageView ivPlay,
      @NonNull AppCompatImageView ivVideoThumb, @NonNull TextView jinHuoFlag,
      @NonNull LinearLayout lcollectLayout, @NonNull LinearLayout loadLayout,
      @NonNull TextView tvBrandName, @NonNull ExpandTextView tvContent, @NonNull TextView tvLcollect,
      @NonNull TextView tvLoad, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull RelativeLayout videoImgLayout) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.headView = headView;
    this.ivBrandLogo = ivBrandLogo;
    this.ivLcollect = ivLcollect;
    this.ivLoad = ivLoad;
    this.ivPlay = ivPlay;
    this.ivVideoThumb = ivVideoThumb;
    this.jinHuoFlag = jinHuoFlag;
    this.lcollectLayout = lcollectLayout;
    this.loadLayout = loadLayout;
    this.tvBrandName = tvBrandName;
    this.tvContent = tvContent;
    this.tvLcollect = tvLcollect;
    this.tvLoad = tvLoad;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoImgLayout = videoImgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemFxSucaiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxSucaiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root;
    // attachToRoot stays false so the root itself comes back.
    View root = inflater.inflate(R.layout.item_fx_sucai_video, parent, false);
    // Attaching is done here by hand, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must contain every id below and be a LinearLayout, or this throws instead of
   * returning.
   */
  @NonNull
  public static ItemFxSucaiVideoBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup so that a break leaves the id that failed, for
    // use in the message after the block.
    missingId: {
      id = R.id.brand_image;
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

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      // Like every field here, the lookup result is cast to the declared type, so a view of
      // another class under this id causes a ClassCastException rather than a null.
      AppCompatImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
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

      id = R.id.video_img_layout;
      RelativeLayout videoImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoImgLayout == null) {
        break missingId;
      }

      // Runs only when none of the 17 lookups broke out; rootView is then cast to LinearLayout.
      return new ItemFxSucaiVideoBinding((LinearLayout) rootView, brandImage, headView, ivBrandLogo,
          ivLcollect, ivLoad, ivPlay, ivVideoThumb, jinHuoFlag, lcollectLayout, loadLayout,
          tvBrandName, tvContent, tvLcollect, tvLoad, tvTime, tvTitle, videoImgLayout);
    }
    // Resolves the failing id to its resource name, e.g. a root without iv_play reports a name of
    // the form package:id/iv_play; later ids are never checked, so only the first gap is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
