/*
 * Gives typed references to the views of the activity_materiel_detail layout: image and text
 * views, nested layouts, a ConvenientBanner from the convenientbanner library and two plain Views.
 * Both inflate overloads build the tree and pass its root to bind. bind checks sixteen required
 * ids in a fixed order and hands the found views to the private constructor. The first absent id
 * aborts with an exception naming it, so a built instance never holds a null field.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.mall.trade.R;

public final class ActivityMaterielDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * The view under cv_banner must be a ConvenientBanner or a subclass. Any other class throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final ConvenientBanner cvBanner;

  @NonNull
  public final LinearLayout detailImageLayout;

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final TextView gwcButton;

  @NonNull
  public final ConstraintLayout gwcLayout;

  /**
   * headView and line1 are typed as plain View, so their lookups accept a view of any class; only
   * their presence is checked.
   */
  @NonNull
  public final View headView;

  /**
   * This imgTab4 is found by the img_tab_4 id inside this binding's own root. It is a different
   * view from ActivityMainBinding's imgTab4 whenever the two layouts are inflated separately.
   */
  @NonNull
  public final ImageView imgTab4;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBannerPage;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind reaches this constructor, after all sixteen lookups have succeeded. It stores each
   * reference unchanged.
   */
  private ActivityMaterielDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConvenientBanner cvBanner, @NonNull LinearLayout detailImageLayout,
      @NonNull TextView exchangeButton, @NonNull TextView gwcButton,
      @NonNull ConstraintLayout gwcLayout, @NonNull View headView, @NonNull ImageView imgTab4,
      @NonNull View line1, @NonNull TextView tv1, @NonNull TextView tvBannerPage,
      @NonNull TextView tvCartNum, @NonNull TextView tvCoin, @NonNull TextView tvStatusTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.cvBanner = cvBanner;
    this.detailImageLayout = detailImageLayout;
    this.exchangeButton = exchangeButton;
    this.gwcButton = gwcButton;
    this.gwcLayout = gwcLayout;
    this.headView = headView;
    this.imgTab4 = imgTab4;
    this.line1 = line1;
    this.tv1 = tv1;
    this.tvBannerPage = tvBannerPage;
    this.tvCartNum = tvCartNum;
    this.tvCoin = tvCoin;
    this.tvStatusTip = tvStatusTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterielDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout params from the layout are dropped until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterielDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_materiel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws while the root already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMaterielDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, and a null result breaks out of the labelled block past the
    // return. The code below therefore sees the first missing id. For example, if tv_coin and
    // tv_title are both absent, only tv_coin is reported.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      ConvenientBanner cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.detail_image_layout;
      LinearLayout detailImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailImageLayout == null) {
        break missingId;
      }

      id = R.id.exchange_button;
      TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.gwc_button;
      TextView gwcButton = ViewBindings.findChildViewById(rootView, id);
      if (gwcButton == null) {
        break missingId;
      }

      id = R.id.gwc_layout;
      ConstraintLayout gwcLayout = ViewBindings.findChildViewById(rootView, id);
      if (gwcLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.img_tab_4;
      ImageView imgTab4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab4 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_banner_page;
      TextView tvBannerPage = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerPage == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; another class throws ClassCastException here,
      // after every child lookup has passed.
      return new ActivityMaterielDetailBinding((ConstraintLayout) rootView, backButton,
          bottomLayout, cvBanner, detailImageLayout, exchangeButton, gwcButton, gwcLayout, headView,
          imgTab4, line1, tv1, tvBannerPage, tvCartNum, tvCoin, tvStatusTip, tvTitle);
    }
    // Resolves the numeric id to its package:type/entry name, so the message ends with the id's
    // name, for example id/tv_coin.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no catch from callers, and a mismatch between layout
    // and binding surfaces at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
