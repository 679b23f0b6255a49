/*
 * Binds item_fx_sucai_img, a LinearLayout root holding fifteen required child views. These include
 * brand images and a brand name, a header ConstraintLayout, an image RecyclerView, lcollect and
 * load rows with their icons and labels, time and title texts, and an ExpandTextView for content.
 * inflate builds the tree and calls bind, which resolves each id in a fixed order and throws a
 * NullPointerException naming the first one missing. Fields are final, so a binding stays tied to
 * the one view tree it was built from, and another tree needs its own bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.ExpandTextView;

public final class ItemFxSucaiImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView brandImage;

  @NonNull
  public final ConstraintLayout headView;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final AppCompatImageView ivBrandLogo;

  @NonNull
  public final ImageView ivLcollect;

  @NonNull
  public final ImageView ivLoad;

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

  private ItemFxSucaiImgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView brandImage, @NonNull ConstraintLayout headView,
      @NonNull RecyclerView imgRecyclerView, @NonNull AppCompatImageView ivBrandLogo,
      @NonNull ImageView ivLcollect, @NonNull ImageView ivLoad, @NonNull TextView jinHuoFlag,
      @NonNull LinearLayout lcollectLayout, @NonNull LinearLayout loadLayout,
      @NonNull TextView tvBrandName, @NonNull ExpandTextView tvContent,
      @NonNull TextView tvLcollect, @NonNull TextView tvLoad, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.headView = headView;
    this.imgRecyclerView = imgRecyclerView;
    this.ivBrandLogo = ivBrandLogo;
    this.ivLcollect = ivLcollect;
    this.ivLoad = ivLoad;
    this.jinHuoFlag = jinHuoFlag;
    this.lcollectLayout = lcollectLayout;
    this.loadLayout = loadLayout;
    this.tvBrandName = tvBrandName;
    this.tvContent = tvContent;
    this.tvLcollect = tvLcollect;
    this.tvLoad = tvLoad;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFxSucaiImgBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxSucaiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root that bind casts. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_fx_sucai_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxSucaiImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fifteen lookups run in this order. The first null breaks out and leaves id pointing at the
    // view that was missing.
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

      id = R.id.img_recyclerView;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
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
      // Each typed field relies on the layout declaring a matching view class, since the generic
      // result is cast on assignment. A mismatch, such as a plain TextView under tv_content,
      // raises ClassCastException here rather than the missing-view error.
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

      // Runs only after all fifteen views are found. The LinearLayout cast is the last check and
      // throws ClassCastException for a root of another type.
      return new ItemFxSucaiImgBinding((LinearLayout) rootView, brandImage, headView,
          imgRecyclerView, ivBrandLogo, ivLcollect, ivLoad, jinHuoFlag, lcollectLayout, loadLayout,
          tvBrandName, tvContent, tvLcollect, tvLoad, tvTime, tvTitle);
    }
    // For example, if tv_time is absent, the thirteen lookups before it succeed and id is left at
    // R.id.tv_time. The message then carries that resource name, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
