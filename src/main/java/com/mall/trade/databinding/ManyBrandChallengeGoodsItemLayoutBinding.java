/*
 * Holds typed references to the child views of the many_brand_challenge_goods_item_layout layout,
 * whose FrameLayout root is reachable only through getRoot. Both inflate overloads create the tree
 * and delegate to bind. bind looks up each child by id in a fixed order and returns a complete
 * instance, or throws naming the first id it could not find.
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

public final class ManyBrandChallengeGoodsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final AppCompatTextView buttonView;

  @NonNull
  public final LinearLayoutCompat changeNumLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView selectedNumView;

  @NonNull
  public final AppCompatImageView subtractView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Called only from bind once every view was found, so no argument is null and no check is
   * repeated here.
   */
  private ManyBrandChallengeGoodsItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView addButton, @NonNull AppCompatTextView buttonView,
      @NonNull LinearLayoutCompat changeNumLayout, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView priceView, @NonNull AppCompatTextView selectedNumView,
      @NonNull AppCompatImageView subtractView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.buttonView = buttonView;
    this.changeNumLayout = changeNumLayout;
    this.imageView = imageView;
    this.priceView = priceView;
    this.selectedNumView = selectedNumView;
    this.subtractView = subtractView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManyBrandChallengeGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent so LayoutParams can be generated, but never attaches during inflation, so
   * the returned view is the item root that bind expects. When attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static ManyBrandChallengeGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.many_brand_challenge_goods_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores the id first, so a missing child such as price_view makes the message name
   * price_view. Views are checked from add_button through titleView, and only the first gap is
   * reported even if several are missing.
   */
  @NonNull
  public static ManyBrandChallengeGoodsItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.add_button;
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.button_view;
      AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.changeNumLayout;
      LinearLayoutCompat changeNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNumLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.price_view;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.selected_num_view;
      AppCompatTextView selectedNumView = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumView == null) {
        break missingId;
      }

      id = R.id.subtractView;
      AppCompatImageView subtractView = ViewBindings.findChildViewById(rootView, id);
      if (subtractView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed. A layout that has every
      // child but a different root class therefore fails here with ClassCastException, not with
      // the missing-view message.
      return new ManyBrandChallengeGoodsItemLayoutBinding((FrameLayout) rootView, addButton,
          buttonView, changeNumLayout, imageView, priceView, selectedNumView, subtractView,
          titleView);
    }
    // Reached only through a break, with id holding the absent child. The id is converted to its
    // resource name so the thrown message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
