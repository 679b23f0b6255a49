/*
 * Holds typed references to the views of the item_goods_1 layout, whose root must be a
 * ConstraintLayout. Either inflate overload reads the layout and hands its root to bind. bind
 * looks up eight required children by id in a fixed order and builds the holder only when all of
 * them are found; otherwise it throws, naming the first absent id. A caller that already has an
 * inflated view can call bind directly. Fields are set once in the constructor and never
 * reassigned, so the holder stays tied to the view tree it was bound to.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGoods1Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cartButton;

  @NonNull
  public final AppCompatImageView goodsImage;

  @NonNull
  public final ImageView icBuhuo;

  @NonNull
  public final AppCompatTextView limitBuyNumView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final AppCompatImageView partnerMemberTagView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemGoods1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cartButton, @NonNull AppCompatImageView goodsImage,
      @NonNull ImageView icBuhuo, @NonNull AppCompatTextView limitBuyNumView,
      @NonNull TextView nameView, @NonNull AppCompatImageView partnerMemberTagView,
      @NonNull TextView priceView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cartButton = cartButton;
    this.goodsImage = goodsImage;
    this.icBuhuo = icBuhuo;
    this.limitBuyNumView = limitBuyNumView;
    this.nameView = nameView;
    this.partnerMemberTagView = partnerMemberTagView;
    this.priceView = priceView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoods1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and is not attached; the
    // caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoods1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but attaching
    // is done by hand below so both paths end in the same bind call. When attachToParent is true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_goods_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoods1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw below; the block cannot complete
    // normally because it ends in a return. Lookups run in this order, so if both goods_image and
    // tv_tip are absent, only goods_image is reported.
    missingId: {
      id = R.id.cart_button;
      AppCompatImageView cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.goods_image;
      AppCompatImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.ic_buhuo;
      ImageView icBuhuo = ViewBindings.findChildViewById(rootView, id);
      if (icBuhuo == null) {
        break missingId;
      }

      id = R.id.limitBuyNumView;
      AppCompatTextView limitBuyNumView = ViewBindings.findChildViewById(rootView, id);
      if (limitBuyNumView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.partner_member_tag_view;
      AppCompatImageView partnerMemberTagView = ViewBindings.findChildViewById(rootView, id);
      if (partnerMemberTagView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new ItemGoods1Binding((ConstraintLayout) rootView, cartButton, goodsImage, icBuhuo,
          limitBuyNumView, nameView, partnerMemberTagView, priceView, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
