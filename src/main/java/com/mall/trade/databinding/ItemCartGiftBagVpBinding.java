/*
 * Wraps one inflated item_cart_gift_bag_vp layout in an object with typed references to its views,
 * so callers read fields instead of looking views up by id. Either inflate method builds the view
 * tree and hands its root to bind, which finds each required child and passes them to the private
 * constructor. If any child is absent, bind throws a NullPointerException naming the first absent
 * id, so a partly filled binding is never returned. The root must be a LinearLayoutCompat, and it
 * doubles as itemView.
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

public final class ItemCartGiftBagVpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View arrowView;

  @NonNull
  public final AppCompatImageView brandLogoView;

  @NonNull
  public final AppCompatTextView giftSubtitle;

  @NonNull
  public final AppCompatTextView giftTitle;

  /**
   * Not found by id: bind stores the root itself here, so itemView and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayoutCompat itemView;

  @NonNull
  public final AppCompatTextView ratioDesc;

  @NonNull
  public final ProgressBar ratioProgressBar;

  @NonNull
  public final AppCompatImageView receiveButton;

  /**
   * Private, so bind is the only way to build an instance, and every field it sets has already
   * passed a null check.
   */
  private ItemCartGiftBagVpBinding(@NonNull LinearLayoutCompat rootView, @NonNull View arrowView,
      @NonNull AppCompatImageView brandLogoView, @NonNull AppCompatTextView giftSubtitle,
      @NonNull AppCompatTextView giftTitle, @NonNull LinearLayoutCompat itemView,
      @NonNull AppCompatTextView ratioDesc, @NonNull ProgressBar ratioProgressBar,
      @NonNull AppCompatImageView receiveButton) {
    this.rootView = rootView;
    this.arrowView = arrowView;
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
  public static ItemCartGiftBagVpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout parameters from any container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGiftBagVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; parent only supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_cart_gift_bag_vp, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartGiftBagVpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break from any check skips the return, so the throw after this block runs only when a
    // lookup found nothing.
    missingId: {
      id = R.id.arrowView;
      View arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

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

      // Cast instead of looked up; if the root is any other class, a ClassCastException is thrown
      // here.
      LinearLayoutCompat itemView = (LinearLayoutCompat) rootView;

      id = R.id.ratio_desc;
      AppCompatTextView ratioDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratioDesc == null) {
        break missingId;
      }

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

      return new ItemCartGiftBagVpBinding((LinearLayoutCompat) rootView, arrowView, brandLogoView,
          giftSubtitle, giftTitle, itemView, ratioDesc, ratioProgressBar, receiveButton);
    }
    // id still holds the id that failed. For example, when gift_title is the first absent view,
    // the message ends with the resource name of R.id.gift_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
