/*
 * Binds the head section of the challenge gift detail item: a banner, a content container, and
 * price and subject text views under a ConstraintLayout root. inflate builds the tree and bind
 * finds all four children before creating the object. A layout missing any of them therefore fails
 * when the binding is created rather than when a field is first used.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mall.trade.R;

public final class ItemChallengeGiftDetailItemHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bannerView has the ConvenientBanner type from com.bigkoo.convenientbanner. The layout must
   * declare that class, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ConvenientBanner bannerView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView subjectView;

  private ItemChallengeGiftDetailItemHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner bannerView, @NonNull LinearLayoutCompat contentLayout,
      @NonNull AppCompatTextView priceView, @NonNull AppCompatTextView subjectView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.contentLayout = contentLayout;
    this.priceView = priceView;
    this.subjectView = subjectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeGiftDetailItemHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the head view is detached and its root layout_* attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeGiftDetailItemHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is placed in parent only by the addView below.
    View root = inflater.inflate(R.layout.item_challenge_gift_detail_item_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeGiftDetailItemHeadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in field order. If contentLayout is absent, for example, id is
    // R.id.contentLayout when the block exits, and priceView and subjectView are never searched.
    missingId: {
      id = R.id.bannerView;
      ConvenientBanner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.priceView;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.subjectView;
      AppCompatTextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires a ConstraintLayout root.
      return new ItemChallengeGiftDetailItemHeadLayoutBinding((ConstraintLayout) rootView,
          bannerView, contentLayout, priceView, subjectView);
    }
    // The resource name of the failing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
