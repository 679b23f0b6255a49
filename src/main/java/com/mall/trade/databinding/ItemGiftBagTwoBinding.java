/*
 * Binds item_gift_bag_two, whose LinearLayoutCompat root holds eleven required children: a
 * RecyclerView, five text views, four layout containers and an image. Both inflate overloads
 * finish in bind, which looks up all eleven by id in a fixed order and only then calls the private
 * constructor, so every public field is non-null on any instance. The first child that cannot be
 * found stops the lookups and becomes a NullPointerException carrying its resource name, so a
 * layout that drops or renames one of these ids fails at bind time rather than leaving a null
 * field.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGiftBagTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView cartGiftList;

  @NonNull
  public final AppCompatTextView giftDescContent;

  @NonNull
  public final AppCompatTextView giftDescLabel;

  @NonNull
  public final AppCompatTextView giftListLabel;

  @NonNull
  public final AppCompatTextView giftListText;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final ImageView moreDianView;

  @NonNull
  public final LinearLayoutCompat moreLayout;

  @NonNull
  public final AppCompatTextView moreText;

  @NonNull
  public final LinearLayoutCompat moreView;

  @NonNull
  public final LinearLayoutCompat topLayout;

  /**
   * Private, so instances come only from bind with all eleven views already verified.
   */
  private ItemGiftBagTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView cartGiftList, @NonNull AppCompatTextView giftDescContent,
      @NonNull AppCompatTextView giftDescLabel, @NonNull AppCompatTextView giftListLabel,
      @NonNull AppCompatTextView giftListText, @NonNull LinearLayout goodsLayout,
      @NonNull ImageView moreDianView, @NonNull LinearLayoutCompat moreLayout,
      @NonNull AppCompatTextView moreText, @NonNull LinearLayoutCompat moreView,
      @NonNull LinearLayoutCompat topLayout) {
    this.rootView = rootView;
    this.cartGiftList = cartGiftList;
    this.giftDescContent = giftDescContent;
    this.giftDescLabel = giftDescLabel;
    this.giftListLabel = giftListLabel;
    this.giftListText = giftListText;
    this.goodsLayout = goodsLayout;
    this.moreDianView = moreDianView;
    this.moreLayout = moreLayout;
    this.moreText = moreText;
    this.moreView = moreView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBagTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBagTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false makes inflate return the new
    // root, not parent, which is what bind needs. If attachToParent is true, parent must be
    // non-null since addView is called on it.
    View root = inflater.inflate(R.layout.item_gift_bag_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBagTwoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before it runs, so a break leaves id on the failing child: with
    // gift_list_label missing, for example, the seven lookups after it are skipped and the message
    // names gift_list_label.
    missingId: {
      id = R.id.cart_gift_list;
      RecyclerView cartGiftList = ViewBindings.findChildViewById(rootView, id);
      if (cartGiftList == null) {
        break missingId;
      }

      id = R.id.gift_desc_content;
      AppCompatTextView giftDescContent = ViewBindings.findChildViewById(rootView, id);
      if (giftDescContent == null) {
        break missingId;
      }

      id = R.id.gift_desc_label;
      AppCompatTextView giftDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftDescLabel == null) {
        break missingId;
      }

      id = R.id.gift_list_label;
      AppCompatTextView giftListLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftListLabel == null) {
        break missingId;
      }

      id = R.id.gift_list_text;
      AppCompatTextView giftListText = ViewBindings.findChildViewById(rootView, id);
      if (giftListText == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.more_dian_view;
      ImageView moreDianView = ViewBindings.findChildViewById(rootView, id);
      if (moreDianView == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayoutCompat moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.more_text;
      AppCompatTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.more_view;
      LinearLayoutCompat moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ItemGiftBagTwoBinding((LinearLayoutCompat) rootView, cartGiftList, giftDescContent,
          giftDescLabel, giftListLabel, giftListText, goodsLayout, moreDianView, moreLayout,
          moreText, moreView, topLayout);
    }
    // Only a break reaches here; getResourceName renders the int id as package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
