/*
 * Binds the item_home_layout_1009 layout, whose root is a CardView, to ten typed child views held
 * in final fields. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order. It either
 * builds the instance through the private constructor or throws, so a returned object never holds
 * a null view. getRoot returns the same root that bind was given.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mall.trade.R;

public final class ItemHomeLayout1009Binding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it with its CardView type rather than
   * as a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView brandLayout;

  @NonNull
  public final ConvenientBanner brandView;

  @NonNull
  public final AppCompatTextView buttonView;

  @NonNull
  public final View contentView;

  @NonNull
  public final AppCompatImageView goodsImage;

  @NonNull
  public final LinearLayoutCompat goodsLayout;

  @NonNull
  public final AppCompatTextView indicatorView;

  @NonNull
  public final AppCompatImageView subImgView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatImageView titleImgView;

  /**
   * Only bind calls this, and only after every lookup has succeeded; the arguments are stored as
   * given, with no further checks.
   */
  private ItemHomeLayout1009Binding(@NonNull CardView rootView, @NonNull CardView brandLayout,
      @NonNull ConvenientBanner brandView, @NonNull AppCompatTextView buttonView,
      @NonNull View contentView, @NonNull AppCompatImageView goodsImage,
      @NonNull LinearLayoutCompat goodsLayout, @NonNull AppCompatTextView indicatorView,
      @NonNull AppCompatImageView subImgView, @NonNull AppCompatTextView textView,
      @NonNull AppCompatImageView titleImgView) {
    this.rootView = rootView;
    this.brandLayout = brandLayout;
    this.brandView = brandView;
    this.buttonView = buttonView;
    this.contentView = contentView;
    this.goodsImage = goodsImage;
    this.goodsLayout = goodsLayout;
    this.indicatorView = indicatorView;
    this.subImgView = subImgView;
    this.textView = textView;
    this.titleImgView = titleImgView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLayout1009Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLayout1009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own root rather than parent.
    // Passing parent still lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.item_home_layout_1009, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLayout1009Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the id that failed.
    // The success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.brand_layout;
      // The lookup searches the views beneath rootView. A null result for any of the ten ids stops
      // binding at once, and the ids after it are not looked up.
      CardView brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brand_view;
      ConvenientBanner brandView = ViewBindings.findChildViewById(rootView, id);
      if (brandView == null) {
        break missingId;
      }

      id = R.id.button_view;
      AppCompatTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.goods_image;
      AppCompatImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      LinearLayoutCompat goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      AppCompatTextView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.sub_img_view;
      AppCompatImageView subImgView = ViewBindings.findChildViewById(rootView, id);
      if (subImgView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_img_view;
      AppCompatImageView titleImgView = ViewBindings.findChildViewById(rootView, id);
      if (titleImgView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type makes it throw
      // ClassCastException.
      return new ItemHomeLayout1009Binding((CardView) rootView, brandLayout, brandView, buttonView,
          contentView, goodsImage, goodsLayout, indicatorView, subImgView, textView, titleImgView);
    }
    // getResourceName turns the numeric id into its readable resource name. For example, if the
    // first four views are found but goods_image is not, id is R.id.goods_image here and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
