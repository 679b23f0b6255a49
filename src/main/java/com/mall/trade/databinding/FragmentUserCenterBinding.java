/*
 * Wraps the view tree inflated from layout fragment_user_center and keeps a typed, final reference
 * to each view it looks up by id, so callers reach views through fields instead of repeated
 * findViewById calls. Control runs from inflate, which builds the tree, to bind, which finds every
 * required id under the root, to the private constructor, which only stores what bind found. bind
 * throws a NullPointerException naming the first id it cannot find, so a binding object exists
 * only when every listed view is present. Instances share no state; each call to inflate or bind
 * yields a new, independent binding over its own tree.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.ui.view.PersonalCenterMemberBarCenter;
import com.mall.trade.module_personal_center.ui.view.PersonalCenterStoreReportingCenter;
import com.mall.trade.widget.ExpressLayout;
import com.mall.trade.widget.FlexTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements the ViewBinding contract, whose only requirement is getRoot; every other member is
 * specific to this layout. Instances are immutable once built, because every field is final and
 * assigned only in the constructor.
 */
public final class FragmentUserCenterBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout before storing
   * it here, so a layout whose root is any other type fails with a ClassCastException rather than
   * a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressButton;

  @NonNull
  public final ConstraintLayout afterSaleButton;

  @NonNull
  public final LinearLayout aliButton;

  @NonNull
  public final TextView allIncomeButton;

  @NonNull
  public final ConstraintLayout allOrderButton;

  @NonNull
  public final LinearLayout assetsButton;

  @NonNull
  public final LinearLayout assetsLayout;

  @NonNull
  public final LinearLayout authorizationButton;

  @NonNull
  public final TextView bindingWxButton;

  @NonNull
  public final ConstraintLayout brandAuthLayout;

  /**
   * Holds only the RecyclerView reference; bind sets neither an adapter nor a layout manager on
   * it, so any such setup has to come from the layout file or the caller.
   */
  @NonNull
  public final RecyclerView brandAuthList;

  @NonNull
  public final LinearLayout brandCoinButton;

  @NonNull
  public final ConstraintLayout brandVipLayout;

  @NonNull
  public final RecyclerView brandVipList;

  @NonNull
  public final TextView clerkManageButton;

  @NonNull
  public final LinearLayout couponButton;

  @NonNull
  public final LinearLayout customServiceButton;

  @NonNull
  public final LinearLayout displayButton;

  @NonNull
  public final ExpressLayout expressLayout;

  @NonNull
  public final LinearLayout fapiaoButton;

  @NonNull
  public final LinearLayout feedbackButton;

  @NonNull
  public final LinearLayout freeSuppliesButton;

  @NonNull
  public final LinearLayout goodFavButton;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout kpIncomeLayout;

  @NonNull
  public final LinearLayout llOrderLayout;

  @NonNull
  public final LinearLayout llOwnerAssets;

  @NonNull
  public final ConstraintLayout logisticsLayout;

  @NonNull
  public final LinearLayout materialButton;

  @NonNull
  public final LinearLayout memberButton;

  @NonNull
  public final PersonalCenterMemberBarCenter membersSpaceLayout;

  @NonNull
  public final ConstraintLayout messageButton;

  @NonNull
  public final TextView moreBrandAuthButton;

  @NonNull
  public final LinearLayout myProfileButton;

  @NonNull
  public final LinearLayout operateHelpButton;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final ConstraintLayout prePayButton;

  @NonNull
  public final ConstraintLayout preReceiveButton;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. Because findChildViewById never
   * returns the root itself, this view has to sit somewhere below the root ConstraintLayout to be
   * found.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as the AppCompat LinearLayoutCompat, which does not extend the platform LinearLayout.
   * The layout element with this id must therefore be LinearLayoutCompat or a subclass, or the
   * assignment in bind throws a ClassCastException; the same holds for the storeCooperate fields
   * below.
   */
  @NonNull
  public final LinearLayoutCompat regionalProtectionLayout;

  @NonNull
  public final LinearLayout serviceHelpButton;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final LinearLayout shopAuthButton;

  @NonNull
  public final LinearLayoutCompat storeCooperateLayout;

  @NonNull
  public final LinearLayoutCompat storeCooperateProtection1;

  @NonNull
  public final LinearLayoutCompat storeCooperateProtection2;

  @NonNull
  public final LinearLayoutCompat storeCooperateProtection3;

  @NonNull
  public final LinearLayoutCompat storeCooperateProtection4;

  @NonNull
  public final PersonalCenterStoreReportingCenter storeReportingLayout;

  @NonNull
  public final LinearLayout toolGroup2;

  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout treasureBoxButton;

  @NonNull
  public final TextView tv1;

  /**
   * Holds the view with id tv_1_1; the digits in the field name are the id's digits with the
   * underscores dropped.
   */
  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  /**
   * Holds id tv_21, while tv211 holds id tv_2_1. The field names hide this split, so check the
   * lookups in bind before swapping either field.
   */
  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv211;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final FlexTextView tvBalance;

  @NonNull
  public final FlexTextView tvBrandCoinNum;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvGoodCollectNum;

  @NonNull
  public final TextView tvHistoryNum;

  @NonNull
  public final TextView tvKpMonthIncome;

  @NonNull
  public final TextView tvKpTotalIncome;

  @NonNull
  public final TextView tvMaterialShareNum;

  @NonNull
  public final TextView tvPrePay;

  @NonNull
  public final TextView tvPreReceive;

  @NonNull
  public final TextView tvRegionalProtection1;

  @NonNull
  public final TextView tvRegionalProtection2;

  @NonNull
  public final TextView tvShopAuthNum;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreUser;

  @NonNull
  public final FlexTextView tvVipCardNum;

  @NonNull
  public final TextView tvVipCardNumTitle;

  /**
   * Typed as plain View, so the layout can change this element to any view class without touching
   * the binding. Callers get only View methods, such as setVisibility, unless they cast.
   */
  @NonNull
  public final View unReadMsgView;

  @NonNull
  public final LinearLayout userBalanceButton;

  @NonNull
  public final LinearLayout vipCardButton;

  @NonNull
  public final ConstraintLayout vipServiceButton;

  @NonNull
  public final LinearLayout visitHistoryButton;

  @NonNull
  public final LinearLayout wechatShopButton;

  /**
   * Private, so bind is the only way to create an instance. It runs no checks of its own and
   * relies on bind having confirmed that every argument is non-null. Arguments are positional and
   * many share a type, so reordering parameters here, or at the call in bind, still compiles while
   * silently pointing fields at the wrong views.
   */
  private FragmentUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressButton, @NonNull ConstraintLayout afterSaleButton,
      @NonNull LinearLayout aliButton, @NonNull TextView allIncomeButton,
      @NonNull ConstraintLayout allOrderButton, @NonNull LinearLayout assetsButton,
      @NonNull LinearLayout assetsLayout, @NonNull LinearLayout authorizationButton,
      @NonNull TextView bindingWxButton, @NonNull ConstraintLayout brandAuthLayout,
      @NonNull RecyclerView brandAuthList, @NonNull LinearLayout brandCoinButton,
      @NonNull ConstraintLayout brandVipLayout, @NonNull RecyclerView brandVipList,
      @NonNull TextView clerkManageButton, @NonNull LinearLayout couponButton,
      @NonNull LinearLayout customServiceButton, @NonNull LinearLayout displayButton,
      @NonNull ExpressLayout expressLayout, @NonNull LinearLayout fapiaoButton,
      @NonNull LinearLayout feedbackButton, @NonNull LinearLayout freeSuppliesButton,
      @NonNull LinearLayout goodFavButton, @NonNull ImageView headView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView ivPhone, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout kpIncomeLayout, @NonNull LinearLayout llOrderLayout,
      @NonNull LinearLayout llOwnerAssets, @NonNull ConstraintLayout logisticsLayout,
      @NonNull LinearLayout materialButton, @NonNull LinearLayout memberButton,
      @NonNull PersonalCenterMemberBarCenter membersSpaceLayout,
      @NonNull ConstraintLayout messageButton, @NonNull TextView moreBrandAuthButton,
      @NonNull LinearLayout myProfileButton, @NonNull LinearLayout operateHelpButton,
      @NonNull ConstraintLayout orderLayout, @NonNull ConstraintLayout prePayButton,
      @NonNull ConstraintLayout preReceiveButton, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayoutCompat regionalProtectionLayout, @NonNull LinearLayout serviceHelpButton,
      @NonNull LinearLayout serviceLayout, @NonNull ImageView settingButton,
      @NonNull LinearLayout shopAuthButton, @NonNull LinearLayoutCompat storeCooperateLayout,
      @NonNull LinearLayoutCompat storeCooperateProtection1,
      @NonNull LinearLayoutCompat storeCooperateProtection2,
      @NonNull LinearLayoutCompat storeCooperateProtection3,
      @NonNull LinearLayoutCompat storeCooperateProtection4,
      @NonNull PersonalCenterStoreReportingCenter storeReportingLayout,
      @NonNull LinearLayout toolGroup2, @NonNull LinearLayout toolLayout,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout treasureBoxButton,
      @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv21,
      @NonNull TextView tv211, @NonNull TextView tv22, @NonNull TextView tv23,
      @NonNull TextView tv24, @NonNull TextView tv6, @NonNull FlexTextView tvBalance,
      @NonNull FlexTextView tvBrandCoinNum, @NonNull TextView tvCouponNum,
      @NonNull TextView tvGoodCollectNum, @NonNull TextView tvHistoryNum,
      @NonNull TextView tvKpMonthIncome, @NonNull TextView tvKpTotalIncome,
      @NonNull TextView tvMaterialShareNum, @NonNull TextView tvPrePay,
      @NonNull TextView tvPreReceive, @NonNull TextView tvRegionalProtection1,
      @NonNull TextView tvRegionalProtection2, @NonNull TextView tvShopAuthNum,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreUser,
      @NonNull FlexTextView tvVipCardNum, @NonNull TextView tvVipCardNumTitle,
      @NonNull View unReadMsgView, @NonNull LinearLayout userBalanceButton,
      @NonNull LinearLayout vipCardButton, @NonNull ConstraintLayout vipServiceButton,
      @NonNull LinearLayout visitHistoryButton, @NonNull LinearLayout wechatShopButton) {
    // Stored as the same object bind received, so getRoot returns exactly this instance.
    this.rootView = rootView;
    this.addressButton = addressButton;
    this.afterSaleButton = afterSaleButton;
    this.aliButton = aliButton;
    this.allIncomeButton = allIncomeButton;
    this.allOrderButton = allOrderButton;
    this.assetsButton = assetsButton;
    this.assetsLayout = assetsLayout;
    this.authorizationButton = authorizationButton;
    this.bindingWxButton = bindingWxButton;
    this.brandAuthLayout = brandAuthLayout;
    this.brandAuthList = brandAuthList;
    this.brandCoinButton = brandCoinButton;
    this.brandVipLayout = brandVipLayout;
    this.brandVipList = brandVipList;
    this.clerkManageButton = clerkManageButton;
    this.couponButton = couponButton;
    this.customServiceButton = customServiceButton;
    this.displayButton = displayButton;
    this.expressLayout = expressLayout;
    this.fapiaoButton = fapiaoButton;
    this.feedbackButton = feedbackButton;
    this.freeSuppliesButton = freeSuppliesButton;
    this.goodFavButton = goodFavButton;
    this.headView = headView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivPhone = ivPhone;
    this.ivUserAvatar = ivUserAvatar;
    this.kpIncomeLayout = kpIncomeLayout;
    this.llOrderLayout = llOrderLayout;
    this.llOwnerAssets = llOwnerAssets;
    this.logisticsLayout = logisticsLayout;
    this.materialButton = materialButton;
    this.memberButton = memberButton;
    this.membersSpaceLayout = membersSpaceLayout;
    this.messageButton = messageButton;
    this.moreBrandAuthButton = moreBrandAuthButton;
    this.myProfileButton = myProfileButton;
    this.operateHelpButton = operateHelpButton;
    this.orderLayout = orderLayout;
    this.prePayButton = prePayButton;
    this.preReceiveButton = preReceiveButton;
    this.refreshLayout = refreshLayout;
    this.regionalProtectionLayout = regionalProtectionLayout;
    this.serviceHelpButton = serviceHelpButton;
    this.serviceLayout = serviceLayout;
    this.settingButton = settingButton;
    this.shopAuthButton = shopAuthButton;
    this.storeCooperateLayout = storeCooperateLayout;
    this.storeCooperateProtection1 = storeCooperateProtection1;
    this.storeCooperateProtection2 = storeCooperateProtection2;
    this.storeCooperateProtection3 = storeCooperateProtection3;
    this.storeCooperateProtection4 = storeCooperateProtection4;
    this.storeReportingLayout = storeReportingLayout;
    this.toolGroup2 = toolGroup2;
    this.toolLayout = toolLayout;
    this.topLayout = topLayout;
    this.treasureBoxButton = treasureBoxButton;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv211 = tv211;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv6 = tv6;
    this.tvBalance = tvBalance;
    this.tvBrandCoinNum = tvBrandCoinNum;
    this.tvCouponNum = tvCouponNum;
    this.tvGoodCollectNum = tvGoodCollectNum;
    this.tvHistoryNum = tvHistoryNum;
    this.tvKpMonthIncome = tvKpMonthIncome;
    this.tvKpTotalIncome = tvKpTotalIncome;
    this.tvMaterialShareNum = tvMaterialShareNum;
    this.tvPrePay = tvPrePay;
    this.tvPreReceive = tvPreReceive;
    this.tvRegionalProtection1 = tvRegionalProtection1;
    this.tvRegionalProtection2 = tvRegionalProtection2;
    this.tvShopAuthNum = tvShopAuthNum;
    this.tvStoreName = tvStoreName;
    this.tvStoreUser = tvStoreUser;
    this.tvVipCardNum = tvVipCardNum;
    this.tvVipCardNumTitle = tvVipCardNumTitle;
    this.unReadMsgView = unReadMsgView;
    this.userBalanceButton = userBalanceButton;
    this.vipCardButton = vipCardButton;
    this.vipServiceButton = vipServiceButton;
    this.visitHistoryButton = visitHistoryButton;
    this.wechatShopButton = wechatShopButton;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, which Java allows for
   * overrides, so callers can use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and leaves attaching the root to the caller.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_width and layout_height attributes do not become LayoutParams here. Whatever
    // container adds the root later decides its size.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. parent may be null only when attachToParent is
   * false; with true and a null parent, the addView call below throws a NullPointerException after
   * inflation has already happened.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asks to attach. With attach set to
    // true, LayoutInflater.inflate returns the parent instead of the new root, and bind would then
    // search the wrong view. Passing the parent still lets the inflater build matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the layout's own root in hand for bind. addView
      // places the root after parent's existing children, using the LayoutParams made above.
      parent.addView(root);
    }
    // When attachToParent is true, the root is already a child of parent by the time bind checks
    // ids, so if bind throws, parent still holds the view.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree, checking ids one at a time, and either returns a
   * complete binding or throws for the first id it cannot find. rootView must be a
   * ConstraintLayout with every listed id among its descendants.
   */
  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and identifies
    // the failed lookup in the error message below.
    int id;
    // A labeled block, not a loop: break missingId jumps past the return straight to the error
    // code, so the success path leaves only through the return at the end of the block.
    missingId: {
      // Each step sets id before its lookup. This order matters: if the lookup returns null, the
      // break must leave id pointing at the missing view. Example: if address_button is found but
      // after_sale_button is not, id equals R.id.after_sale_button when the break in the second
      // check runs.
      id = R.id.address_button;
      // findChildViewById walks rootView's children in index order, calls findViewById on each and
      // returns the first match, or null. It never matches rootView itself, and if rootView is not
      // a ViewGroup every lookup returns null, so address_button is reported missing first. The
      // result is cast to the local's type on assignment, so a view of the wrong class fails here
      // with a ClassCastException, not through the missing-id path.
      LinearLayout addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      // If two children both contain the same id, the match inside the child with the lower index
      // is the one bound.
      id = R.id.after_sale_button;
      ConstraintLayout afterSaleButton = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleButton == null) {
        break missingId;
      }

      id = R.id.ali_button;
      LinearLayout aliButton = ViewBindings.findChildViewById(rootView, id);
      if (aliButton == null) {
        break missingId;
      }

      id = R.id.all_income_button;
      TextView allIncomeButton = ViewBindings.findChildViewById(rootView, id);
      if (allIncomeButton == null) {
        break missingId;
      }

      id = R.id.all_order_button;
      ConstraintLayout allOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (allOrderButton == null) {
        break missingId;
      }

      id = R.id.assets_button;
      LinearLayout assetsButton = ViewBindings.findChildViewById(rootView, id);
      if (assetsButton == null) {
        break missingId;
      }

      id = R.id.assets_layout;
      LinearLayout assetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetsLayout == null) {
        break missingId;
      }

      id = R.id.authorization_button;
      LinearLayout authorizationButton = ViewBindings.findChildViewById(rootView, id);
      if (authorizationButton == null) {
        break missingId;
      }

      id = R.id.binding_wx_button;
      TextView bindingWxButton = ViewBindings.findChildViewById(rootView, id);
      if (bindingWxButton == null) {
        break missingId;
      }

      id = R.id.brand_auth_layout;
      ConstraintLayout brandAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandAuthLayout == null) {
        break missingId;
      }

      id = R.id.brand_auth_list;
      RecyclerView brandAuthList = ViewBindings.findChildViewById(rootView, id);
      if (brandAuthList == null) {
        break missingId;
      }

      id = R.id.brand_coin_button;
      LinearLayout brandCoinButton = ViewBindings.findChildViewById(rootView, id);
      if (brandCoinButton == null) {
        break missingId;
      }

      id = R.id.brand_vip_layout;
      ConstraintLayout brandVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandVipLayout == null) {
        break missingId;
      }

      id = R.id.brand_vip_list;
      RecyclerView brandVipList = ViewBindings.findChildViewById(rootView, id);
      if (brandVipList == null) {
        break missingId;
      }

      id = R.id.clerk_manage_button;
      TextView clerkManageButton = ViewBindings.findChildViewById(rootView, id);
      if (clerkManageButton == null) {
        break missingId;
      }

      id = R.id.coupon_button;
      LinearLayout couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.custom_service_button;
      LinearLayout customServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (customServiceButton == null) {
        break missingId;
      }

      id = R.id.display_button;
      LinearLayout displayButton = ViewBindings.findChildViewById(rootView, id);
      if (displayButton == null) {
        break missingId;
      }

      id = R.id.express_layout;
      ExpressLayout expressLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressLayout == null) {
        break missingId;
      }

      id = R.id.fapiao_button;
      LinearLayout fapiaoButton = ViewBindings.findChildViewById(rootView, id);
      if (fapiaoButton == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      LinearLayout feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      // The id here is R.id.freeSuppliesButton, in camel case unlike its snake-case neighbours, so
      // the layout must spell it exactly this way. An id spelled free_supplies_button would not
      // satisfy this lookup.
      id = R.id.freeSuppliesButton;
      LinearLayout freeSuppliesButton = ViewBindings.findChildViewById(rootView, id);
      if (freeSuppliesButton == null) {
        break missingId;
      }

      id = R.id.good_fav_button;
      LinearLayout goodFavButton = ViewBindings.findChildViewById(rootView, id);
      if (goodFavButton == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // The lookups for iv_1 through iv_4 are each required. Removing any one of those ImageViews
      // from the layout makes bind throw, whether or not any caller uses that image.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.kp_income_layout;
      LinearLayout kpIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (kpIncomeLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_layout;
      LinearLayout llOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOrderLayout == null) {
        break missingId;
      }

      id = R.id.ll_owner_assets;
      LinearLayout llOwnerAssets = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerAssets == null) {
        break missingId;
      }

      id = R.id.logistics_layout;
      ConstraintLayout logisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLayout == null) {
        break missingId;
      }

      id = R.id.material_button;
      LinearLayout materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.member_button;
      LinearLayout memberButton = ViewBindings.findChildViewById(rootView, id);
      if (memberButton == null) {
        break missingId;
      }

      // The cast to PersonalCenterMemberBarCenter happens on assignment, so the layout element
      // with this id has to be that class or a subclass of it; the same holds for
      // PersonalCenterStoreReportingCenter further down.
      id = R.id.members_space_layout;
      PersonalCenterMemberBarCenter membersSpaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (membersSpaceLayout == null) {
        break missingId;
      }

      id = R.id.message_button;
      ConstraintLayout messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.more_brand_auth_button;
      TextView moreBrandAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (moreBrandAuthButton == null) {
        break missingId;
      }

      id = R.id.my_profile_button;
      LinearLayout myProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (myProfileButton == null) {
        break missingId;
      }

      id = R.id.operate_help_button;
      LinearLayout operateHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (operateHelpButton == null) {
        break missingId;
      }

      id = R.id.order_layout;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.pre_pay_button;
      ConstraintLayout prePayButton = ViewBindings.findChildViewById(rootView, id);
      if (prePayButton == null) {
        break missingId;
      }

      id = R.id.pre_receive_button;
      ConstraintLayout preReceiveButton = ViewBindings.findChildViewById(rootView, id);
      if (preReceiveButton == null) {
        break missingId;
      }

      // Looked up by the camel-case id refreshLayout, so renaming this id in the layout requires
      // changing this line to match.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.regional_protection_layout;
      LinearLayoutCompat regionalProtectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionalProtectionLayout == null) {
        break missingId;
      }

      id = R.id.service_help_button;
      LinearLayout serviceHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceHelpButton == null) {
        break missingId;
      }

      id = R.id.service_layout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.setting_button;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.shop_auth_button;
      LinearLayout shopAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (shopAuthButton == null) {
        break missingId;
      }

      id = R.id.store_cooperate_layout;
      LinearLayoutCompat storeCooperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCooperateLayout == null) {
        break missingId;
      }

      // store_cooperate_protection_1 through _4 are four separate required lookups. The layout has
      // to keep all four ids, and the first absent one, in order 1 to 4, is the one reported.
      id = R.id.store_cooperate_protection_1;
      LinearLayoutCompat storeCooperateProtection1 = ViewBindings.findChildViewById(rootView, id);
      if (storeCooperateProtection1 == null) {
        break missingId;
      }

      id = R.id.store_cooperate_protection_2;
      LinearLayoutCompat storeCooperateProtection2 = ViewBindings.findChildViewById(rootView, id);
      if (storeCooperateProtection2 == null) {
        break missingId;
      }

      id = R.id.store_cooperate_protection_3;
      LinearLayoutCompat storeCooperateProtection3 = ViewBindings.findChildViewById(rootView, id);
      if (storeCooperateProtection3 == null) {
        break missingId;
      }

      id = R.id.store_cooperate_protection_4;
      LinearLayoutCompat storeCooperateProtection4 = ViewBindings.findChildViewById(rootView, id);
      if (storeCooperateProtection4 == null) {
        break missingId;
      }

      id = R.id.store_reporting_layout;
      PersonalCenterStoreReportingCenter storeReportingLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeReportingLayout == null) {
        break missingId;
      }

      id = R.id.tool_group_2;
      LinearLayout toolGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (toolGroup2 == null) {
        break missingId;
      }

      id = R.id.tool_layout;
      LinearLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.treasure_box_button;
      LinearLayout treasureBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (treasureBoxButton == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The id tv_1_1 maps to the field tv11, and tv_2_1 below maps to tv211, not tv21. Keep the
      // local names and the ids paired as written when editing.
      id = R.id.tv_1_1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_2_1;
      TextView tv211 = ViewBindings.findChildViewById(rootView, id);
      if (tv211 == null) {
        break missingId;
      }

      id = R.id.tv_22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_23;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv_24;
      TextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // tv_balance, tv_brand_coin_num and tv_vip_card_num are taken as FlexTextView, so those
      // layout elements must be that class. The other tv_ ids only need to be some TextView.
      id = R.id.tv_balance;
      FlexTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_brand_coin_num;
      FlexTextView tvBrandCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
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

      id = R.id.tv_kp_month_income;
      TextView tvKpMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvKpMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_kp_total_income;
      TextView tvKpTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvKpTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_material_share_num;
      TextView tvMaterialShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialShareNum == null) {
        break missingId;
      }

      id = R.id.tv_pre_pay;
      TextView tvPrePay = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePay == null) {
        break missingId;
      }

      id = R.id.tv_pre_receive;
      TextView tvPreReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvPreReceive == null) {
        break missingId;
      }

      id = R.id.tv_regional_protection_1;
      TextView tvRegionalProtection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionalProtection1 == null) {
        break missingId;
      }

      id = R.id.tv_regional_protection_2;
      TextView tvRegionalProtection2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionalProtection2 == null) {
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

      id = R.id.tv_vip_card_num;
      FlexTextView tvVipCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_num_title;
      TextView tvVipCardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardNumTitle == null) {
        break missingId;
      }

      // Accepted as any View, so unlike the other lookups this one cannot fail on the class of the
      // view; only its absence stops bind.
      id = R.id.un_read_msg_view;
      View unReadMsgView = ViewBindings.findChildViewById(rootView, id);
      if (unReadMsgView == null) {
        break missingId;
      }

      id = R.id.user_balance_button;
      LinearLayout userBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (userBalanceButton == null) {
        break missingId;
      }

      id = R.id.vip_card_button;
      LinearLayout vipCardButton = ViewBindings.findChildViewById(rootView, id);
      if (vipCardButton == null) {
        break missingId;
      }

      id = R.id.vip_service_button;
      ConstraintLayout vipServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (vipServiceButton == null) {
        break missingId;
      }

      id = R.id.visit_history_button;
      LinearLayout visitHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (visitHistoryButton == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check means every id resolved, so control falls
      // through to the constructor call.
      id = R.id.wechat_shop_button;
      LinearLayout wechatShopButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatShopButton == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, and it runs only after every lookup has
      // succeeded, so a root of another type with all ids present surfaces as a ClassCastException
      // here. Arguments follow the constructor's parameter order exactly.
      return new FragmentUserCenterBinding((ConstraintLayout) rootView, addressButton,
          afterSaleButton, aliButton, allIncomeButton, allOrderButton, assetsButton, assetsLayout,
          authorizationButton, bindingWxButton, brandAuthLayout, brandAuthList, brandCoinButton,
          brandVipLayout, brandVipList, clerkManageButton, couponButton, customServiceButton,
          displayButton, expressLayout, fapiaoButton, feedbackButton, freeSuppliesButton,
          goodFavButton, headView, iv1, iv2, iv3, iv4, ivPhone, ivUserAvatar, kpIncomeLayout,
          llOrderLayout, llOwnerAssets, logisticsLayout, materialButton, memberButton,
          membersSpaceLayout, messageButton, moreBrandAuthButton, myProfileButton,
          operateHelpButton, orderLayout, prePayButton, preReceiveButton, refreshLayout,
          regionalProtectionLayout, serviceHelpButton, serviceLayout, settingButton, shopAuthButton,
          storeCooperateLayout, storeCooperateProtection1, storeCooperateProtection2,
          storeCooperateProtection3, storeCooperateProtection4, storeReportingLayout, toolGroup2,
          toolLayout, topLayout, treasureBoxButton, tv1, tv11, tv2, tv21, tv211, tv22, tv23, tv24,
          tv6, tvBalance, tvBrandCoinNum, tvCouponNum, tvGoodCollectNum, tvHistoryNum,
          tvKpMonthIncome, tvKpTotalIncome, tvMaterialShareNum, tvPrePay, tvPreReceive,
          tvRegionalProtection1, tvRegionalProtection2, tvShopAuthNum, tvStoreName, tvStoreUser,
          tvVipCardNum, tvVipCardNumTitle, unReadMsgView, userBalanceButton, vipCardButton,
          vipServiceButton, visitHistoryButton, wechatShopButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example one ending in id/after_sale_button, so the message
    // names the view by its layout id. If the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order, so restoring one absent view can reveal
    // the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
