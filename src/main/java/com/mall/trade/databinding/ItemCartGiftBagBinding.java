/*
 * Binds the item_cart_gift_bag layout, whose root is a LinearLayoutCompat. It holds six child
 * views: two images, three text views and a ProgressBar. The root is also exposed a second time as
 * itemView. The inflate overloads create the tree, optionally attach it, and call bind. bind looks
 * up the children in field order, takes itemView straight from the root instead of searching for
 * it, and either returns an instance or throws naming the first absent id.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemCartGiftBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView brandLogoView;

  @NonNull
  public final AppCompatTextView giftSubtitle;

  @NonNull
  public final AppCompatTextView giftTitle;

  /**
   * Refers to the same object as rootView; both names stay valid for the life of the binding.
   */
  @NonNull
  public final LinearLayoutCompat itemView;

  @NonNull
  public final AppCompatTextView ratioDesc;

  @NonNull
  public final ProgressBar ratioProgressBar;

  @NonNull
  public final AppCompatImageView receiveButton;

  private ItemCartGiftBagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView brandLogoView, @NonNull AppCompatTextView giftSubtitle,
      @NonNull AppCompatTextView giftTitle, @NonNull LinearLayoutCompat itemView,
      @NonNull AppCompatTextView ratioDesc, @NonNull ProgressBar ratioProgressBar,
      @NonNull AppCompatImageView receiveButton) {
    this.rootView = rootView;
    this.brandLogoView = brandLogoView;
    this.giftSubtitle = giftSubtitle;
    this.giftTitle = giftTitle;
    this.itemView = itemView;
    this.ratioDesc = ratioDesc;
    this.ratioProgressBar = ratioProgressBar;
    this.receiveButton = receiveButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_cart_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartGiftBagBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups store their id before each search, so after a break id names the view that was
    // not found.
    missingId: {
      id = R.id.brand_logo_view;
      AppCompatImageView brandLogoView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoView == null) {
        break missingId;
      }

      id = R.id.gift_subtitle;
      AppCompatTextView giftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (giftSubtitle == null) {
        break missingId;
      }

      id = R.id.gift_title;
      AppCompatTextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, because findChildViewById searches only below
      // the root. This cast runs before the last three lookups, so a root of the wrong type throws
      // ClassCastException even if ratio_desc, for example, is also missing.
      LinearLayoutCompat itemView = (LinearLayoutCompat) rootView;

      id = R.id.ratio_desc;
      AppCompatTextView ratioDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratioDesc == null) {
        break missingId;
      }

      // This id and receiveButton are written in camelCase, unlike the snake_case ids above; the
      // field names match either way.
      id = R.id.ratioProgressBar;
      ProgressBar ratioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ratioProgressBar == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      AppCompatImageView receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      // rootView and itemView are passed as the same object, once as the private root and once as
      // the public field.
      return new ItemCartGiftBagBinding((LinearLayoutCompat) rootView, brandLogoView, giftSubtitle,
          giftTitle, itemView, ratioDesc, ratioProgressBar, receiveButton);
    }
    // For example, if the three views before the cast resolve and ratio_desc does not, the message
    // names ratio_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
