/*
 * Binds the activity_new_good_detail layout to typed, final references, so callers reach its views
 * without repeated findViewById calls. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up each required child by resource id in a fixed order and stops at the
 * first one that is absent. When every lookup succeeds, bind passes the views positionally to the
 * private constructor, which only stores them. A binding can therefore be obtained only through
 * bind, directly or via inflate, and every field it sets refers to a view in the one tree that
 * getRoot returns.
 */
package com.mall.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.views.BoxShoppingBarView;
import com.mall.trade.module_goods_detail.widgets.GoodsDetailCoinReturnLayout;
import com.mall.trade.view.HaijiScrollView;
import com.mall.trade.widget.ExpandTextView;
import com.mall.trade.widget.statusbar.StatusBarFrameLayout;
import com.mall.trade.widget.textview.TaPinTextView;

/**
 * Implements ViewBinding's single getRoot contract. The fields are final but the views they point
 * at are ordinary mutable views. The instance holds strong references to every bound view, so a
 * binding kept alive also keeps the whole inflated hierarchy reachable.
 */
public final class ActivityNewGoodDetailBinding implements ViewBinding {
  /**
   * Backs getRoot. It receives the same cast root object as the public rootView field, so the two
   * always name one instance.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Filled from authorization_layout. As with every field below, bind has already rejected a null
   * lookup before construction, so callers need no null test.
   */
  @NonNull
  public final LinearLayout authorizationLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class under bg_text_view. Only View methods
   * are available without a cast.
   */
  @NonNull
  public final View bgTextView;

  /**
   * Custom BoxShoppingBarView under box_gauge_bar_view. The lookup's result is cast to this
   * declared type, so the layout must use this class or a subclass for that id, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final BoxShoppingBarView boxGaugeBarView;

  /**
   * The id is written in camelCase in the layout (R.id.boxLayout), so the field name matches the
   * id unchanged instead of being converted from underscores.
   */
  @NonNull
  public final LinearLayoutCompat boxLayout;

  /**
   * FrameLayout under brand_series_layout. Children added to it stack on top of each other rather
   * than being arranged.
   */
  @NonNull
  public final FrameLayout brandSeriesLayout;

  /**
   * The cl-prefixed fields follow their declared class, not their prefix. Most are
   * ConstraintLayout, but clHeadBar is a StatusBarFrameLayout and clHeadView is a plain View.
   */
  @NonNull
  public final ConstraintLayout clAddressLayout;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clBrandLayout;

  @NonNull
  public final ConstraintLayout clBrandLogo;

  /**
   * Looked up like any other child under cl_common_loading_parent. It must exist in the tree even
   * while nothing is loading, because bind fails without it.
   */
  @NonNull
  public final ConstraintLayout clCommonLoadingParent;

  @NonNull
  public final ConstraintLayout clCouponLayout;

  @NonNull
  public final ConstraintLayout clGuaranteeLayout;

  /**
   * Declared as StatusBarFrameLayout, the layout's custom class for cl_head_bar. Any other class
   * under that id makes the lookup cast fail.
   */
  @NonNull
  public final StatusBarFrameLayout clHeadBar;

  @NonNull
  public final ConstraintLayout clHeadTitle;

  /**
   * Plain View under cl_head_view, so bind places no class requirement on it beyond being a View.
   */
  @NonNull
  public final View clHeadView;

  @NonNull
  public final ConstraintLayout clMaterialLayout;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clReceiveCouponLayout;

  @NonNull
  public final ConstraintLayout clRemind;

  @NonNull
  public final ConstraintLayout clShoppingCart;

  @NonNull
  public final ConstraintLayout clSpecLayout;

  /**
   * LinearLayout under clean_expire_tip_layout. Its id has no prefix, so the field name is the id
   * converted from underscores to camelCase.
   */
  @NonNull
  public final LinearLayout cleanExpireTipLayout;

  @NonNull
  public final LinearLayout codebarLayout;

  @NonNull
  public final TextView coinReturnLabel;

  /**
   * ConstraintLayout under coin_return_layout. It is a separate lookup from coinReturnLabel and
   * llCoinReturnList, so each of the three must exist for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout coinReturnLayout;

  /**
   * A ViewPager, so what it shows comes from whatever PagerAdapter is attached to it. The binding
   * attaches none; it only holds the pager found under cv_banner.
   */
  @NonNull
  public final ViewPager cvBanner;

  @NonNull
  public final ConstraintLayout deliveryTip;

  /**
   * Declared as TextView. A click listener set here acts only on this text view, not on any
   * surrounding layout.
   */
  @NonNull
  public final TextView enterBrandButton;

  @NonNull
  public final TextView exchangeButton;

  /**
   * A LinearLayout under expand_button rather than a Button subclass. Click handling has to be
   * attached to the layout itself.
   */
  @NonNull
  public final LinearLayout expandButton;

  @NonNull
  public final FrameLayout flMaterialContent;

  @NonNull
  public final ConstraintLayout goodHeadLayout;

  /**
   * The id is camelCase (R.id.goodsBoxView), so field and id share the same spelling.
   */
  @NonNull
  public final TextView goodsBoxView;

  /**
   * Refers to the ViewStub itself, never to what it inflates. After the first inflate() the stub
   * leaves the tree, a second inflate() throws IllegalStateException, and this field still points
   * at the detached stub.
   */
  @NonNull
  public final ViewStub goodsPresentStub;

  @NonNull
  public final LinearLayout horizontalGoodInfoLayout;

  @NonNull
  public final LinearLayout horizontalInfoLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackHome;

  @NonNull
  public final ImageView ivBrandCountry;

  /**
   * AppCompatImageView rather than the ImageView used by most other iv fields, so the layout must
   * declare the AppCompat class or a subclass under iv_brand_logo.
   */
  @NonNull
  public final AppCompatImageView ivBrandLogo;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivLoadLogo;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final ImageView ivShowDialogInfo;

  @NonNull
  public final ImageView ivYugao;

  /**
   * Derived from layout_3. The underscore is dropped and the digit is joined directly, giving
   * layout3.
   */
  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final View lineIntervalView1;

  /**
   * Derived from line_interval_view_2_1. Underscores are dropped and each following word is
   * capitalised, while digit segments are simply joined, so "2_1" becomes the "21" suffix.
   */
  @NonNull
  public final View lineIntervalView21;

  /**
   * Plain View like the other line fields, so bind accepts any view class under
   * line_interval_view_3.
   */
  @NonNull
  public final View lineIntervalView3;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final LinearLayout llAuthorizationHead;

  /**
   * Custom GoodsDetailCoinReturnLayout under ll_coin_return_list. Despite the ll prefix, the field
   * is typed by this class, not by LinearLayout.
   */
  @NonNull
  public final GoodsDetailCoinReturnLayout llCoinReturnList;

  @NonNull
  public final LinearLayout llCouponList;

  @NonNull
  public final LinearLayout llGoodAuthorizationHead;

  @NonNull
  public final LinearLayout llGoodDetailGg;

  @NonNull
  public final LinearLayout llGoodDetailLayout;

  @NonNull
  public final LinearLayout llGoodInfoHead;

  @NonNull
  public final LinearLayout llShortageTip;

  @NonNull
  public final LinearLayout materialImageLayout;

  /**
   * Plain View under material_image_shadow. No class beyond View is required.
   */
  @NonNull
  public final View materialImageShadow;

  @NonNull
  public final FrameLayout materialImageView;

  @NonNull
  public final ConstraintLayout materialLayout;

  /**
   * AppCompatImageView, like materialVideoImage. Both lookups cast to the AppCompat type, so
   * declaring a plain ImageView for either id would make bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView materialLinkImage;

  @NonNull
  public final LinearLayout materialLinkView;

  @NonNull
  public final AppCompatImageView materialVideoImage;

  @NonNull
  public final FrameLayout materialVideoView;

  /**
   * The id is camelCase (R.id.monthlyQuotaTipView), so it maps to the field name unchanged.
   */
  @NonNull
  public final ImageView monthlyQuotaTipView;

  @NonNull
  public final TextView moreMaterialButton;

  @NonNull
  public final ConstraintLayout normalPriceView;

  @NonNull
  public final ImageView noticeImage;

  /**
   * Declared as LinearLayoutCompat, not a RecyclerView, so there is no adapter API. Anything shown
   * inside must be added to it as direct children.
   */
  @NonNull
  public final LinearLayoutCompat partnerMemberRecyclerView;

  /**
   * Second ViewStub in this binding. The same rule as goodsPresentStub applies: it can be inflated
   * only once, and the field keeps the stub reference afterwards.
   */
  @NonNull
  public final ViewStub preSaleEndViewStub;

  /**
   * Looked up independently of preSaleEndViewStub. It must already be present when bind runs,
   * whether or not the stub has been inflated.
   */
  @NonNull
  public final LinearLayout preSaleEndViewStubLayout;

  @NonNull
  public final ConstraintLayout preSalePriceView;

  @NonNull
  public final ConstraintLayout preSeckillView;

  @NonNull
  public final FrameLayout priceLayout;

  /**
   * Declared as LinearLayout, not FlexboxLayout, so its children are laid out in a single row or
   * column with no wrapping.
   */
  @NonNull
  public final LinearLayout receiveCouponFlexbox;

  /**
   * Public alias for the root, filled from rootView2. That is the cast of the view bind received,
   * not a child found by id, and it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * HaijiScrollView under scroll_view. The lookup cast requires exactly this class or a subclass
   * in the layout.
   */
  @NonNull
  public final HaijiScrollView scrollView;

  @NonNull
  public final ConstraintLayout seckillView;

  @NonNull
  public final LinearLayout shareMaterialButton;

  /**
   * FlexboxLayout from the flexbox library. Unlike the LinearLayout containers here, it can wrap
   * its children onto further lines.
   */
  @NonNull
  public final FlexboxLayout specFlexBox;

  @NonNull
  public final TextView taCoinExchangeTagView;

  @NonNull
  public final TextView tabAuthorization;

  @NonNull
  public final TextView tabDetail;

  @NonNull
  public final TextView tabGood;

  /**
   * TableLayout under table_layout. Its rows are its children, and the binding exposes the table,
   * not individual rows.
   */
  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBannerCount;

  @NonNull
  public final TextView tvBrandDesc;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBrandQipi;

  @NonNull
  public final TextView tvCartBadge;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCouponView;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryTip;

  @NonNull
  public final TextView tvGid;

  @NonNull
  public final TextView tvGuaranteeView;

  /**
   * Custom TaPinTextView under tv_join_cart. It is cast to that class, so an ordinary TextView
   * under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final TaPinTextView tvJoinCart;

  @NonNull
  public final TextView tvJoinCartByCoin;

  @NonNull
  public final TextView tvMaoli;

  /**
   * Custom ExpandTextView under tv_material_content. It is the only view of that class in this
   * binding.
   */
  @NonNull
  public final ExpandTextView tvMaterialContent;

  @NonNull
  public final TextView tvMaterialLinkContent;

  @NonNull
  public final TextView tvMaterialTip;

  @NonNull
  public final TextView tvMiniPrice;

  @NonNull
  public final TextView tvMonthlyQuota;

  /**
   * Despite the tv prefix, this is a FrameLayout. Text has to be set on tvMonthlyQuota, not on
   * this container.
   */
  @NonNull
  public final FrameLayout tvMonthlyQuotaLayout;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPreDeliveryDate;

  @NonNull
  public final TextView tvPreDeposit;

  @NonNull
  public final TextView tvPreSaleOriginPrice;

  @NonNull
  public final TextView tvPreSalePrice;

  @NonNull
  public final TextView tvPreSeckillMinPrice;

  @NonNull
  public final TextView tvPreSeckillTip;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as ImageView under tv_price_view, so TextView methods are unavailable on this field
   * even though its name starts with tv.
   */
  @NonNull
  public final ImageView tvPriceView;

  @NonNull
  public final TextView tvProposalPrice;

  @NonNull
  public final TextView tvReceiveCouponView;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSalesCounts;

  @NonNull
  public final TextView tvSeckillBuyNum;

  @NonNull
  public final TextView tvSeckillEndInfo;

  @NonNull
  public final TextView tvSeckillGoodid;

  /**
   * tvSeckillHour, tvSeckillMinute and tvSeckillSecond are three separate TextViews looked up one
   * after another. Each must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvSeckillHour;

  @NonNull
  public final TextView tvSeckillMinute;

  @NonNull
  public final TextView tvSeckillNumLimit;

  @NonNull
  public final TextView tvSeckillOriginPrice;

  @NonNull
  public final TextView tvSeckillPrice;

  @NonNull
  public final TextView tvSeckillSecond;

  @NonNull
  public final TextView tvSeriesTitle;

  @NonNull
  public final TextView tvSpecTipView;

  @NonNull
  public final TextView tvSpecView;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvSubSubject;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvVipIntroduce;

  @NonNull
  public final TextView tvVipOriginPrice;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvWarehouseName;

  @NonNull
  public final TextView tvXianggui;

  @NonNull
  public final TextView tvZhibao;

  /**
   * A ConstraintLayout, not a Button. Clicks are received only if a listener is set on the layout
   * itself.
   */
  @NonNull
  public final ConstraintLayout vipMemberButton;

  @NonNull
  public final ConstraintLayout vipPriceView;

  /**
   * Called only from bind. The parameters are positional and many share a type, so swapping two
   * TextView arguments still compiles but silently binds the wrong views. rootView here is the
   * already cast root, and the same object also arrives as rootView2.
   */
  private ActivityNewGoodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout authorizationLayout, @NonNull View bgTextView,
      @NonNull BoxShoppingBarView boxGaugeBarView, @NonNull LinearLayoutCompat boxLayout,
      @NonNull FrameLayout brandSeriesLayout, @NonNull ConstraintLayout clAddressLayout,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ConstraintLayout clBrandLayout,
      @NonNull ConstraintLayout clBrandLogo, @NonNull ConstraintLayout clCommonLoadingParent,
      @NonNull ConstraintLayout clCouponLayout, @NonNull ConstraintLayout clGuaranteeLayout,
      @NonNull StatusBarFrameLayout clHeadBar, @NonNull ConstraintLayout clHeadTitle,
      @NonNull View clHeadView, @NonNull ConstraintLayout clMaterialLayout,
      @NonNull ConstraintLayout clNotice, @NonNull ConstraintLayout clReceiveCouponLayout,
      @NonNull ConstraintLayout clRemind, @NonNull ConstraintLayout clShoppingCart,
      @NonNull ConstraintLayout clSpecLayout, @NonNull LinearLayout cleanExpireTipLayout,
      @NonNull LinearLayout codebarLayout, @NonNull TextView coinReturnLabel,
      @NonNull ConstraintLayout coinReturnLayout, @NonNull ViewPager cvBanner,
      @NonNull ConstraintLayout deliveryTip, @NonNull TextView enterBrandButton,
      @NonNull TextView exchangeButton, @NonNull LinearLayout expandButton,
      @NonNull FrameLayout flMaterialContent, @NonNull ConstraintLayout goodHeadLayout,
      @NonNull TextView goodsBoxView, @NonNull ViewStub goodsPresentStub,
      @NonNull LinearLayout horizontalGoodInfoLayout, @NonNull LinearLayout horizontalInfoLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackHome, @NonNull ImageView ivBrandCountry,
      @NonNull AppCompatImageView ivBrandLogo, @NonNull ImageView ivCollection,
      @NonNull ImageView ivLoadLogo, @NonNull ImageView ivLoading, @NonNull ImageView ivLoadingIcon,
      @NonNull ImageView ivNotice, @NonNull ImageView ivService,
      @NonNull ImageView ivShoppingCart, @NonNull ImageView ivShowDialogInfo,
      @NonNull ImageView ivYugao, @NonNull LinearLayout layout3, @NonNull View lineIntervalView1,
      @NonNull View lineIntervalView21, @NonNull View lineIntervalView3, @NonNull View lineView1,
      @NonNull View lineView2, @NonNull LinearLayout llAuthorizationHead,
      @NonNull GoodsDetailCoinReturnLayout llCoinReturnList, @NonNull LinearLayout llCouponList,
      @NonNull LinearLayout llGoodAuthorizationHead, @NonNull LinearLayout llGoodDetailGg,
      @NonNull LinearLayout llGoodDetailLayout, @NonNull LinearLayout llGoodInfoHead,
      @NonNull LinearLayout llShortageTip, @NonNull LinearLayout materialImageLayout,
      @NonNull View materialImageShadow, @NonNull FrameLayout materialImageView,
      @NonNull ConstraintLayout materialLayout, @NonNull AppCompatImageView materialLinkImage,
      @NonNull LinearLayout materialLinkView, @NonNull AppCompatImageView materialVideoImage,
      @NonNull FrameLayout materialVideoView, @NonNull ImageView monthlyQuotaTipView,
      @NonNull TextView moreMaterialButton, @NonNull ConstraintLayout normalPriceView,
      @NonNull ImageView noticeImage, @NonNull LinearLayoutCompat partnerMemberRecyclerView,
      @NonNull ViewStub preSaleEndViewStub, @NonNull LinearLayout preSaleEndViewStubLayout,
      @NonNull ConstraintLayout preSalePriceView, @NonNull ConstraintLayout preSeckillView,
      @NonNull FrameLayout priceLayout, @NonNull LinearLayout receiveCouponFlexbox,
      @NonNull ConstraintLayout rootView2, @NonNull HaijiScrollView scrollView,
      @NonNull ConstraintLayout seckillView, @NonNull LinearLayout shareMaterialButton,
      @NonNull FlexboxLayout specFlexBox, @NonNull TextView taCoinExchangeTagView,
      @NonNull TextView tabAuthorization, @NonNull TextView tabDetail, @NonNull TextView tabGood,
      @NonNull TableLayout tableLayout, @NonNull TextView tv1, @NonNull TextView tv51,
      @NonNull TextView tv6, @NonNull TextView tvBannerCount, @NonNull TextView tvBrandDesc,
      @NonNull TextView tvBrandName, @NonNull TextView tvBrandQipi, @NonNull TextView tvCartBadge,
      @NonNull TextView tvCountryName, @NonNull TextView tvCouponView,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliveryTip, @NonNull TextView tvGid,
      @NonNull TextView tvGuaranteeView, @NonNull TaPinTextView tvJoinCart,
      @NonNull TextView tvJoinCartByCoin, @NonNull TextView tvMaoli,
      @NonNull ExpandTextView tvMaterialContent, @NonNull TextView tvMaterialLinkContent,
      @NonNull TextView tvMaterialTip, @NonNull TextView tvMiniPrice,
      @NonNull TextView tvMonthlyQuota, @NonNull FrameLayout tvMonthlyQuotaLayout,
      @NonNull TextView tvNotice, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPreDeliveryDate, @NonNull TextView tvPreDeposit,
      @NonNull TextView tvPreSaleOriginPrice, @NonNull TextView tvPreSalePrice,
      @NonNull TextView tvPreSeckillMinPrice, @NonNull TextView tvPreSeckillTip,
      @NonNull TextView tvPrice, @NonNull ImageView tvPriceView, @NonNull TextView tvProposalPrice,
      @NonNull TextView tvReceiveCouponView, @NonNull TextView tvRemind,
      @NonNull TextView tvSalesCounts, @NonNull TextView tvSeckillBuyNum,
      @NonNull TextView tvSeckillEndInfo, @NonNull TextView tvSeckillGoodid,
      @NonNull TextView tvSeckillHour, @NonNull TextView tvSeckillMinute,
      @NonNull TextView tvSeckillNumLimit, @NonNull TextView tvSeckillOriginPrice,
      @NonNull TextView tvSeckillPrice, @NonNull TextView tvSeckillSecond,
      @NonNull TextView tvSeriesTitle, @NonNull TextView tvSpecTipView,
      @NonNull TextView tvSpecView, @NonNull TextView tvStockStatus,
      @NonNull TextView tvSubSubject, @NonNull TextView tvSubject, @NonNull TextView tvVipIntroduce,
      @NonNull TextView tvVipOriginPrice, @NonNull TextView tvVipPrice,
      @NonNull TextView tvWarehouseName, @NonNull TextView tvXianggui, @NonNull TextView tvZhibao,
      @NonNull ConstraintLayout vipMemberButton, @NonNull ConstraintLayout vipPriceView) {
    // The cast root goes to the private backing field used by getRoot. The public rootView field
    // is set later from rootView2.
    this.rootView_ = rootView;
    this.authorizationLayout = authorizationLayout;
    this.bgTextView = bgTextView;
    this.boxGaugeBarView = boxGaugeBarView;
    this.boxLayout = boxLayout;
    this.brandSeriesLayout = brandSeriesLayout;
    this.clAddressLayout = clAddressLayout;
    this.clBottomLayout = clBottomLayout;
    this.clBrandLayout = clBrandLayout;
    this.clBrandLogo = clBrandLogo;
    this.clCommonLoadingParent = clCommonLoadingParent;
    this.clCouponLayout = clCouponLayout;
    this.clGuaranteeLayout = clGuaranteeLayout;
    this.clHeadBar = clHeadBar;
    this.clHeadTitle = clHeadTitle;
    this.clHeadView = clHeadView;
    this.clMaterialLayout = clMaterialLayout;
    this.clNotice = clNotice;
    this.clReceiveCouponLayout = clReceiveCouponLayout;
    this.clRemind = clRemind;
    this.clShoppingCart = clShoppingCart;
    this.clSpecLayout = clSpecLayout;
    this.cleanExpireTipLayout = cleanExpireTipLayout;
    this.codebarLayout = codebarLayout;
    this.coinReturnLabel = coinReturnLabel;
    this.coinReturnLayout = coinReturnLayout;
    this.cvBanner = cvBanner;
    this.deliveryTip = deliveryTip;
    this.enterBrandButton = enterBrandButton;
    this.exchangeButton = exchangeButton;
    this.expandButton = expandButton;
    this.flMaterialContent = flMaterialContent;
    this.goodHeadLayout = goodHeadLayout;
    this.goodsBoxView = goodsBoxView;
    this.goodsPresentStub = goodsPresentStub;
    this.horizontalGoodInfoLayout = horizontalGoodInfoLayout;
    this.horizontalInfoLayout = horizontalInfoLayout;
    this.ivBack = ivBack;
    this.ivBackHome = ivBackHome;
    this.ivBrandCountry = ivBrandCountry;
    this.ivBrandLogo = ivBrandLogo;
    this.ivCollection = ivCollection;
    this.ivLoadLogo = ivLoadLogo;
    this.ivLoading = ivLoading;
    this.ivLoadingIcon = ivLoadingIcon;
    this.ivNotice = ivNotice;
    this.ivService = ivService;
    this.ivShoppingCart = ivShoppingCart;
    this.ivShowDialogInfo = ivShowDialogInfo;
    this.ivYugao = ivYugao;
    this.layout3 = layout3;
    this.lineIntervalView1 = lineIntervalView1;
    this.lineIntervalView21 = lineIntervalView21;
    this.lineIntervalView3 = lineIntervalView3;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.llAuthorizationHead = llAuthorizationHead;
    this.llCoinReturnList = llCoinReturnList;
    this.llCouponList = llCouponList;
    this.llGoodAuthorizationHead = llGoodAuthorizationHead;
    this.llGoodDetailGg = llGoodDetailGg;
    this.llGoodDetailLayout = llGoodDetailLayout;
    this.llGoodInfoHead = llGoodInfoHead;
    this.llShortageTip = llShortageTip;
    this.materialImageLayout = materialImageLayout;
    this.materialImageShadow = materialImageShadow;
    this.materialImageView = materialImageView;
    this.materialLayout = materialLayout;
    this.materialLinkImage = materialLinkImage;
    this.materialLinkView = materialLinkView;
    this.materialVideoImage = materialVideoImage;
    this.materialVideoView = materialVideoView;
    this.monthlyQuotaTipView = monthlyQuotaTipView;
    this.moreMaterialButton = moreMaterialButton;
    this.normalPriceView = normalPriceView;
    this.noticeImage = noticeImage;
    this.partnerMemberRecyclerView = partnerMemberRecyclerView;
    this.preSaleEndViewStub = preSaleEndViewStub;
    this.preSaleEndViewStubLayout = preSaleEndViewStubLayout;
    this.preSalePriceView = preSalePriceView;
    this.preSeckillView = preSeckillView;
    this.priceLayout = priceLayout;
    this.receiveCouponFlexbox = receiveCouponFlexbox;
    // rootView2 is the same object as the rootView parameter, so getRoot() and this public field
    // always return one instance.
    this.rootView = rootView2;
    this.scrollView = scrollView;
    this.seckillView = seckillView;
    this.shareMaterialButton = shareMaterialButton;
    this.specFlexBox = specFlexBox;
    this.taCoinExchangeTagView = taCoinExchangeTagView;
    this.tabAuthorization = tabAuthorization;
    this.tabDetail = tabDetail;
    this.tabGood = tabGood;
    this.tableLayout = tableLayout;
    this.tv1 = tv1;
    this.tv51 = tv51;
    this.tv6 = tv6;
    this.tvBannerCount = tvBannerCount;
    this.tvBrandDesc = tvBrandDesc;
    this.tvBrandName = tvBrandName;
    this.tvBrandQipi = tvBrandQipi;
    this.tvCartBadge = tvCartBadge;
    this.tvCountryName = tvCountryName;
    this.tvCouponView = tvCouponView;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryTip = tvDeliveryTip;
    this.tvGid = tvGid;
    this.tvGuaranteeView = tvGuaranteeView;
    this.tvJoinCart = tvJoinCart;
    this.tvJoinCartByCoin = tvJoinCartByCoin;
    this.tvMaoli = tvMaoli;
    this.tvMaterialContent = tvMaterialContent;
    this.tvMaterialLinkContent = tvMaterialLinkContent;
    this.tvMaterialTip = tvMaterialTip;
    this.tvMiniPrice = tvMiniPrice;
    this.tvMonthlyQuota = tvMonthlyQuota;
    this.tvMonthlyQuotaLayout = tvMonthlyQuotaLayout;
    this.tvNotice = tvNotice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPreDeliveryDate = tvPreDeliveryDate;
    this.tvPreDeposit = tvPreDeposit;
    this.tvPreSaleOriginPrice = tvPreSaleOriginPrice;
    this.tvPreSalePrice = tvPreSalePrice;
    this.tvPreSeckillMinPrice = tvPreSeckillMinPrice;
    this.tvPreSeckillTip = tvPreSeckillTip;
    this.tvPrice = tvPrice;
    this.tvPriceView = tvPriceView;
    this.tvProposalPrice = tvProposalPrice;
    this.tvReceiveCouponView = tvReceiveCouponView;
    this.tvRemind = tvRemind;
    this.tvSalesCounts = tvSalesCounts;
    this.tvSeckillBuyNum = tvSeckillBuyNum;
    this.tvSeckillEndInfo = tvSeckillEndInfo;
    this.tvSeckillGoodid = tvSeckillGoodid;
    this.tvSeckillHour = tvSeckillHour;
    this.tvSeckillMinute = tvSeckillMinute;
    this.tvSeckillNumLimit = tvSeckillNumLimit;
    this.tvSeckillOriginPrice = tvSeckillOriginPrice;
    this.tvSeckillPrice = tvSeckillPrice;
    this.tvSeckillSecond = tvSeckillSecond;
    this.tvSeriesTitle = tvSeriesTitle;
    this.tvSpecTipView = tvSpecTipView;
    this.tvSpecView = tvSpecView;
    this.tvStockStatus = tvStockStatus;
    this.tvSubSubject = tvSubSubject;
    this.tvSubject = tvSubject;
    this.tvVipIntroduce = tvVipIntroduce;
    this.tvVipOriginPrice = tvVipOriginPrice;
    this.tvVipPrice = tvVipPrice;
    this.tvWarehouseName = tvWarehouseName;
    this.tvXianggui = tvXianggui;
    this.tvZhibao = tvZhibao;
    this.vipMemberButton = vipMemberButton;
    // Final assignment. Every final field must be assigned exactly once in the constructor, so
    // omitting any of these lines is a compile error rather than a silent null.
    this.vipPriceView = vipPriceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost ConstraintLayout. This is the view to hand to setContentView or to add
    // to a container, not any bound child.
    return rootView_;
  }

  @NonNull
  public static ActivityNewGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. Without a parent, the root's layout size
    // attributes have no ViewGroup from which LayoutParams can be built during inflation.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise parent.addView throws
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityNewGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. parent then only supplies LayoutParams for the root, and
    // inflate returns the layout's own root, which bind needs as a ConstraintLayout. With true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_new_good_detail, parent, false);
    if (attachToParent) {
      // Attaches explicitly after inflation. addView appends the root as parent's last child and
      // keeps the LayoutParams set during inflation.
      parent.addView(root);
    }
    // Binding happens after attachment. With attachToParent true, a missing view throws from bind
    // while the root is already in parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with every listed id somewhere below it. The result
   * is either a fully populated binding or an exception: NullPointerException for an absent id,
   * ClassCastException for a view of the wrong class.
   */
  @NonNull
  public static ActivityNewGoodDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the resource id of
    // the lookup that failed, for the message built after the block.
    int id;
    // Every lookup first writes its id, then breaks on null. Only when all of them pass is the
    // return at the block's end reached. Checks run in this fixed order, so with both iv_back and
    // tv_price absent, the error names iv_back because it is checked first.
    missingId: {
      id = R.id.authorization_layout;
      // findChildViewById searches each child of rootView with findViewById, never rootView
      // itself. If rootView is not a ViewGroup, it returns null, so this first lookup breaks and
      // the error names authorization_layout. With duplicate ids, the first match in child order
      // wins.
      LinearLayout authorizationLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorizationLayout == null) {
        break missingId;
      }

      id = R.id.bg_text_view;
      // The variable is plain View, so the inferred cast always succeeds. A null result is the
      // only way this lookup can fail.
      View bgTextView = ViewBindings.findChildViewById(rootView, id);
      if (bgTextView == null) {
        break missingId;
      }

      id = R.id.box_gauge_bar_view;
      // The result type comes from the variable's declared type. A view carrying this id but of
      // another class throws ClassCastException here instead of breaking out to the missing-view
      // message.
      BoxShoppingBarView boxGaugeBarView = ViewBindings.findChildViewById(rootView, id);
      if (boxGaugeBarView == null) {
        break missingId;
      }

      id = R.id.boxLayout;
      // The id constant is R.id.boxLayout, spelled exactly as written in the layout. Renaming it
      // in XML changes this constant and breaks compilation here.
      LinearLayoutCompat boxLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }

      id = R.id.brand_series_layout;
      FrameLayout brandSeriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandSeriesLayout == null) {
        break missingId;
      }

      id = R.id.cl_address_layout;
      ConstraintLayout clAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAddressLayout == null) {
        break missingId;
      }

      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_brand_layout;
      ConstraintLayout clBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBrandLayout == null) {
        break missingId;
      }

      id = R.id.cl_brand_logo;
      ConstraintLayout clBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (clBrandLogo == null) {
        break missingId;
      }

      id = R.id.cl_common_loading_parent;
      ConstraintLayout clCommonLoadingParent = ViewBindings.findChildViewById(rootView, id);
      if (clCommonLoadingParent == null) {
        break missingId;
      }

      id = R.id.cl_coupon_layout;
      ConstraintLayout clCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCouponLayout == null) {
        break missingId;
      }

      id = R.id.cl_guarantee_layout;
      ConstraintLayout clGuaranteeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGuaranteeLayout == null) {
        break missingId;
      }

      id = R.id.cl_head_bar;
      // Cast to StatusBarFrameLayout. A plain FrameLayout under cl_head_bar fails with
      // ClassCastException, not NullPointerException.
      StatusBarFrameLayout clHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (clHeadBar == null) {
        break missingId;
      }

      id = R.id.cl_head_title;
      ConstraintLayout clHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (clHeadTitle == null) {
        break missingId;
      }

      id = R.id.cl_head_view;
      // Plain View lookup. Like the other View-typed ones, it fails only when cl_head_view is
      // absent.
      View clHeadView = ViewBindings.findChildViewById(rootView, id);
      if (clHeadView == null) {
        break missingId;
      }

      id = R.id.cl_material_layout;
      ConstraintLayout clMaterialLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMaterialLayout == null) {
        break missingId;
      }

      id = R.id.cl_notice;
      ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.cl_receive_coupon_layout;
      ConstraintLayout clReceiveCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveCouponLayout == null) {
        break missingId;
      }

      id = R.id.cl_remind;
      ConstraintLayout clRemind = ViewBindings.findChildViewById(rootView, id);
      if (clRemind == null) {
        break missingId;
      }

      id = R.id.cl_shopping_cart;
      ConstraintLayout clShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (clShoppingCart == null) {
        break missingId;
      }

      id = R.id.cl_spec_layout;
      ConstraintLayout clSpecLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSpecLayout == null) {
        break missingId;
      }

      id = R.id.clean_expire_tip_layout;
      LinearLayout cleanExpireTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleanExpireTipLayout == null) {
        break missingId;
      }

      id = R.id.codebar_layout;
      LinearLayout codebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (codebarLayout == null) {
        break missingId;
      }

      id = R.id.coin_return_label;
      TextView coinReturnLabel = ViewBindings.findChildViewById(rootView, id);
      if (coinReturnLabel == null) {
        break missingId;
      }

      id = R.id.coin_return_layout;
      ConstraintLayout coinReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinReturnLayout == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      // ViewPager lookup. This binding does not require an adapter to be set.
      ViewPager cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.delivery_tip;
      ConstraintLayout deliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTip == null) {
        break missingId;
      }

      id = R.id.enter_brand_button;
      TextView enterBrandButton = ViewBindings.findChildViewById(rootView, id);
      if (enterBrandButton == null) {
        break missingId;
      }

      id = R.id.exchange_button;
      TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.expand_button;
      LinearLayout expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.fl_material_content;
      FrameLayout flMaterialContent = ViewBindings.findChildViewById(rootView, id);
      if (flMaterialContent == null) {
        break missingId;
      }

      id = R.id.good_head_layout;
      ConstraintLayout goodHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodHeadLayout == null) {
        break missingId;
      }

      id = R.id.goodsBoxView;
      TextView goodsBoxView = ViewBindings.findChildViewById(rootView, id);
      if (goodsBoxView == null) {
        break missingId;
      }

      id = R.id.goods_present_stub;
      // While the stub is uninflated it sits in the tree under this id and is found. Once inflated
      // it is removed, so binding a tree whose stub was already inflated can fail here or find a
      // different view carrying the id.
      ViewStub goodsPresentStub = ViewBindings.findChildViewById(rootView, id);
      if (goodsPresentStub == null) {
        break missingId;
      }

      id = R.id.horizontal_good_info_layout;
      LinearLayout horizontalGoodInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGoodInfoLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_info_layout;
      LinearLayout horizontalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_home;
      ImageView ivBackHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHome == null) {
        break missingId;
      }

      id = R.id.iv_brand_country;
      ImageView ivBrandCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandCountry == null) {
        break missingId;
      }

      id = R.id.iv_brand_logo;
      AppCompatImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_load_logo;
      ImageView ivLoadLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadLogo == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_shopping_cart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.iv_show_dialog_info;
      ImageView ivShowDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDialogInfo == null) {
        break missingId;
      }

      id = R.id.iv_yugao;
      ImageView ivYugao = ViewBindings.findChildViewById(rootView, id);
      if (ivYugao == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.line_interval_view_1;
      View lineIntervalView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineIntervalView1 == null) {
        break missingId;
      }

      id = R.id.line_interval_view_2_1;
      // Constant from line_interval_view_2_1, stored into lineIntervalView21.
      View lineIntervalView21 = ViewBindings.findChildViewById(rootView, id);
      if (lineIntervalView21 == null) {
        break missingId;
      }

      id = R.id.line_interval_view_3;
      View lineIntervalView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineIntervalView3 == null) {
        break missingId;
      }

      id = R.id.line_view_1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view_2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.ll_authorization_head;
      LinearLayout llAuthorizationHead = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorizationHead == null) {
        break missingId;
      }

      id = R.id.ll_coin_return_list;
      // Cast to the custom GoodsDetailCoinReturnLayout. A plain LinearLayout under
      // ll_coin_return_list throws ClassCastException.
      GoodsDetailCoinReturnLayout llCoinReturnList = ViewBindings.findChildViewById(rootView, id);
      if (llCoinReturnList == null) {
        break missingId;
      }

      id = R.id.ll_coupon_list;
      LinearLayout llCouponList = ViewBindings.findChildViewById(rootView, id);
      if (llCouponList == null) {
        break missingId;
      }

      id = R.id.ll_good_authorization_head;
      LinearLayout llGoodAuthorizationHead = ViewBindings.findChildViewById(rootView, id);
      if (llGoodAuthorizationHead == null) {
        break missingId;
      }

      id = R.id.ll_good_detail_gg;
      LinearLayout llGoodDetailGg = ViewBindings.findChildViewById(rootView, id);
      if (llGoodDetailGg == null) {
        break missingId;
      }

      id = R.id.ll_good_detail_layout;
      LinearLayout llGoodDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGoodDetailLayout == null) {
        break missingId;
      }

      id = R.id.ll_good_info_head;
      LinearLayout llGoodInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (llGoodInfoHead == null) {
        break missingId;
      }

      id = R.id.ll_shortage_tip;
      LinearLayout llShortageTip = ViewBindings.findChildViewById(rootView, id);
      if (llShortageTip == null) {
        break missingId;
      }

      id = R.id.material_image_layout;
      LinearLayout materialImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialImageLayout == null) {
        break missingId;
      }

      id = R.id.material_image_shadow;
      View materialImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (materialImageShadow == null) {
        break missingId;
      }

      id = R.id.material_image_view;
      FrameLayout materialImageView = ViewBindings.findChildViewById(rootView, id);
      if (materialImageView == null) {
        break missingId;
      }

      id = R.id.material_layout;
      ConstraintLayout materialLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialLayout == null) {
        break missingId;
      }

      id = R.id.material_link_image;
      AppCompatImageView materialLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (materialLinkImage == null) {
        break missingId;
      }

      id = R.id.material_link_view;
      LinearLayout materialLinkView = ViewBindings.findChildViewById(rootView, id);
      if (materialLinkView == null) {
        break missingId;
      }

      id = R.id.material_video_image;
      AppCompatImageView materialVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (materialVideoImage == null) {
        break missingId;
      }

      id = R.id.material_video_view;
      FrameLayout materialVideoView = ViewBindings.findChildViewById(rootView, id);
      if (materialVideoView == null) {
        break missingId;
      }

      id = R.id.monthlyQuotaTipView;
      // The id constant uses the layout's camelCase spelling, R.id.monthlyQuotaTipView.
      ImageView monthlyQuotaTipView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyQuotaTipView == null) {
        break missingId;
      }

      id = R.id.more_material_button;
      TextView moreMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (moreMaterialButton == null) {
        break missingId;
      }

      id = R.id.normal_price_view;
      ConstraintLayout normalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (normalPriceView == null) {
        break missingId;
      }

      id = R.id.notice_image;
      ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.partner_member_recycler_view;
      // Cast to LinearLayoutCompat. A RecyclerView under partner_member_recycler_view would throw
      // ClassCastException here.
      LinearLayoutCompat partnerMemberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partnerMemberRecyclerView == null) {
        break missingId;
      }

      id = R.id.pre_sale_end_view_stub;
      // Same stub rule as goods_present_stub: this lookup succeeds only while the stub has not yet
      // replaced itself with its inflated layout.
      ViewStub preSaleEndViewStub = ViewBindings.findChildViewById(rootView, id);
      if (preSaleEndViewStub == null) {
        break missingId;
      }

      id = R.id.pre_sale_end_view_stub_layout;
      // A plain LinearLayout that must already be in the tree. Finding it does not depend on
      // pre_sale_end_view_stub having been inflated.
      LinearLayout preSaleEndViewStubLayout = ViewBindings.findChildViewById(rootView, id);
      if (preSaleEndViewStubLayout == null) {
        break missingId;
      }

      id = R.id.pre_sale_price_view;
      ConstraintLayout preSalePriceView = ViewBindings.findChildViewById(rootView, id);
      if (preSalePriceView == null) {
        break missingId;
      }

      id = R.id.pre_seckill_view;
      ConstraintLayout preSeckillView = ViewBindings.findChildViewById(rootView, id);
      if (preSeckillView == null) {
        break missingId;
      }

      id = R.id.price_layout;
      FrameLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.receive_coupon_flexbox;
      LinearLayout receiveCouponFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (receiveCouponFlexbox == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById skips rootView itself. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, but only after every
      // earlier lookup has passed. A missing earlier view is reported first.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      // Cast to HaijiScrollView under scroll_view. It is required like every other lookup, and
      // there is no fallback class.
      HaijiScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seckill_view;
      ConstraintLayout seckillView = ViewBindings.findChildViewById(rootView, id);
      if (seckillView == null) {
        break missingId;
      }

      id = R.id.share_material_button;
      LinearLayout shareMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (shareMaterialButton == null) {
        break missingId;
      }

      id = R.id.spec_flex_box;
      // FlexboxLayout lookup. It requires the flexbox class in the layout under spec_flex_box.
      FlexboxLayout specFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (specFlexBox == null) {
        break missingId;
      }

      id = R.id.ta_coin_exchange_tag_view;
      TextView taCoinExchangeTagView = ViewBindings.findChildViewById(rootView, id);
      if (taCoinExchangeTagView == null) {
        break missingId;
      }

      id = R.id.tab_authorization;
      TextView tabAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (tabAuthorization == null) {
        break missingId;
      }

      id = R.id.tab_detail;
      TextView tabDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabDetail == null) {
        break missingId;
      }

      id = R.id.tab_good;
      TextView tabGood = ViewBindings.findChildViewById(rootView, id);
      if (tabGood == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_5_1;
      TextView tv51 = ViewBindings.findChildViewById(rootView, id);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_banner_count;
      TextView tvBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCount == null) {
        break missingId;
      }

      id = R.id.tv_brand_desc;
      TextView tvBrandDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandDesc == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_brand_qipi;
      TextView tvBrandQipi = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandQipi == null) {
        break missingId;
      }

      id = R.id.tv_cart_badge;
      TextView tvCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBadge == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_view;
      TextView tvCouponView = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponView == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_tip;
      TextView tvDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTip == null) {
        break missingId;
      }

      id = R.id.tv_gid;
      TextView tvGid = ViewBindings.findChildViewById(rootView, id);
      if (tvGid == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_view;
      TextView tvGuaranteeView = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeView == null) {
        break missingId;
      }

      id = R.id.tv_join_cart;
      // Cast to TaPinTextView. An ordinary TextView under tv_join_cart would not satisfy it.
      TaPinTextView tvJoinCart = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCart == null) {
        break missingId;
      }

      id = R.id.tv_join_cart_by_coin;
      TextView tvJoinCartByCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCartByCoin == null) {
        break missingId;
      }

      id = R.id.tv_maoli;
      TextView tvMaoli = ViewBindings.findChildViewById(rootView, id);
      if (tvMaoli == null) {
        break missingId;
      }

      id = R.id.tv_material_content;
      // Cast to ExpandTextView under tv_material_content.
      ExpandTextView tvMaterialContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialContent == null) {
        break missingId;
      }

      id = R.id.tv_material_link_content;
      TextView tvMaterialLinkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialLinkContent == null) {
        break missingId;
      }

      id = R.id.tv_material_tip;
      TextView tvMaterialTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTip == null) {
        break missingId;
      }

      id = R.id.tv_mini_price;
      TextView tvMiniPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniPrice == null) {
        break missingId;
      }

      id = R.id.tv_monthly_quota;
      TextView tvMonthlyQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyQuota == null) {
        break missingId;
      }

      id = R.id.tv_monthly_quota_layout;
      FrameLayout tvMonthlyQuotaLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyQuotaLayout == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_pre_delivery_date;
      TextView tvPreDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_pre_deposit;
      TextView tvPreDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDeposit == null) {
        break missingId;
      }

      id = R.id.tv_pre_sale_origin_price;
      TextView tvPreSaleOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_pre_sale_price;
      TextView tvPreSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_pre_seckill_min_price;
      TextView tvPreSeckillMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSeckillMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_pre_seckill_tip;
      TextView tvPreSeckillTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSeckillTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_view;
      // Cast to ImageView, the type the field declares for tv_price_view.
      ImageView tvPriceView = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceView == null) {
        break missingId;
      }

      id = R.id.tv_proposal_price;
      TextView tvProposalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProposalPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_coupon_view;
      TextView tvReceiveCouponView = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCouponView == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_sales_counts;
      TextView tvSalesCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCounts == null) {
        break missingId;
      }

      id = R.id.tv_seckill_buy_num;
      TextView tvSeckillBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_seckill_end_info;
      TextView tvSeckillEndInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillEndInfo == null) {
        break missingId;
      }

      id = R.id.tv_seckill_goodid;
      TextView tvSeckillGoodid = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillGoodid == null) {
        break missingId;
      }

      id = R.id.tv_seckill_hour;
      TextView tvSeckillHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillHour == null) {
        break missingId;
      }

      id = R.id.tv_seckill_minute;
      TextView tvSeckillMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillMinute == null) {
        break missingId;
      }

      id = R.id.tv_seckill_num_limit;
      TextView tvSeckillNumLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillNumLimit == null) {
        break missingId;
      }

      id = R.id.tv_seckill_origin_price;
      TextView tvSeckillOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_seckill_price;
      TextView tvSeckillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillPrice == null) {
        break missingId;
      }

      id = R.id.tv_seckill_second;
      TextView tvSeckillSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillSecond == null) {
        break missingId;
      }

      id = R.id.tv_series_title;
      TextView tvSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesTitle == null) {
        break missingId;
      }

      id = R.id.tv_spec_tip_view;
      TextView tvSpecTipView = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTipView == null) {
        break missingId;
      }

      id = R.id.tv_spec_view;
      TextView tvSpecView = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecView == null) {
        break missingId;
      }

      id = R.id.tv_stock_status;
      TextView tvStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStockStatus == null) {
        break missingId;
      }

      id = R.id.tv_sub_subject;
      TextView tvSubSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_vip_introduce;
      TextView tvVipIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvVipIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_vip_origin_price;
      TextView tvVipOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      id = R.id.tv_xianggui;
      TextView tvXianggui = ViewBindings.findChildViewById(rootView, id);
      if (tvXianggui == null) {
        break missingId;
      }

      id = R.id.tv_zhibao;
      TextView tvZhibao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhibao == null) {
        break missingId;
      }

      id = R.id.vip_member_button;
      ConstraintLayout vipMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (vipMemberButton == null) {
        break missingId;
      }

      id = R.id.vip_price_view;
      ConstraintLayout vipPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceView == null) {
        // Last check. Past this point, every local variable is non-null and has the class the
        // constructor expects.
        break missingId;
      }

      // Casts rootView again for the private root field and passes rootView2 for the public one,
      // so both receive one object. Argument order must match the constructor's parameter list
      // exactly.
      return new ActivityNewGoodDetailBinding((ConstraintLayout) rootView, authorizationLayout,
          bgTextView, boxGaugeBarView, boxLayout, brandSeriesLayout, clAddressLayout,
          clBottomLayout, clBrandLayout, clBrandLogo, clCommonLoadingParent, clCouponLayout,
          clGuaranteeLayout, clHeadBar, clHeadTitle, clHeadView, clMaterialLayout, clNotice,
          clReceiveCouponLayout, clRemind, clShoppingCart, clSpecLayout, cleanExpireTipLayout,
          codebarLayout, coinReturnLabel, coinReturnLayout, cvBanner, deliveryTip, enterBrandButton,
          exchangeButton, expandButton, flMaterialContent, goodHeadLayout, goodsBoxView,
          goodsPresentStub, horizontalGoodInfoLayout, horizontalInfoLayout, ivBack, ivBackHome,
          ivBrandCountry, ivBrandLogo, ivCollection, ivLoadLogo, ivLoading, ivLoadingIcon, ivNotice,
          ivService, ivShoppingCart, ivShowDialogInfo, ivYugao, layout3, lineIntervalView1,
          lineIntervalView21, lineIntervalView3, lineView1, lineView2, llAuthorizationHead,
          llCoinReturnList, llCouponList, llGoodAuthorizationHead, llGoodDetailGg,
          llGoodDetailLayout, llGoodInfoHead, llShortageTip, materialImageLayout,
          materialImageShadow, materialImageView, materialLayout, materialLinkImage,
          materialLinkView, materialVideoImage, materialVideoView, monthlyQuotaTipView,
          moreMaterialButton, normalPriceView, noticeImage, partnerMemberRecyclerView,
          preSaleEndViewStub, preSaleEndViewStubLayout, preSalePriceView, preSeckillView,
          priceLayout, receiveCouponFlexbox, rootView2, scrollView, seckillView, shareMaterialButton,
          specFlexBox, taCoinExchangeTagView, tabAuthorization, tabDetail, tabGood, tableLayout,
          tv1, tv51, tv6, tvBannerCount, tvBrandDesc, tvBrandName, tvBrandQipi, tvCartBadge,
          tvCountryName, tvCouponView, tvDeliveryAddress, tvDeliveryTip, tvGid, tvGuaranteeView,
          tvJoinCart, tvJoinCartByCoin, tvMaoli, tvMaterialContent, tvMaterialLinkContent,
          tvMaterialTip, tvMiniPrice, tvMonthlyQuota, tvMonthlyQuotaLayout, tvNotice, tvOriginPrice,
          tvPreDeliveryDate, tvPreDeposit, tvPreSaleOriginPrice, tvPreSalePrice,
          tvPreSeckillMinPrice, tvPreSeckillTip, tvPrice, tvPriceView, tvProposalPrice,
          tvReceiveCouponView, tvRemind, tvSalesCounts, tvSeckillBuyNum, tvSeckillEndInfo,
          tvSeckillGoodid, tvSeckillHour, tvSeckillMinute, tvSeckillNumLimit, tvSeckillOriginPrice,
          tvSeckillPrice, tvSeckillSecond, tvSeriesTitle, tvSpecTipView, tvSpecView, tvStockStatus,
          tvSubSubject, tvSubject, tvVipIntroduce, tvVipOriginPrice, tvVipPrice, tvWarehouseName,
          tvXianggui, tvZhibao, vipMemberButton, vipPriceView);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName
    // returns the package:type/entry form, for example ending in id/tv_price for R.id.tv_price, so
    // the message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, because every field is @NonNull. A caller never receives
    // a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
