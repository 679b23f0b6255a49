/*
 * Holds the views of the item_rewards_item layout: a LinearLayoutCompat root with three
 * AppCompatTextViews, an AppCompatImageView and a nested LinearLayoutCompat, each in a final
 * public field. Every instance is created through bind, either directly on an existing view or
 * after one of the inflate overloads. bind looks up the five children in a fixed order and stops
 * at the first one that is absent. Only when all five resolve does the private constructor run, so
 * every field of a returned binding is non-null.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemRewardsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView descView;

  /**
   * A nested container rather than a leaf view, so callers can add or remove children inside it
   * through this reference.
   */
  @NonNull
  public final LinearLayoutCompat goodsView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemRewardsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descView, @NonNull LinearLayoutCompat goodsView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.descView = descView;
    this.goodsView = goodsView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root, because with attachToRoot true it
    // would return the parent; bind therefore always searches the item's tree.
    View root = inflater.inflate(R.layout.item_rewards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.descView;
      // Lookup order decides which ID is reported when several are missing: descView is checked
      // first, so it is named even if titleView is also absent.
      AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.goodsView;
      LinearLayoutCompat goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat.
      return new ItemRewardsItemBinding((LinearLayoutCompat) rootView, descView, goodsView,
          imageView, nameView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
