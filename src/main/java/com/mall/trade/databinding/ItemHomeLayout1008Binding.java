/*
 * Binds an inflated item_home_layout_1008 tree, whose root is a CardView, to a holder with a
 * ConvenientBanner, an image and a LinearLayoutCompat. The root also serves as headBanner, so
 * three children are looked up by id and the root is cast. Both inflate overloads end in bind,
 * which throws NullPointerException naming the first missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mall.trade.R;

public final class ItemHomeLayout1008Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConvenientBanner bannerView;

  /**
   * Same object as the root returned by getRoot, not a separate card inside it.
   */
  @NonNull
  public final CardView headBanner;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat newProduct;

  private ItemHomeLayout1008Binding(@NonNull CardView rootView,
      @NonNull ConvenientBanner bannerView, @NonNull CardView headBanner,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayoutCompat newProduct) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.headBanner = headBanner;
    this.imageView = imageView;
    this.newProduct = newProduct;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayout1008Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent LayoutParams for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayout1008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; addView attaches, so true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_layout_1008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLayout1008Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bannerView;
      ConvenientBanner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The root is the head banner card, so it is cast, not searched for; this runs after the
      // bannerView lookup, so a missing bannerView is reported before a wrong root type can throw
      // ClassCastException.
      CardView headBanner = (CardView) rootView;

      // Lookup order bannerView, imageView, new_product decides which single id is named when
      // several are absent.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.new_product;
      LinearLayoutCompat newProduct = ViewBindings.findChildViewById(rootView, id);
      if (newProduct == null) {
        break missingId;
      }

      // This repeats the earlier cast, so the root and headBanner arguments refer to one view.
      return new ItemHomeLayout1008Binding((CardView) rootView, bannerView, headBanner, imageView,
          newProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
