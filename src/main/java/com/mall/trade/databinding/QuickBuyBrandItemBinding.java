/*
 * Gives typed access to the quick_buy_brand_item layout: a FrameLayout root holding an
 * AppCompatImageView and an AppCompatTextView. inflate builds the tree and passes it to bind. bind
 * returns a binding only when both children are found, and otherwise throws naming the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class QuickBuyBrandItemBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout as the public rootView field, and is what getRoot returns.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Not looked up: bind fills it with the cast root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout rootView;

  private QuickBuyBrandItemBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView nameTextView,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuickBuyBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickBuyBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_buy_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickBuyBrandItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run image first, so if both children are absent the exception names imageView.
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

      // This cast throws ClassCastException when the inflated root is not a FrameLayout.
      FrameLayout rootView1 = (FrameLayout) rootView;

      return new QuickBuyBrandItemBinding((FrameLayout) rootView, imageView, nameTextView,
          rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
