/*
 * Binds the goods_item_head_img layout, a LinearLayout root with a single required
 * AppCompatImageView, sdv_item_head_img. Either inflate overload builds the tree and calls bind,
 * which accepts it only if that image is found under the root.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class GoodsItemHeadImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null whenever a binding exists, since bind throws before construction if the lookup fails.
   */
  @NonNull
  public final AppCompatImageView sdvItemHeadImg;

  private GoodsItemHeadImgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView sdvItemHeadImg) {
    this.rootView = rootView;
    this.sdvItemHeadImg = sdvItemHeadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout itself, which the cast in bind depends on; a
    // non-null parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.goods_item_head_img, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemHeadImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sdv_item_head_img;
      AppCompatImageView sdvItemHeadImg = ViewBindings.findChildViewById(rootView, id);
      // With only one lookup, a failure here always reports sdv_item_head_img.
      if (sdvItemHeadImg == null) {
        break missingId;
      }

      return new GoodsItemHeadImgBinding((LinearLayout) rootView, sdvItemHeadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
