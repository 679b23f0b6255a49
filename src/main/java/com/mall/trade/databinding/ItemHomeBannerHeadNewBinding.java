/*
 * Inflates or wraps the newer home banner header layout and binds its ConvenientBanner and its
 * CardView, each looked up by id beneath a ConstraintLayout root.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mall.trade.R;

public final class ItemHomeBannerHeadNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner bannerView;

  /**
   * Here R.id.headBanner is read as a CardView, whereas ItemHomeBannerHeadBinding reads the same
   * id as a ConvenientBanner; each binding reads only its own layout, so the type follows that
   * layout.
   */
  @NonNull
  public final CardView headBanner;

  private ItemHomeBannerHeadNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner bannerView, @NonNull CardView headBanner) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.headBanner = headBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerHeadNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerHeadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's root, not parent, so bind gets the view it expects.
    View root = inflater.inflate(R.layout.item_home_banner_head_new, parent, false);
    // A null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerHeadNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // findChildViewById's generic result takes the declared type, so bannerView and headBanner are
    // cast on assignment and a view of another type throws ClassCastException; a missing one
    // breaks to the throw with its id.
    missingId: {
      id = R.id.bannerView;
      ConvenientBanner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.headBanner;
      CardView headBanner = ViewBindings.findChildViewById(rootView, id);
      if (headBanner == null) {
        break missingId;
      }

      // Reached only with both children found.
      return new ItemHomeBannerHeadNewBinding((ConstraintLayout) rootView, bannerView, headBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
