/*
 * Binds the views of the combo_goods_details_item_head_layout resource to typed fields. inflate
 * turns the layout resource into a view tree and hands its root to bind. bind finds seven child
 * views by id and passes them, with the root, to the private constructor. The resulting object
 * only holds those references, so callers read brandLogoView, salePriceView and the rest directly
 * instead of searching the tree again. A layout without any of the seven ids fails in bind with an
 * exception naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ComboGoodsDetailsItemHeadLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView brandLogoView;

  @NonNull
  public final AppCompatImageView headBannerView;

  @NonNull
  public final LinearLayoutCompat introductionLayout;

  @NonNull
  public final AppCompatTextView originPriceView;

  @NonNull
  public final AppCompatTextView packageNameView;

  @NonNull
  public final AppCompatTextView salePriceView;

  @NonNull
  public final LinearLayoutCompat tipLayout;

  /**
   * Private so that instances come only from bind, which has already checked each of these
   * references for null.
   */
  private ComboGoodsDetailsItemHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView brandLogoView, @NonNull AppCompatImageView headBannerView,
      @NonNull LinearLayoutCompat introductionLayout, @NonNull AppCompatTextView originPriceView,
      @NonNull AppCompatTextView packageNameView, @NonNull AppCompatTextView salePriceView,
      @NonNull LinearLayoutCompat tipLayout) {
    this.rootView = rootView;
    this.brandLogoView = brandLogoView;
    this.headBannerView = headBannerView;
    this.introductionLayout = introductionLayout;
    this.originPriceView = originPriceView;
    this.packageNameView = packageNameView;
    this.salePriceView = salePriceView;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ComboGoodsDetailsItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboGoodsDetailsItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so the inflater can build layout params for the root
    // from parent, while attaching is left to the next step; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.combo_goods_details_item_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind fails here if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ComboGoodsDetailsItemHeadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so on a break id names the view that was
    // missing. For example, if brandLogoView is found but head_banner_view is not, the block stops
    // at the second lookup and the message names head_banner_view. The lookups run in a fixed
    // order, so only the first missing id is reported.
    missingId: {
      id = R.id.brandLogoView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id.
      AppCompatImageView brandLogoView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoView == null) {
        break missingId;
      }

      id = R.id.head_banner_view;
      AppCompatImageView headBannerView = ViewBindings.findChildViewById(rootView, id);
      if (headBannerView == null) {
        break missingId;
      }

      id = R.id.introductionLayout;
      LinearLayoutCompat introductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (introductionLayout == null) {
        break missingId;
      }

      id = R.id.originPriceView;
      AppCompatTextView originPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originPriceView == null) {
        break missingId;
      }

      id = R.id.packageNameView;
      AppCompatTextView packageNameView = ViewBindings.findChildViewById(rootView, id);
      if (packageNameView == null) {
        break missingId;
      }

      id = R.id.salePriceView;
      AppCompatTextView salePriceView = ViewBindings.findChildViewById(rootView, id);
      if (salePriceView == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayoutCompat tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ComboGoodsDetailsItemHeadLayoutBinding((ConstraintLayout) rootView, brandLogoView,
          headBannerView, introductionLayout, originPriceView, packageNameView, salePriceView,
          tipLayout);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
