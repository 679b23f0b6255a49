/*
 * Binds the fragment_user_center_202506 layout to typed fields, so callers reach its eighteen
 * required child views without repeated lookups. Both inflate overloads inflate the layout and
 * hand the new tree to bind, and callers can also call bind directly on a view that is already
 * inflated. bind resolves each child in a fixed order and stops at the first one not found,
 * throwing with that view's resource name. A returned instance therefore holds every view, and all
 * of its fields are final and set once.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserCenter202506Binding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindingWxButton;

  @NonNull
  public final TextView clerkManageButton;

  @NonNull
  public final LinearLayout goodFavButton;

  @NonNull
  public final AppCompatImageView headView;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final ConstraintLayout messageButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Here the refresh layout is a descendant found by id, unlike the coupon-list binding, where the
   * refresh layout is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView settingButton;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvGoodCollectNum;

  @NonNull
  public final TextView tvHistoryNum;

  @NonNull
  public final TextView tvMaterialShareNum;

  @NonNull
  public final TextView tvShopAuthNum;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreUser;

  /**
   * Held as a plain View, so callers get only View methods on it, such as setVisibility, unless
   * they cast.
   */
  @NonNull
  public final View unReadMsgView;

  @NonNull
  public final LinearLayout visitHistoryButton;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor itself does no checks.
   */
  private FragmentUserCenter202506Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindingWxButton, @NonNull TextView clerkManageButton,
      @NonNull LinearLayout goodFavButton, @NonNull AppCompatImageView headView,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull ConstraintLayout messageButton,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatImageView settingButton, @NonNull LinearLayout topLayout,
      @NonNull TextView tvGoodCollectNum, @NonNull TextView tvHistoryNum,
      @NonNull TextView tvMaterialShareNum, @NonNull TextView tvShopAuthNum,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreUser, @NonNull View unReadMsgView,
      @NonNull LinearLayout visitHistoryButton) {
    this.rootView = rootView;
    this.bindingWxButton = bindingWxButton;
    this.clerkManageButton = clerkManageButton;
    this.goodFavButton = goodFavButton;
    this.headView = headView;
    this.ivUserAvatar = ivUserAvatar;
    this.messageButton = messageButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.settingButton = settingButton;
    this.topLayout = topLayout;
    this.tvGoodCollectNum = tvGoodCollectNum;
    this.tvHistoryNum = tvHistoryNum;
    this.tvMaterialShareNum = tvMaterialShareNum;
    this.tvShopAuthNum = tvShopAuthNum;
    this.tvStoreName = tvStoreName;
    this.tvStoreUser = tvStoreUser;
    this.unReadMsgView = unReadMsgView;
    this.visitHistoryButton = visitHistoryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenter202506Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenter202506Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_center_202506, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenter202506Binding bind(@NonNull View rootView) {
    // Each step stores the resource id in id before its lookup, so when a lookup returns null the
    // break leaves id naming exactly the view that was missing. With several views absent, only
    // the first one in this order is reported.
    int id;
    // Labeled block used as a jump target: any break skips the constructor call and falls through
    // to the error path below.
    missingId: {
      id = R.id.binding_wx_button;
      // findChildViewById searches the root's descendants, not the root itself. It returns null
      // when the root is not a ViewGroup or when no descendant carries the id.
      TextView bindingWxButton = ViewBindings.findChildViewById(rootView, id);
      if (bindingWxButton == null) {
        break missingId;
      }

      id = R.id.clerk_manage_button;
      TextView clerkManageButton = ViewBindings.findChildViewById(rootView, id);
      if (clerkManageButton == null) {
        break missingId;
      }

      id = R.id.good_fav_button;
      LinearLayout goodFavButton = ViewBindings.findChildViewById(rootView, id);
      if (goodFavButton == null) {
        break missingId;
      }

      id = R.id.head_view;
      AppCompatImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.message_button;
      ConstraintLayout messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      // The id here is recyclerView, which is a different id from the recycler_view used by the
      // VIP card list bindings.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.setting_button;
      AppCompatImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_good_collect_num;
      TextView tvGoodCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_history_num;
      TextView tvHistoryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNum == null) {
        break missingId;
      }

      id = R.id.tv_material_share_num;
      TextView tvMaterialShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialShareNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_auth_num;
      TextView tvShopAuthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAuthNum == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_user;
      TextView tvStoreUser = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreUser == null) {
        break missingId;
      }

      id = R.id.un_read_msg_view;
      View unReadMsgView = ViewBindings.findChildViewById(rootView, id);
      if (unReadMsgView == null) {
        break missingId;
      }

      id = R.id.visit_history_button;
      LinearLayout visitHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (visitHistoryButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast of rootView happens here, after
      // the lookups.
      return new FragmentUserCenter202506Binding((ConstraintLayout) rootView, bindingWxButton,
          clerkManageButton, goodFavButton, headView, ivUserAvatar, messageButton, recyclerView,
          refreshLayout, settingButton, topLayout, tvGoodCollectNum, tvHistoryNum,
          tvMaterialShareNum, tvShopAuthNum, tvStoreName, tvStoreUser, unReadMsgView,
          visitHistoryButton);
    }
    // Turns the numeric id into its package:type/name string, so a missing head_view is reported
    // by its full resource name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull contract of bind holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
