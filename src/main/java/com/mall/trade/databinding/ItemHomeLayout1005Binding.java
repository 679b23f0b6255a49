/*
 * Binds an inflated item_home_layout_1005 tree, a ConstraintLayout root, to a holder with a
 * MarqueeView, a FrameLayout, two RecyclerViews and a title image. Both inflate overloads end in
 * bind, which resolves the five children in a fixed order and throws on the first one missing, so
 * the private constructor only ever sees complete trees. The two lists share a type and differ
 * only by id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.sunfusheng.marqueeview.MarqueeView;

public final class ItemHomeLayout1005Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarqueeView marqueeview;

  @NonNull
  public final FrameLayout marqueeviewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView, told apart from recyclerView only by its id, sub_img_list against
   * recycler_view; swapping the ids would silently swap the two fields.
   */
  @NonNull
  public final RecyclerView subImgList;

  @NonNull
  public final AppCompatImageView titleImgView;

  private ItemHomeLayout1005Binding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeView marqueeview, @NonNull FrameLayout marqueeviewLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView subImgList,
      @NonNull AppCompatImageView titleImgView) {
    this.rootView = rootView;
    this.marqueeview = marqueeview;
    this.marqueeviewLayout = marqueeviewLayout;
    this.recyclerView = recyclerView;
    this.subImgList = subImgList;
    this.titleImgView = titleImgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayout1005Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayout1005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attaching is done below, so true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_layout_1005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLayout1005Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // marqueeview and marqueeview_layout are separate required lookups; a layout keeping only
      // one of them still fails bind.
      id = R.id.marqueeview;
      MarqueeView marqueeview = ViewBindings.findChildViewById(rootView, id);
      if (marqueeview == null) {
        break missingId;
      }

      id = R.id.marqueeview_layout;
      FrameLayout marqueeviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (marqueeviewLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // With recycler_view found but sub_img_list absent, the message names sub_img_list, and
      // title_img_view is never checked.
      id = R.id.sub_img_list;
      RecyclerView subImgList = ViewBindings.findChildViewById(rootView, id);
      if (subImgList == null) {
        break missingId;
      }

      id = R.id.title_img_view;
      AppCompatImageView titleImgView = ViewBindings.findChildViewById(rootView, id);
      if (titleImgView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new ItemHomeLayout1005Binding((ConstraintLayout) rootView, marqueeview,
          marqueeviewLayout, recyclerView, subImgList, titleImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
