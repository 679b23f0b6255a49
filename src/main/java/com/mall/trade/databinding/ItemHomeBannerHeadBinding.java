/*
 * Inflates or wraps the home banner header layout, exposing a divider view, a ConvenientBanner and
 * two image views beneath a ConstraintLayout root. bind searches for the four children in the
 * order divide_view, headBanner, head_banner_view, head_brand_promotion_view and stops at the
 * first one not found. Only a complete set yields a binding; otherwise the id of the missing child
 * is turned into its resource name and thrown.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mall.trade.R;

public final class ItemHomeBannerHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying the divide_view id satisfies the lookup.
   */
  @NonNull
  public final View divideView;

  /**
   * Declared as ConvenientBanner, so the view found under R.id.headBanner is cast to that type
   * when bind assigns it.
   */
  @NonNull
  public final ConvenientBanner headBanner;

  @NonNull
  public final AppCompatImageView headBannerView;

  @NonNull
  public final AppCompatImageView headBrandPromotionView;

  private ItemHomeBannerHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View divideView,
      @NonNull ConvenientBanner headBanner, @NonNull AppCompatImageView headBannerView,
      @NonNull AppCompatImageView headBrandPromotionView) {
    this.rootView = rootView;
    this.divideView = divideView;
    this.headBanner = headBanner;
    this.headBannerView = headBannerView;
    this.headBrandPromotionView = headBrandPromotionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_home_banner_head, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // e.g. if divide_view and headBanner are found but head_banner_view is not, id is
    // R.id.head_banner_view when the break lands below, and the fourth lookup never runs.
    missingId: {
      id = R.id.divide_view;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.headBanner;
      ConvenientBanner headBanner = ViewBindings.findChildViewById(rootView, id);
      if (headBanner == null) {
        break missingId;
      }

      id = R.id.head_banner_view;
      AppCompatImageView headBannerView = ViewBindings.findChildViewById(rootView, id);
      if (headBannerView == null) {
        break missingId;
      }

      id = R.id.head_brand_promotion_view;
      AppCompatImageView headBrandPromotionView = ViewBindings.findChildViewById(rootView, id);
      if (headBrandPromotionView == null) {
        break missingId;
      }

      return new ItemHomeBannerHeadBinding((ConstraintLayout) rootView, divideView, headBanner,
          headBannerView, headBrandPromotionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
