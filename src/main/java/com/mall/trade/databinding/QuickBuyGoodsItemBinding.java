/*
 * Gives typed access to the quick_buy_goods_item layout under a FrameLayout root, including a
 * PartnerMemberPriceTagView from this app's widget package. inflate builds the tree and optionally
 * attaches it before calling bind. bind searches for seventeen children one by one and stops at
 * the first that is absent; it builds the binding only once all are found. The root itself is cast
 * rather than searched for, and ends up in two fields. A missing child surfaces as a
 * NullPointerException carrying its resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.widget.PartnerMemberPriceTagView;

public final class QuickBuyGoodsItemBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout as the public rootView field, and is what getRoot returns.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatImageView addView;

  @NonNull
  public final LinearLayoutCompat boxLayout;

  @NonNull
  public final AppCompatTextView buyLimitTipsView;

  @NonNull
  public final LinearLayoutCompat buyNumLayout;

  @NonNull
  public final AppCompatTextView buyNumView;

  @NonNull
  public final AppCompatTextView discountView;

  @NonNull
  public final TextView goodsBoxView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as a plain ImageView, unlike the AppCompat image views around it, so the layout element
   * must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivQueHuo;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final PartnerMemberPriceTagView partnerMemberTagView;

  @NonNull
  public final AppCompatTextView priceView;

  /**
   * Filled by casting the root in bind, not by a lookup, so it is the same view as getRoot() and
   * needs no null check.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView stockView;

  @NonNull
  public final AppCompatTextView subscriptView;

  @NonNull
  public final AppCompatImageView subtractView;

  @NonNull
  public final LinearLayoutCompat tipLayout;

  @NonNull
  public final AppCompatTextView vipPriceView;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has returned non-null.
   */
  private QuickBuyGoodsItemBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView addView, @NonNull LinearLayoutCompat boxLayout,
      @NonNull AppCompatTextView buyLimitTipsView, @NonNull LinearLayoutCompat buyNumLayout,
      @NonNull AppCompatTextView buyNumView, @NonNull AppCompatTextView discountView,
      @NonNull TextView goodsBoxView, @NonNull AppCompatImageView imageView,
      @NonNull ImageView ivQueHuo, @NonNull AppCompatTextView nameTextView,
      @NonNull PartnerMemberPriceTagView partnerMemberTagView,
      @NonNull AppCompatTextView priceView, @NonNull FrameLayout rootView,
      @NonNull AppCompatTextView stockView, @NonNull AppCompatTextView subscriptView,
      @NonNull AppCompatImageView subtractView, @NonNull LinearLayoutCompat tipLayout,
      @NonNull AppCompatTextView vipPriceView) {
    this.root = root;
    this.addView = addView;
    this.boxLayout = boxLayout;
    this.buyLimitTipsView = buyLimitTipsView;
    this.buyNumLayout = buyNumLayout;
    this.buyNumView = buyNumView;
    this.discountView = discountView;
    this.goodsBoxView = goodsBoxView;
    this.imageView = imageView;
    this.ivQueHuo = ivQueHuo;
    this.nameTextView = nameTextView;
    this.partnerMemberTagView = partnerMemberTagView;
    this.priceView = priceView;
    this.rootView = rootView;
    this.stockView = stockView;
    this.subscriptView = subscriptView;
    this.subtractView = subtractView;
    this.tipLayout = tipLayout;
    this.vipPriceView = vipPriceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuickBuyGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickBuyGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent can still supply layout params. The explicit addView below then
    // attaches the view, and would throw if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.quick_buy_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickBuyGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id and then looks it up, so breaking out leaves id pointing at the missing
    // view. For example, with addView and boxLayout present but buyLimitTipsView absent, the
    // message names buyLimitTipsView.
    missingId: {
      id = R.id.addView;
      // findChildViewById searches the root's descendants, and the assignment casts its generic
      // result. A view of the wrong class under a valid ID therefore throws ClassCastException
      // rather than breaking out.
      AppCompatImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.boxLayout;
      LinearLayoutCompat boxLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }

      id = R.id.buyLimitTipsView;
      AppCompatTextView buyLimitTipsView = ViewBindings.findChildViewById(rootView, id);
      if (buyLimitTipsView == null) {
        break missingId;
      }

      id = R.id.buyNumLayout;
      LinearLayoutCompat buyNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyNumLayout == null) {
        break missingId;
      }

      id = R.id.buyNumView;
      AppCompatTextView buyNumView = ViewBindings.findChildViewById(rootView, id);
      if (buyNumView == null) {
        break missingId;
      }

      id = R.id.discountView;
      AppCompatTextView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.goodsBoxView;
      TextView goodsBoxView = ViewBindings.findChildViewById(rootView, id);
      if (goodsBoxView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_que_huo;
      ImageView ivQueHuo = ViewBindings.findChildViewById(rootView, id);
      if (ivQueHuo == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.partner_member_tag_view;
      // The custom tag view is bound like the stock widgets, so changing its class in the layout
      // without updating this type causes ClassCastException here.
      PartnerMemberPriceTagView partnerMemberTagView = ViewBindings.findChildViewById(rootView, id);
      if (partnerMemberTagView == null) {
        break missingId;
      }

      id = R.id.priceView;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs before stockView is checked, so a non-FrameLayout
      // root fails with ClassCastException even if later views are missing.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.stockView;
      AppCompatTextView stockView = ViewBindings.findChildViewById(rootView, id);
      if (stockView == null) {
        break missingId;
      }

      id = R.id.subscriptView;
      AppCompatTextView subscriptView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptView == null) {
        break missingId;
      }

      id = R.id.subtractView;
      AppCompatImageView subtractView = ViewBindings.findChildViewById(rootView, id);
      if (subtractView == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayoutCompat tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.vipPriceView;
      AppCompatTextView vipPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceView == null) {
        break missingId;
      }

      // The root is passed twice: first for getRoot and again as the public rootView field.
      return new QuickBuyGoodsItemBinding((FrameLayout) rootView, addView, boxLayout,
          buyLimitTipsView, buyNumLayout, buyNumView, discountView, goodsBoxView, imageView,
          ivQueHuo, nameTextView, partnerMemberTagView, priceView, rootView1, stockView,
          subscriptView, subtractView, tipLayout, vipPriceView);
    }
    // Only reachable through a break, after which id holds the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
