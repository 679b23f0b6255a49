/*
 * Gives typed, non-null access to the fifteen child views of the
 * item_transfer_accounts_goods_list_item layout, plus its LinearLayoutCompat root. The inflate
 * overloads create the view tree and pass it to bind. bind looks the children up one by one in a
 * fixed order and builds the binding only when every one is found, so a partly bound object is
 * never returned. Callers then read and update the public final fields directly.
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

public final class ItemTransferAccountsGoodsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final FrameLayout goodsLayout;

  @NonNull
  public final LinearLayoutCompat goodsListLayout;

  /**
   * goodsView and goodsView1 to goodsView3 are four separate image views, each looked up by its
   * own id; each must exist in the layout or bind fails.
   */
  @NonNull
  public final AppCompatImageView goodsView;

  @NonNull
  public final AppCompatImageView goodsView1;

  @NonNull
  public final AppCompatImageView goodsView2;

  @NonNull
  public final AppCompatImageView goodsView3;

  @NonNull
  public final TextView oidText;

  @NonNull
  public final TextView payableAmountText;

  @NonNull
  public final LinearLayoutCompat remitCodeLayout;

  @NonNull
  public final TextView remitCodeText;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final AppCompatTextView tvMoreTip;

  /**
   * Several parameters share a type, so the compiler cannot catch swapped arguments. The order
   * here must match the call at the end of bind, which passes the children in the same order it
   * looks them up.
   */
  private ItemTransferAccountsGoodsListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView deleteButton, @NonNull FrameLayout goodsLayout,
      @NonNull LinearLayoutCompat goodsListLayout, @NonNull AppCompatImageView goodsView,
      @NonNull AppCompatImageView goodsView1, @NonNull AppCompatImageView goodsView2,
      @NonNull AppCompatImageView goodsView3, @NonNull TextView oidText,
      @NonNull TextView payableAmountText, @NonNull LinearLayoutCompat remitCodeLayout,
      @NonNull TextView remitCodeText, @NonNull ImageView selectView, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodNum, @NonNull AppCompatTextView tvMoreTip) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.goodsLayout = goodsLayout;
    this.goodsListLayout = goodsListLayout;
    this.goodsView = goodsView;
    this.goodsView1 = goodsView1;
    this.goodsView2 = goodsView2;
    this.goodsView3 = goodsView3;
    this.oidText = oidText;
    this.payableAmountText = payableAmountText;
    this.remitCodeLayout = remitCodeLayout;
    this.remitCodeText = remitCodeText;
    this.selectView = selectView;
    this.tvGoodName = tvGoodName;
    this.tvGoodNum = tvGoodNum;
    this.tvMoreTip = tvMoreTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferAccountsGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, so layout_
    // attributes on the root element are not applied; use the three-argument form when a container
    // is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferAccountsGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attachToParent is handled by
    // the addView call below, not by the inflater.
    View root = inflater.inflate(R.layout.item_transfer_accounts_goods_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferAccountsGoodsListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error path after it while id still
    // holds the id that failed. For example, if goods_view_2 is absent, delete_button through
    // goods_view_1 are found and the goods_view_2 lookup returns null. The break leaves id at
    // R.id.goods_view_2 and the exception names that id; the checks after it never run.
    missingId: {
      id = R.id.delete_button;
      // findChildViewById reports a missing view by returning null instead of throwing, which
      // every null check below relies on.
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      FrameLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.goods_list_layout;
      LinearLayoutCompat goodsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsListLayout == null) {
        break missingId;
      }

      id = R.id.goods_view;
      AppCompatImageView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.goods_view_1;
      AppCompatImageView goodsView1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsView1 == null) {
        break missingId;
      }

      id = R.id.goods_view_2;
      AppCompatImageView goodsView2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsView2 == null) {
        break missingId;
      }

      id = R.id.goods_view_3;
      AppCompatImageView goodsView3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsView3 == null) {
        break missingId;
      }

      id = R.id.oidText;
      TextView oidText = ViewBindings.findChildViewById(rootView, id);
      if (oidText == null) {
        break missingId;
      }

      id = R.id.payable_amount_text;
      TextView payableAmountText = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountText == null) {
        break missingId;
      }

      id = R.id.remit_code_layout;
      LinearLayoutCompat remitCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (remitCodeLayout == null) {
        break missingId;
      }

      id = R.id.remit_code_text;
      TextView remitCodeText = ViewBindings.findChildViewById(rootView, id);
      if (remitCodeText == null) {
        break missingId;
      }

      id = R.id.select_view;
      ImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_more_tip;
      AppCompatTextView tvMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // LinearLayoutCompat, or a ClassCastException is thrown.
      return new ItemTransferAccountsGoodsListItemBinding((LinearLayoutCompat) rootView,
          deleteButton, goodsLayout, goodsListLayout, goodsView, goodsView1, goodsView2, goodsView3,
          oidText, payableAmountText, remitCodeLayout, remitCodeText, selectView, tvGoodName,
          tvGoodNum, tvMoreTip);
    }
    // getResourceName turns the failing id into its full package:id/entry name, so the message
    // points at the exact layout id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
