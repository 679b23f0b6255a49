/*
 * Binds the item_goods_2 layout: a LinearLayoutCompat root holding eighteen required descendants,
 * among them image buttons, price texts and nested linear layouts. inflate reads the layout and
 * passes its root to bind. bind resolves each child id in a fixed order, throws at the first one
 * not found, and otherwise builds the holder. The root appears twice, privately as root (returned
 * by getRoot) and publicly as rootView. Both hold the same object, because rootView is filled by
 * casting the root rather than by a lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;

public final class ItemGoods2Binding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field, so either one reaches
   * the row's root.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final LinearLayoutCompat changeNumLayout;

  @NonNull
  public final AppCompatImageView goodsImageView;

  @NonNull
  public final AppCompatTextView highlightPriceView;

  @NonNull
  public final AppCompatTextView labelDescView;

  @NonNull
  public final LinearLayoutCompat labelLayout;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatImageView partnerMemberTagView;

  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final AppCompatTextView priceView;

  /**
   * Not looked up like the other fields: bind fills it by casting the root, so it is never a
   * separate child view.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView selectedNumView;

  @NonNull
  public final AppCompatTextView strikethroughDiscountView;

  @NonNull
  public final LinearLayoutCompat strikethroughPriceLayout;

  @NonNull
  public final AppCompatTextView strikethroughPriceView;

  @NonNull
  public final AppCompatImageView subtractView;

  @NonNull
  public final AppCompatTextView textPriceView;

  @NonNull
  public final AppCompatTextView weightView;

  /**
   * Takes the root twice, once as root and once as rootView; bind passes the same view for both.
   */
  private ItemGoods2Binding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView addButton, @NonNull LinearLayoutCompat changeNumLayout,
      @NonNull AppCompatImageView goodsImageView, @NonNull AppCompatTextView highlightPriceView,
      @NonNull AppCompatTextView labelDescView, @NonNull LinearLayoutCompat labelLayout,
      @NonNull AppCompatTextView labelTextView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatImageView partnerMemberTagView, @NonNull LinearLayoutCompat priceLayout,
      @NonNull AppCompatTextView priceView, @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView selectedNumView,
      @NonNull AppCompatTextView strikethroughDiscountView,
      @NonNull LinearLayoutCompat strikethroughPriceLayout,
      @NonNull AppCompatTextView strikethroughPriceView, @NonNull AppCompatImageView subtractView,
      @NonNull AppCompatTextView textPriceView, @NonNull AppCompatTextView weightView) {
    this.root = root;
    this.addButton = addButton;
    this.changeNumLayout = changeNumLayout;
    this.goodsImageView = goodsImageView;
    this.highlightPriceView = highlightPriceView;
    this.labelDescView = labelDescView;
    this.labelLayout = labelLayout;
    this.labelTextView = labelTextView;
    this.nameView = nameView;
    this.partnerMemberTagView = partnerMemberTagView;
    this.priceLayout = priceLayout;
    this.priceView = priceView;
    this.rootView = rootView;
    this.selectedNumView = selectedNumView;
    this.strikethroughDiscountView = strikethroughDiscountView;
    this.strikethroughPriceLayout = strikethroughPriceLayout;
    this.strikethroughPriceView = strikethroughPriceView;
    this.subtractView = subtractView;
    this.textPriceView = textPriceView;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout parameters, while attaching is done below
    // so both paths reach bind the same way. A true attachToParent needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_goods_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoods2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out here with id still holding that view's id. For example, when
    // add_button is present but changeNumLayout is absent, id holds R.id.changeNumLayout, and that
    // is the name the exception reports. Later views are never looked up once one is missing.
    missingId: {
      id = R.id.add_button;
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.changeNumLayout;
      LinearLayoutCompat changeNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNumLayout == null) {
        break missingId;
      }

      id = R.id.goodsImageView;
      AppCompatImageView goodsImageView = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageView == null) {
        break missingId;
      }

      id = R.id.highlightPriceView;
      AppCompatTextView highlightPriceView = ViewBindings.findChildViewById(rootView, id);
      if (highlightPriceView == null) {
        break missingId;
      }

      id = R.id.labelDescView;
      AppCompatTextView labelDescView = ViewBindings.findChildViewById(rootView, id);
      if (labelDescView == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayoutCompat labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.partner_member_tag_view;
      AppCompatImageView partnerMemberTagView = ViewBindings.findChildViewById(rootView, id);
      if (partnerMemberTagView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayoutCompat priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceView;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root of another type throws
      // ClassCastException before the remaining lookups run. findChildViewById searches only below
      // the root, so the root itself could not be found this way.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.selected_num_view;
      AppCompatTextView selectedNumView = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumView == null) {
        break missingId;
      }

      id = R.id.strikethroughDiscountView;
      AppCompatTextView strikethroughDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (strikethroughDiscountView == null) {
        break missingId;
      }

      id = R.id.strikethroughPriceLayout;
      LinearLayoutCompat strikethroughPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (strikethroughPriceLayout == null) {
        break missingId;
      }

      id = R.id.strikethroughPriceView;
      AppCompatTextView strikethroughPriceView = ViewBindings.findChildViewById(rootView, id);
      if (strikethroughPriceView == null) {
        break missingId;
      }

      id = R.id.subtractView;
      AppCompatImageView subtractView = ViewBindings.findChildViewById(rootView, id);
      if (subtractView == null) {
        break missingId;
      }

      id = R.id.textPriceView;
      AppCompatTextView textPriceView = ViewBindings.findChildViewById(rootView, id);
      if (textPriceView == null) {
        break missingId;
      }

      id = R.id.weightView;
      AppCompatTextView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // The first argument casts rootView again, and rootView_ is the earlier cast of that same
      // object, so the root and rootView fields end up identical.
      return new ItemGoods2Binding((LinearLayoutCompat) rootView, addButton, changeNumLayout,
          goodsImageView, highlightPriceView, labelDescView, labelLayout, labelTextView, nameView,
          partnerMemberTagView, priceLayout, priceView, rootView_, selectedNumView,
          strikethroughDiscountView, strikethroughPriceLayout, strikethroughPriceView, subtractView,
          textPriceView, weightView);
    }
    // getResourceName turns the stored numeric id into its package:type/entry form so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
