/*
 * Binds the item_good_list layout to typed fields. The layout has a ConstraintLayout root holding
 * an image frame, a flexbox, text views, icon images and three custom tag views from the app's
 * widget package. inflate builds the view tree and hands its root to bind. bind finds twenty-four
 * children by id in a fixed order and then constructs the binding. A caller holding an existing
 * root calls bind directly. The root is kept twice, as the private rootView returned by getRoot
 * and as the public itemView, and both refer to one object. After construction, every reference is
 * final and non-null.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;
import com.mall.trade.widget.PartnerMemberPriceTagView;
import com.mall.trade.widget.PurchasePriceTagView;
import com.mall.trade.widget.VipPriceTagView;

public final class ItemGoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat boxLayout;

  @NonNull
  public final ImageView cartButton;

  @NonNull
  public final ImageView exchangeTagView;

  @NonNull
  public final FrameLayout flGoodImage;

  /**
   * A FlexboxLayout from the flexbox library, whose children wrap onto further lines when a line
   * runs out of space.
   */
  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final TextView goodsBoxView;

  @NonNull
  public final TextView goodsNumView;

  @NonNull
  public final ImageView icBuhuo;

  @NonNull
  public final ImageView icFlagImage;

  /**
   * This is the root itself, not a child. bind casts the root rather than searching for it,
   * because the child lookup never matches the root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivCountryImage;

  @NonNull
  public final AppCompatImageView ivGoodImage;

  /**
   * Typed as plain View, so the layout may use any view class under iv_line without breaking the
   * cast in bind.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivLogoPlaceholder;

  @NonNull
  public final ImageView ivSecKillFlag;

  @NonNull
  public final ImageView ivTuijian;

  /**
   * bind casts whatever the layout holds under each of these ids to the custom class. If the
   * layout switches to another class, binding fails with ClassCastException.
   */
  @NonNull
  public final PartnerMemberPriceTagView partnerMemberTagView;

  @NonNull
  public final ImageView preSaleTagView;

  @NonNull
  public final TextView tvFaHuoDate;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvSaleMessage;

  @NonNull
  public final VipPriceTagView vipPriceTagView;

  @NonNull
  public final PurchasePriceTagView vipPurchaseTagView;

  private ItemGoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat boxLayout, @NonNull ImageView cartButton,
      @NonNull ImageView exchangeTagView, @NonNull FrameLayout flGoodImage,
      @NonNull FlexboxLayout flTags, @NonNull TextView goodsBoxView,
      @NonNull TextView goodsNumView, @NonNull ImageView icBuhuo,
      @NonNull ImageView icFlagImage, @NonNull ConstraintLayout itemView,
      @NonNull ImageView ivCountryImage, @NonNull AppCompatImageView ivGoodImage,
      @NonNull View ivLine, @NonNull ImageView ivLogoPlaceholder,
      @NonNull ImageView ivSecKillFlag, @NonNull ImageView ivTuijian,
      @NonNull PartnerMemberPriceTagView partnerMemberTagView, @NonNull ImageView preSaleTagView,
      @NonNull TextView tvFaHuoDate, @NonNull TextView tvGoodTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvRetailPrice, @NonNull TextView tvSaleMessage,
      @NonNull VipPriceTagView vipPriceTagView, @NonNull PurchasePriceTagView vipPurchaseTagView) {
    // Only stores references. The constructor is private, so all lookups and checks happen in bind
    // before it is called.
    this.rootView = rootView;
    this.boxLayout = boxLayout;
    this.cartButton = cartButton;
    this.exchangeTagView = exchangeTagView;
    this.flGoodImage = flGoodImage;
    this.flTags = flTags;
    this.goodsBoxView = goodsBoxView;
    this.goodsNumView = goodsNumView;
    this.icBuhuo = icBuhuo;
    this.icFlagImage = icFlagImage;
    this.itemView = itemView;
    this.ivCountryImage = ivCountryImage;
    this.ivGoodImage = ivGoodImage;
    this.ivLine = ivLine;
    this.ivLogoPlaceholder = ivLogoPlaceholder;
    this.ivSecKillFlag = ivSecKillFlag;
    this.ivTuijian = ivTuijian;
    this.partnerMemberTagView = partnerMemberTagView;
    this.preSaleTagView = preSaleTagView;
    this.tvFaHuoDate = tvFaHuoDate;
    this.tvGoodTitle = tvGoodTitle;
    this.tvPrice = tvPrice;
    this.tvRetailPrice = tvRetailPrice;
    this.tvSaleMessage = tvSaleMessage;
    this.vipPriceTagView = vipPriceTagView;
    this.vipPurchaseTagView = vipPurchaseTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are left to
    // whichever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated ConstraintLayout. A true flag would make
    // the inflater return the parent, and bind would then cast and search the parent instead of
    // the item.
    View root = inflater.inflate(R.layout.item_good_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block serves as the single failure exit. Any null lookup breaks out and skips
    // the constructor, leaving id set to that lookup's id. When several views are absent, only the
    // first is reported; for example, a layout lacking both cart_button and tv_price fails on
    // cart_button.
    missingId: {
      id = R.id.boxLayout;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches. The null check below handles that case.
      LinearLayoutCompat boxLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }

      id = R.id.cart_button;
      ImageView cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.exchange_tag_view;
      ImageView exchangeTagView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTagView == null) {
        break missingId;
      }

      id = R.id.fl_good_image;
      FrameLayout flGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (flGoodImage == null) {
        break missingId;
      }

      id = R.id.fl_tags;
      FlexboxLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.goodsBoxView;
      TextView goodsBoxView = ViewBindings.findChildViewById(rootView, id);
      if (goodsBoxView == null) {
        break missingId;
      }

      id = R.id.goodsNumView;
      TextView goodsNumView = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumView == null) {
        break missingId;
      }

      id = R.id.ic_buhuo;
      ImageView icBuhuo = ViewBindings.findChildViewById(rootView, id);
      if (icBuhuo == null) {
        break missingId;
      }

      id = R.id.ic_flag_image;
      ImageView icFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (icFlagImage == null) {
        break missingId;
      }

      // The root is cast here without a lookup. A root of another class throws ClassCastException
      // at this point, after the nine earlier lookups have succeeded.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_country_image;
      ImageView ivCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImage == null) {
        break missingId;
      }

      id = R.id.iv_good_image;
      AppCompatImageView ivGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImage == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_logo_placeholder;
      ImageView ivLogoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_sec_kill_flag;
      ImageView ivSecKillFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSecKillFlag == null) {
        break missingId;
      }

      id = R.id.iv_tuijian;
      ImageView ivTuijian = ViewBindings.findChildViewById(rootView, id);
      if (ivTuijian == null) {
        break missingId;
      }

      id = R.id.partner_member_tag_view;
      PartnerMemberPriceTagView partnerMemberTagView = ViewBindings.findChildViewById(rootView, id);
      if (partnerMemberTagView == null) {
        break missingId;
      }

      id = R.id.pre_sale_tag_view;
      ImageView preSaleTagView = ViewBindings.findChildViewById(rootView, id);
      if (preSaleTagView == null) {
        break missingId;
      }

      id = R.id.tv_fa_huo_date;
      TextView tvFaHuoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFaHuoDate == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_retail_price;
      TextView tvRetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_message;
      TextView tvSaleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMessage == null) {
        break missingId;
      }

      id = R.id.vip_price_tag_view;
      VipPriceTagView vipPriceTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceTagView == null) {
        break missingId;
      }

      id = R.id.vip_purchase_tag_view;
      PurchasePriceTagView vipPurchaseTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipPurchaseTagView == null) {
        break missingId;
      }

      // This line is reached only when all twenty-four lookups found a view, so every argument is
      // non-null. The first argument and itemView are the same object.
      return new ItemGoodListBinding((ConstraintLayout) rootView, boxLayout, cartButton,
          exchangeTagView, flGoodImage, flTags, goodsBoxView, goodsNumView, icBuhuo, icFlagImage,
          itemView, ivCountryImage, ivGoodImage, ivLine, ivLogoPlaceholder, ivSecKillFlag,
          ivTuijian, partnerMemberTagView, preSaleTagView, tvFaHuoDate, tvGoodTitle, tvPrice,
          tvRetailPrice, tvSaleMessage, vipPriceTagView, vipPurchaseTagView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null lets every field keep its NonNull guarantee.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
