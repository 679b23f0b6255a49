/*
 * Holds typed references to the fifteen named views of layout item_material_factory_layout, whose
 * root is a LinearLayoutCompat. They are six text views, four image views, two LinearLayouts, a
 * CardView, a FrameLayout and a RecyclerView. Either inflate overload produces the tree and passes
 * it to bind, which resolves every id in a fixed order and builds the holder only if all fifteen
 * are present. Every field is therefore non-null once an instance exists, and getRoot returns the
 * root typed as LinearLayoutCompat.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemMaterialFactoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatImageView iconShare;

  @NonNull
  public final LinearLayout linkView;

  /**
   * Only located here; this class sets no adapter on it, so filling it is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView sdvLinkImage;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final AppCompatImageView singleImage;

  @NonNull
  public final CardView singleImageLayout;

  @NonNull
  public final AppCompatTextView tagView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvLinkContent;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final FrameLayout videoImageLayout;

  @NonNull
  public final AppCompatImageView videoImageView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMaterialFactoryLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView dateView,
      @NonNull AppCompatImageView iconShare, @NonNull LinearLayout linkView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView sdvLinkImage,
      @NonNull LinearLayout shareButton, @NonNull AppCompatImageView singleImage,
      @NonNull CardView singleImageLayout, @NonNull AppCompatTextView tagView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvLinkContent,
      @NonNull AppCompatTextView tvShare, @NonNull FrameLayout videoImageLayout,
      @NonNull AppCompatImageView videoImageView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dateView = dateView;
    this.iconShare = iconShare;
    this.linkView = linkView;
    this.recyclerView = recyclerView;
    this.sdvLinkImage = sdvLinkImage;
    this.shareButton = shareButton;
    this.singleImage = singleImage;
    this.singleImageLayout = singleImageLayout;
    this.tagView = tagView;
    this.titleView = titleView;
    this.tvLinkContent = tvLinkContent;
    this.tvShare = tvShare;
    this.videoImageLayout = videoImageLayout;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialFactoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialFactoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. A true attachToParent
    // then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_material_factory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialFactoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out leaves id on the first missing view in this
    // order. For example, if tv_share (13th) and video_image_view (15th) are both absent, the
    // search stops at tv_share, the message names it, and video_image_view is never looked up. A
    // successful call performs fifteen subtree searches in all.
    missingId: {
      id = R.id.contentView;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dateView;
      AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.icon_share;
      AppCompatImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.link_view;
      LinearLayout linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sdv_link_image;
      AppCompatImageView sdvLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvLinkImage == null) {
        break missingId;
      }

      id = R.id.share_button;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.single_image;
      AppCompatImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.single_image_layout;
      // The only CardView among the bound views; its field type must match the view declared in
      // the layout for the assignment to succeed.
      CardView singleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleImageLayout == null) {
        break missingId;
      }

      id = R.id.tagView;
      AppCompatTextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_link_content;
      AppCompatTextView tvLinkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkContent == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.video_image_layout;
      FrameLayout videoImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoImageLayout == null) {
        break missingId;
      }

      id = R.id.video_image_view;
      AppCompatImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all fifteen lookups succeed, so a
      // different root type throws ClassCastException at this point.
      return new ItemMaterialFactoryLayoutBinding((LinearLayoutCompat) rootView, contentView,
          dateView, iconShare, linkView, recyclerView, sdvLinkImage, shareButton, singleImage,
          singleImageLayout, tagView, titleView, tvLinkContent, tvShare, videoImageLayout,
          videoImageView);
    }
    // Reached only through a break; getResourceName turns the failing int id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
