/*
 * Binds the brand item layout, whose root is a ConstraintLayout, to five typed child views: bgView
 * as a plain View, two LinearLayout containers, an image view and a name text view. The inflate
 * overloads build the tree from R.layout.item_brand and pass it to bind. bind fills the fields, or
 * throws naming the first id it could not find.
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

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a cast failure.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final AppCompatImageView headBannerView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout topView;

  private ItemBrandBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull LinearLayout bottomView, @NonNull AppCompatImageView headBannerView,
      @NonNull TextView nameTextView, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bottomView = bottomView;
    this.headBannerView = headBannerView;
    this.nameTextView = nameTextView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets layout parameters be generated for the root without attaching
    // it; attachment happens in the check below, and only when requested.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // findChildViewById is generic, so the result is cast to LinearLayout at this assignment. A
      // view with this id of another class throws ClassCastException instead of taking the
      // missing-id path.
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.head_banner_view;
      AppCompatImageView headBannerView = ViewBindings.findChildViewById(rootView, id);
      if (headBannerView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ItemBrandBinding((ConstraintLayout) rootView, bgView, bottomView,
          headBannerView, nameTextView, topView);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, it is
    // R.id.head_banner_view when bgView and bottom_view were found but the banner was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
