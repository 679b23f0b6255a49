/*
 * Holds direct references to the views of the shop cart fragment layout, so callers don't have to
 * look up ids again and again. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated tree to bind. bind checks each
 * required child id in a fixed order and builds a nested binding for the delivery tip include as
 * soon as that view is found. Only when every lookup succeeds does it call the private
 * constructor, so every public field of a returned instance is non-null. If any id is absent, no
 * instance is created and a NullPointerException names the first missing id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class FragmentShopCartBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same LinearLayout object as the public rootView field,
   * because bind passes the cast root view for both constructor arguments.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView allCheckbox;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cartDiscountTextView;

  @NonNull
  public final LinearLayout cartDiscountView;

  @NonNull
  public final FrameLayout cartPriceLayout;

  @NonNull
  public final FrameLayout cartView;

  @NonNull
  public final ConstraintLayout clEditLayout;

  /**
   * Unlike the other fields this is a nested binding rather than a View, so the views of the
   * included layout are reached through this object.
   */
  @NonNull
  public final LayoutDeliveryTipBinding deliveryTip;

  @NonNull
  public final ImageView editAllCheckbox;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView editDelButton;

  @NonNull
  public final TextView editFavoriteButton;

  @NonNull
  public final TextView getGiftBagView;

  @NonNull
  public final TextView gifNumView;

  @NonNull
  public final FrameLayout giftBagLayout;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final ConstraintLayout preCartView;

  /**
   * Holds the root itself, not a child: the same object as root and as the value of getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout stockCartView;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPostageDesc;

  @NonNull
  public final TextView tvPriceStr;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserAddress;

  /**
   * Only bind calls this, and only after every argument has been found. rootView_ becomes the
   * private root, while rootView fills the public field of the same name.
   */
  private FragmentShopCartBinding(@NonNull LinearLayout rootView_, @NonNull ImageView allCheckbox,
      @NonNull ImageView backButton, @NonNull TextView cartDiscountTextView,
      @NonNull LinearLayout cartDiscountView, @NonNull FrameLayout cartPriceLayout,
      @NonNull FrameLayout cartView, @NonNull ConstraintLayout clEditLayout,
      @NonNull LayoutDeliveryTipBinding deliveryTip, @NonNull ImageView editAllCheckbox,
      @NonNull TextView editButton, @NonNull TextView editDelButton,
      @NonNull TextView editFavoriteButton, @NonNull TextView getGiftBagView,
      @NonNull TextView gifNumView, @NonNull FrameLayout giftBagLayout,
      @NonNull TextView payButton, @NonNull ConstraintLayout preCartView,
      @NonNull LinearLayout rootView, @NonNull ConstraintLayout stockCartView,
      @NonNull LinearLayout tabView, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvPostageDesc, @NonNull TextView tvPriceStr,
      @NonNull TextView tvShopTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUserAddress) {
    this.root = rootView_;
    this.allCheckbox = allCheckbox;
    this.backButton = backButton;
    this.cartDiscountTextView = cartDiscountTextView;
    this.cartDiscountView = cartDiscountView;
    this.cartPriceLayout = cartPriceLayout;
    this.cartView = cartView;
    this.clEditLayout = clEditLayout;
    this.deliveryTip = deliveryTip;
    this.editAllCheckbox = editAllCheckbox;
    this.editButton = editButton;
    this.editDelButton = editDelButton;
    this.editFavoriteButton = editFavoriteButton;
    this.getGiftBagView = getGiftBagView;
    this.gifNumView = gifNumView;
    this.giftBagLayout = giftBagLayout;
    this.payButton = payButton;
    this.preCartView = preCartView;
    this.rootView = rootView;
    this.stockCartView = stockCartView;
    this.tabView = tabView;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPostageDesc = tvPostageDesc;
    this.tvPriceStr = tvPriceStr;
    this.tvShopTitle = tvShopTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserAddress = tvUserAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree has no parent and gets no layout params from
    // one. A caller that later adds getRoot() to a container without params gets that container's
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only to create fitting layout
    // params. Attaching is done separately below, which keeps the return value the root of the new
    // tree rather than the parent.
    View root = inflater.inflate(R.layout.fragment_shop_cart, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_checkbox;
      // ViewBindings.findChildViewById searches only the descendants of rootView, so the root
      // itself never matches. A view that has the id but is of another class fails at this
      // assignment with ClassCastException, not with the missing-view exception.
      ImageView allCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckbox == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. For example, if all_checkbox is found but
      // back_button is not, id still holds R.id.back_button when the block is left, so the message
      // names back_button even if later views are also missing.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cart_discount_text_view;
      TextView cartDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartDiscountTextView == null) {
        break missingId;
      }

      id = R.id.cart_discount_view;
      LinearLayout cartDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (cartDiscountView == null) {
        break missingId;
      }

      id = R.id.cart_price_layout;
      FrameLayout cartPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartPriceLayout == null) {
        break missingId;
      }

      id = R.id.cart_view;
      FrameLayout cartView = ViewBindings.findChildViewById(rootView, id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.cl_edit_layout;
      ConstraintLayout clEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (clEditLayout == null) {
        break missingId;
      }

      id = R.id.delivery_tip;
      // The include is fetched as a plain View and wrapped by LayoutDeliveryTipBinding.bind right
      // away. Any failure inside that call therefore surfaces here, before any of the lookups that
      // follow.
      View deliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTip == null) {
        break missingId;
      }
      LayoutDeliveryTipBinding binding_deliveryTip = LayoutDeliveryTipBinding.bind(deliveryTip);

      id = R.id.edit_all_checkbox;
      ImageView editAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (editAllCheckbox == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_del_button;
      TextView editDelButton = ViewBindings.findChildViewById(rootView, id);
      if (editDelButton == null) {
        break missingId;
      }

      id = R.id.edit_favorite_button;
      TextView editFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (editFavoriteButton == null) {
        break missingId;
      }

      id = R.id.getGiftBagView;
      TextView getGiftBagView = ViewBindings.findChildViewById(rootView, id);
      if (getGiftBagView == null) {
        break missingId;
      }

      id = R.id.gif_num_view;
      TextView gifNumView = ViewBindings.findChildViewById(rootView, id);
      if (gifNumView == null) {
        break missingId;
      }

      id = R.id.giftBagLayout;
      FrameLayout giftBagLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftBagLayout == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pre_cart_view;
      ConstraintLayout preCartView = ViewBindings.findChildViewById(rootView, id);
      if (preCartView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById never returns
      // rootView itself. If the root is not a LinearLayout, this cast throws ClassCastException,
      // and that happens only after every id above was found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.stock_cart_view;
      ConstraintLayout stockCartView = ViewBindings.findChildViewById(rootView, id);
      if (stockCartView == null) {
        break missingId;
      }

      id = R.id.tab_view;
      LinearLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_postage_desc;
      TextView tvPostageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPostageDesc == null) {
        break missingId;
      }

      id = R.id.tv_price_str;
      TextView tvPriceStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStr == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as rootView_ for the
      // public rootView field. Reaching this line means all twenty-six children and the nested
      // binding exist.
      return new FragmentShopCartBinding((LinearLayout) rootView, allCheckbox, backButton,
          cartDiscountTextView, cartDiscountView, cartPriceLayout, cartView, clEditLayout,
          binding_deliveryTip, editAllCheckbox, editButton, editDelButton, editFavoriteButton,
          getGiftBagView, gifNumView, giftBagLayout, payButton, preCartView, rootView_,
          stockCartView, tabView, tvDiscountPrice, tvPostageDesc, tvPriceStr, tvShopTitle,
          tvTotalPrice, tvUserAddress);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // message tells which layout child is absent. No binding is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
