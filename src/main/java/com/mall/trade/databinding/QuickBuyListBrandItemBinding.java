/*
 * Gives typed access to the quick_buy_list_brand_item layout. Its root is a LinearLayoutCompat
 * holding a FrameLayout, an image, two text views and two triangle image views. inflate builds the
 * tree and then calls bind. bind looks up the six children in declaration order and either returns
 * a binding holding all of them or throws a NullPointerException naming the first it could not
 * find.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class QuickBuyListBrandItemBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not looked up in bind: it is the passed-in view cast to
   * LinearLayoutCompat, and getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView numberTextView;

  @NonNull
  public final AppCompatImageView triangleDownView;

  @NonNull
  public final AppCompatImageView triangleTopView;

  /**
   * Takes the root plus six children; bind is its only caller here, so every argument has already
   * been null-checked.
   */
  private QuickBuyListBrandItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout contentLayout, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView numberTextView,
      @NonNull AppCompatImageView triangleDownView, @NonNull AppCompatImageView triangleTopView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
    this.triangleDownView = triangleDownView;
    this.triangleTopView = triangleTopView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickBuyListBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickBuyListBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout params. Attaching is left to the addView below,
    // which throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.quick_buy_list_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickBuyListBrandItemBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so on a break it names the missing child. For example,
    // with only triangle_top_view absent, the message names triangle_top_view after five
    // successful lookups.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      AppCompatTextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      // The two triangle views are required like the rest, so removing either from the layout
      // makes bind throw rather than leave a null field.
      id = R.id.triangle_down_view;
      AppCompatImageView triangleDownView = ViewBindings.findChildViewById(rootView, id);
      if (triangleDownView == null) {
        break missingId;
      }

      id = R.id.triangle_top_view;
      AppCompatImageView triangleTopView = ViewBindings.findChildViewById(rootView, id);
      if (triangleTopView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; otherwise ClassCastException
      // is thrown.
      return new QuickBuyListBrandItemBinding((LinearLayoutCompat) rootView, contentLayout,
          imageView, nameTextView, numberTextView, triangleDownView, triangleTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
