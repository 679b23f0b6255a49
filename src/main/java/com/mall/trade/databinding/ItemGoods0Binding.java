/*
 * Binds the item_goods_0 layout to typed fields. The layout's LinearLayoutCompat root holds image
 * views, text views and a nested LinearLayoutCompat. inflate builds the view tree and passes its
 * root to bind. bind finds ten children by id in field order and constructs the binding, or throws
 * NullPointerException naming the first id it could not find. The root is kept twice, as the
 * private rootView_ that getRoot returns and as the public field rootView, and both hold the same
 * object.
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

public final class ItemGoods0Binding implements ViewBinding {
  /**
   * Named with a trailing underscore because the public field rootView already takes that name.
   * getRoot returns this field.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final LinearLayoutCompat changeNumLayout;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final AppCompatImageView goodsImage;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * ItemGoodListBinding binds the same id as a PartnerMemberPriceTagView, but here it is an
   * AppCompatImageView. Each layout decides the type, and a mismatch fails the cast in bind.
   */
  @NonNull
  public final AppCompatImageView partnerMemberTagView;

  @NonNull
  public final AppCompatTextView priceView;

  /**
   * Despite its name, this field is not looked up by id. It is the root itself, the same object as
   * rootView_.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView selectedNumView;

  @NonNull
  public final AppCompatImageView subtractView;

  @NonNull
  public final AppCompatTextView weightView;

  private ItemGoods0Binding(@NonNull LinearLayoutCompat rootView_,
      @NonNull AppCompatImageView addButton, @NonNull LinearLayoutCompat changeNumLayout,
      @NonNull AppCompatTextView descView, @NonNull AppCompatImageView goodsImage,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatImageView partnerMemberTagView,
      @NonNull AppCompatTextView priceView, @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView selectedNumView, @NonNull AppCompatImageView subtractView,
      @NonNull AppCompatTextView weightView) {
    this.rootView_ = rootView_;
    this.addButton = addButton;
    this.changeNumLayout = changeNumLayout;
    this.descView = descView;
    this.goodsImage = goodsImage;
    this.nameView = nameView;
    this.partnerMemberTagView = partnerMemberTagView;
    this.priceView = priceView;
    this.rootView = rootView;
    this.selectedNumView = selectedNumView;
    this.subtractView = subtractView;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemGoods0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoods0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayoutCompat as the returned view. A true flag would hand
    // bind the parent instead.
    View root = inflater.inflate(R.layout.item_goods_0, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoods0Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the failing view. If both descView and
    // weightView are absent, the block stops at descView, and only that id reaches the message.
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

      id = R.id.descView;
      AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.goods_image;
      AppCompatImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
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

      id = R.id.priceView;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The names here are swapped relative to the fields. The parameter rootView is the plain
      // View, and this local cast of it fills the public rootView field. The cast throws
      // ClassCastException for a root of another class, after the first seven lookups have
      // succeeded.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.selected_num_view;
      AppCompatTextView selectedNumView = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumView == null) {
        break missingId;
      }

      id = R.id.subtractView;
      AppCompatImageView subtractView = ViewBindings.findChildViewById(rootView, id);
      if (subtractView == null) {
        break missingId;
      }

      id = R.id.weightView;
      AppCompatTextView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // The first argument fills the private rootView_, and the ninth, the local rootView_, fills
      // the public rootView. Both fields therefore end up holding one object.
      return new ItemGoods0Binding((LinearLayoutCompat) rootView, addButton, changeNumLayout,
          descView, goodsImage, nameView, partnerMemberTagView, priceView, rootView_,
          selectedNumView, subtractView, weightView);
    }
    // Converts the failing id into its full resource name, so the exception identifies the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
