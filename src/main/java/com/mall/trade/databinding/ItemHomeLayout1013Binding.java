/*
 * Binds the item_home_layout_1013 layout, whose root is a ConstraintLayout, to five child views: a
 * ConvenientBanner, a CardView, two image views and a LinearLayoutCompat. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up the five ids in a fixed order and
 * returns an instance only when all five are found; otherwise it throws naming the first missing
 * id. getRoot gives back the same root.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mall.trade.R;

public final class ItemHomeLayout1013Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner bannerView;

  @NonNull
  public final CardView headBanner;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final LinearLayoutCompat newProduct;

  /**
   * Only bind calls this, and only with five non-null views and a root already cast to
   * ConstraintLayout.
   */
  private ItemHomeLayout1013Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner bannerView, @NonNull CardView headBanner,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull LinearLayoutCompat newProduct) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.headBanner = headBanner;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.newProduct = newProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayout1013Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the layout root has no parent for layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayout1013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is kept false so that inflate returns the layout root. Attaching, if
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.item_home_layout_1013, parent, false);
    // If this flag is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLayout1013Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id set to the failing id and jumps past the return inside this
    // block.
    missingId: {
      id = R.id.bannerView;
      // bannerView is checked first. If it is absent, none of the other four ids are looked up,
      // and the message names bannerView.
      ConvenientBanner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.headBanner;
      CardView headBanner = ViewBindings.findChildViewById(rootView, id);
      if (headBanner == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.new_product;
      LinearLayoutCompat newProduct = ViewBindings.findChildViewById(rootView, id);
      if (newProduct == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ItemHomeLayout1013Binding((ConstraintLayout) rootView, bannerView, headBanner,
          imageView1, imageView2, newProduct);
    }
    // For example, if bannerView, headBanner and both image views are found but new_product is
    // not, id is R.id.new_product and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
