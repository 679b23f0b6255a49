/*
 * Renders the first page of a goods detail screen and turns taps on it into dialogs, web-page
 * jumps or presenter requests. One detail result passed to showData fills the banner, title, trade
 * prices, brand block, the "selected / deliver to" rows, promotion rows and the white-strip row.
 * The fragment is the view half of an MVP pair. User choices are first stored in fields such as
 * the goods, region, address, activity, condition and batch ids, and a presenter request follows.
 * The contract getters return those fields, and the show… and …Finish callbacks take the results
 * and update views or open the next dialog. The hosting activity drives the page through the
 * public open/show/set methods and gets results back through the listeners it registers. Views and
 * adapters are bound in onCreateView, and they must exist before showData or any presenter
 * callback runs, because those methods use them without null checks.
 */
package com.mall.trade.module_goods_detail.fms;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.mod_coupon.activity.CouponActivitiesActivity;
import com.mall.trade.mod_coupon.adapter.GoodsDetailCouponAdapter;
import com.mall.trade.mod_coupon.dialog.GoodsDetailCouponDialog;
import com.mall.trade.mod_coupon.vo.CouponActivitiesParameter;
import com.mall.trade.module_goods_detail.activitys.GoodsDetailActivity;
import com.mall.trade.module_goods_detail.adapters.DiscountAdapter;
import com.mall.trade.module_goods_detail.adapters.GoodsDetailActionMenuAdapter;
import com.mall.trade.module_goods_detail.adapters.GoodsDetailTradePriceAdapter;
import com.mall.trade.module_goods_detail.adapters.WhiteStripAdapter;
import com.mall.trade.module_goods_detail.beans.AddressListResult;
import com.mall.trade.module_goods_detail.beans.ChooseDistributionWarehouseResult;
import com.mall.trade.module_goods_detail.beans.GoodsDetailSelectionResult;
import com.mall.trade.module_goods_detail.beans.GoodsMaterielDetailResult;
import com.mall.trade.module_goods_detail.contract.GoodsDetailFirstContract;
import com.mall.trade.module_goods_detail.dialog.FullGiftDialog;
import com.mall.trade.module_goods_detail.dialog.JoinShoppingCartDialog;
import com.mall.trade.module_goods_detail.dialog.SelectAddressDialog;
import com.mall.trade.module_goods_detail.listeners.OnCallBackListener;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.listeners.OnSelectListener;
import com.mall.trade.module_goods_detail.po.GetCouponListByGoodsRqResult;
import com.mall.trade.module_goods_detail.po.ReceivedCouponRqResult;
import com.mall.trade.module_goods_detail.presenters.GoodsDetailFirstPresenter;
import com.mall.trade.module_goods_detail.utils.NetworkImageHolderView;
import com.mall.trade.module_goods_detail.utils.picture_text_abrea.PictureTextAbreaImgLeftTop;
import com.mall.trade.module_goods_detail.utils.picture_text_abrea.PictureTextAbreaUtil;
import com.mall.trade.module_goods_detail.vos.AddressVo;
import com.mall.trade.module_goods_detail.vos.ClickJoinShoppingCartVo;
import com.mall.trade.module_goods_detail.vos.DiscountVo;
import com.mall.trade.module_goods_detail.vos.GoodsDetailActionMenuVo;
import com.mall.trade.module_goods_detail.vos.GoodsDetailSelectAttrVo;
import com.mall.trade.module_goods_detail.vos.GoodsMaterielDetailActivityParameter;
import com.mall.trade.module_goods_detail.vos.JoinShoppingCartVo;
import com.mall.trade.module_goods_detail.vos.ReceiveGiftsParameter;
import com.mall.trade.module_goods_detail.vos.TradePriceVo;
import com.mall.trade.module_personal_center.ui.ac.StoreInfoActivity;
import com.mall.trade.mvp_base.MvpBaseFragment;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.ResMatchingUtil;
import com.mall.trade.util.UrlHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * The type arguments pair this fragment with GoodsDetailFirstPresenter and with its own contract
 * view. get_mvp_view and create_mvp_presenter hand both to the MVP base class, which provides
 * mPresenter, mRootView, find and showToast.
 */
public class GoodsDetailFirstFragment extends MvpBaseFragment<GoodsDetailFirstContract.IView, GoodsDetailFirstPresenter>
        implements GoodsDetailFirstContract.IView {

    // UI
    private ConvenientBanner<String> mConvenientBanner;
    private TextView mPicTextTv;
    private TextView mProductTitleTv;
    /**
     * Holds exactly two rows, seeded by getActionMenuAdaterData. Index 0 is the selected spec and
     * index 1 is the delivery target, and other methods address those rows by these fixed indexes.
     */
    private RecyclerView mActionMenuRv;
    private RecyclerView mDiscountRv;
    private TextView mProductSubTitleTv;
    /**
     * Hidden together with the price header whenever the real-name or "no quote" prompt is shown
     * in its place.
     */
    private RecyclerView mTradePriceRv;

    private TextView mDeliveryTimeTv;
    private TextView mMinRetailPriceTv;

    private SimpleDraweeView mBrandLogoIv;
    private TextView mBrandNameTv;
    private ImageView mCountryLogoIv;
    private TextView mCountryTv;
    private ConstraintLayout mBrandInfoCl;
    private TextView mBrandIntroTv;
    private ImageView mCouponTabIv;

    /**
     * Shown only when the pre-sale info has a non-empty id, together with the delivery-time and
     * purchase-limit texts.
     */
    private TextView mAdvanceSaleTabTv;
    private TextView mTitlePreSaleTv;
    private TextView mLimitBuyNumTv;

    /**
     * Holds at most one row, and only when the white-bar info allows it. A null list clears the
     * row.
     */
    private RecyclerView mWhiteStripRv;
    private ImageView mSloganIv;

    /**
     * mPriceTitleInfoLl and mGoRealNameLl are switched opposite each other in showData. One shows
     * the price header, the other a real-name, login, "no quote" or disabled-account prompt.
     */
    private LinearLayout mPriceTitleInfoLl;
    private LinearLayout mGoRealNameLl;

    // adapter
    private GoodsDetailActionMenuAdapter mGoodsDetailActionMenuAdapter;
    /**
     * Rows come from showDiscount. Taps are handled by the listener set in initDiscountRv, which
     * branches on the activity type stored in each row's old data.
     */
    private DiscountAdapter mDiscountAdapter;
    private WhiteStripAdapter mWhiteStripAdapter;
    // dialog
    private JoinShoppingCartDialog mJoinShoppingCartDialog;
    /**
     * Created on first use and then reused, like the cart and address dialogs. Later calls only
     * replace its data or show it again.
     */
    private GoodsDetailCouponDialog mGoodsDetailCouponDialog;
    private SelectAddressDialog mSelectAddressDialog;
    /**
     * Unlike the other dialogs, a new instance is created every time openFullGiftDialog(data)
     * runs. showDiscount refreshes the latest instance only while its dialog is on screen.
     */
    private FullGiftDialog mFullGiftDialog;

    // data
    private GoodsMaterielDetailResult.DataBean.SalerBean mSalerBean;
    /**
     * The last result passed to showData, or null before the first call. The slogan tap, the
     * remind tap and the public openFullGiftDialog read it later.
     */
    private GoodsMaterielDetailResult.DataBean mDetailInfo;
    /**
     * Created in initTradePriceRv and refilled by showTradePriceList.
     */
    private GoodsDetailTradePriceAdapter mGoodsDetailTradePriceAdapter;
    /**
     * Built by showJoinInfoData from the selection response and kept until the next response
     * rebuilds it. While it is null, showSelectProductDialog requests data instead of opening the
     * dialog. showJoinShoppingCartDialog dereferences it without a check, so that method should
     * only run after this is set.
     */
    private JoinShoppingCartVo<GoodsDetailSelectionResult.SelectInfoBean> mJoinShoppingCartVo;
    /**
     * Set by showBrandInfo. openBrandDetail does nothing while it is still null.
     */
    private GoodsMaterielDetailResult.DataBean.BrandBean mBrandBean;

    /**
     * Starts as the id from the launch parameter. It changes when the user picks another attribute
     * in the cart dialog. showJoinInfoData compares it with front_goods_id to pick the current
     * selection entry and the selected attribute chips.
     */
    private String mGoodsId;
    /**
     * Province, city and district ids come either from a saved address or from a free region pick.
     * A region pick does not touch mAddressId, so mAddressId keeps the id of the last saved
     * address chosen.
     */
    private String mProvinceId;
    private String mCityId;
    private String mDistId;
    private String mAddressId;
    /**
     * The launch activity id, used to find the matching "goodsoff" activity. It is turned from
     * null into "" before the equals calls so they cannot throw. Receiving or cancelling a gift
     * overwrites it. getActivityId does not return this field.
     */
    private String mActivityId;
    /**
     * The saved address chosen last, used to preselect it when the address dialog reopens. It is
     * cleared after the warehouse response that follows a free region pick.
     */
    private AddressVo mSelectAddressVo;
    /**
     * Filled by showAddressList, which appends to it. showAddressSelectDialog only asks the
     * presenter for addresses while this is null or empty.
     */
    private List<AddressVo> mAddressList;

    /**
     * True when the last address choice was a province/city/county pick rather than a saved
     * address.
     */
    private boolean mIsSelectProvinceCityArea = false;
    /**
     * Carries the activity id and condition id that getActivityId and getConditionId return. A
     * tapped receive_coupon row sets only activityId on it. The full gift dialog replaces the
     * whole object with its own item.
     */
    private ReceiveGiftsParameter mReceiveGiftsParameter;
    private GetCouponListByGoodsRqResult.DataBean.BatListBean mClickBatListBean;
    /**
     * Row index of the coupon last tapped for receiving. requestReceivedCouponFinish replaces the
     * row at this index and checks that it is still in range first.
     */
    private int mClickPosition;

    /**
     * The receive_coupon row tapped last. Its typeDesc becomes the coupon dialog's title flag.
     */
    private DiscountVo<GoodsMaterielDetailResult.DataBean.ActivityInfoBean> mDiscountVo;

    /**
     * 1 after a receive and 2 after a cancel in the full gift dialog, 0 before either.
     * requestAddPresentFinish uses it to choose the toast.
     */
    private int mFullGiftType;
    /**
     * Batch id of the coupon being received, returned through getBatId.
     */
    private String mBatId;

    // listeners
    private View.OnClickListener mPixTextDetailListener;
    /**
     * Set by the host. The cart dialog's attribute callback stamps it with the current logic type
     * and then forwards the selection to it.
     */
    private OnSelectListener<GoodsDetailSelectAttrVo> mOnAttrSelectListener;
    private OnSelectListener<ClickJoinShoppingCartVo> mClickJoinShoppingCartListener;
    /**
     * Run after every non-null warehouse response so the host can refresh for the new delivery
     * target.
     */
    private Runnable mSelectAddressCallBack;
    /**
     * Called by requestAddPresentFinish with the success flag after each gift receive or cancel.
     */
    private OnCallBackListener<Object> mOnCallBackListener;


    /**
     * A null parameter is replaced by a fresh one so its getters can be called. Both ids are
     * stored straight into fields rather than into an arguments Bundle.
     */
    public static GoodsDetailFirstFragment newInstance(GoodsMaterielDetailActivityParameter parameter) {
        if (parameter == null) {
            parameter = new GoodsMaterielDetailActivityParameter();
        }
        GoodsDetailFirstFragment fm = new GoodsDetailFirstFragment();
        fm.mGoodsId = parameter.getGoodsId();
        fm.mActivityId = parameter.getActivityId();
        return fm;
    }

    @Override
    protected GoodsDetailFirstContract.IView get_mvp_view() {
        return this;
    }

    @Override
    protected GoodsDetailFirstPresenter create_mvp_presenter() {
        return new GoodsDetailFirstPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // mRootView is set before the init calls, which locate views with find. initView has to
        // come first because every later init step uses the view fields it assigns.
        View view = inflater.inflate(R.layout.fragment_goods_detail_first, container, false);
        mRootView = view;
        initView();
        initClick();
        initActionMenuRv();
        initTradePriceRv();
        initDiscountRv();
        initWhiteStripRv();
        initBanner();
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    /**
     * One listener serves five views and dispatches on the view id. Every branch that completes
     * reaches the tracking call at the end.
     */
    private void initClick() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                switch (v.getId()) {
                    // This case has an empty body and no break, so a tap on the brand-info block
                    // runs the coupon-tab branch and also opens the brand detail page.
                    case R.id.cl_brand_info: {
                    }
                    case R.id.iv_coupon_tab: {
                        openBrandDetail();
                        break;
                    }
                    case R.id.ll_go_real_name: {
                        // This early return skips the tracking call at the bottom of onClick, so
                        // it tracks the tap itself first.
                        if (!LoginCacheUtil.checkLogin(getActivity())) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Without saler data, the host's real-name dialog is shown. A saler with
                        // status 10, marked as a blocked account, goes to the store info screen
                        // instead. Any other status also gets the real-name dialog.
                        if (mSalerBean == null) {
                            Activity ac = getActivity();
                            if (ac != null && ac instanceof GoodsDetailActivity) {
                                ((GoodsDetailActivity) ac).showRealNameDialog();
                            }
                        } else {
                            int tempStatus = mSalerBean.getStatus();
                            if (tempStatus == 10) { //实名认证账号被封禁
                                StoreInfoActivity.skip(getActivity(), null);
                            } else {
                                Activity ac = getActivity();
                                if (ac != null && ac instanceof GoodsDetailActivity) {
                                    ((GoodsDetailActivity) ac).showRealNameDialog();
                                }
                            }
                        }
                        break;
                    }
                    case R.id.tv_banner_detail_btn: {
                        // The picture-text button is forwarded to whatever listener the host
                        // registered, and does nothing if none is set.
                        if (mPixTextDetailListener != null) {
                            mPixTextDetailListener.onClick(v);
                        }
                        break;
                    }
                    case R.id.tv_slogan: {
                        openTapinDesc();
                        break;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            // Sends the supply warehouse's is_show flag to the introduction page. It falls back to
            // 0 when the detail or its warehouse is missing, so with no data loaded the query is
            // "is_show=0".
            private void openTapinDesc() {
                int isShow = 0;
                if (mDetailInfo != null) {
                    GoodsMaterielDetailResult.DataBean.WarehouseBean warehouseBean = mDetailInfo.getWarehouse();
                    if (warehouseBean != null) {
                        isShow = warehouseBean.getIs_show();
                    }
                }
                String params = "is_show=" + isShow;
                UrlHandler.handleJumpUrl(getActivity(), "goodDetail/introduce.html", params);
            }
        };

        // mPicTextTv has the id tv_banner_detail_btn and mSloganIv has the id tv_slogan, matching
        // the cases above.
        mPicTextTv.setOnClickListener(listener);
        mBrandInfoCl.setOnClickListener(listener);
        mCouponTabIv.setOnClickListener(listener);
        mSloganIv.setOnClickListener(listener);
        mGoRealNameLl.setOnClickListener(listener);
    }

    private void initView() {
        mConvenientBanner = find(R.id.cv_banner);
        mPicTextTv = find(R.id.tv_banner_detail_btn);
        mProductTitleTv = find(R.id.tv_title);
        mProductSubTitleTv = find(R.id.tv_tip);
        mTradePriceRv = find(R.id.rv_trade_price);
        mActionMenuRv = find(R.id.rv_action_menu);
        mDiscountRv = find(R.id.rv_discount);

        mBrandLogoIv = find(R.id.iv_brand_logo);
        mBrandNameTv = find(R.id.tv_brand_title);
        mCountryLogoIv = find(R.id.iv_country_logo);
        mCountryTv = find(R.id.tv_country);
        mBrandInfoCl = find(R.id.cl_brand_info);
        mBrandIntroTv = find(R.id.tv_brand_intro);
        mDeliveryTimeTv = find(R.id.tv_delivery_time);
        mAdvanceSaleTabTv = find(R.id.tv_advance_sale_tab);

        mTitlePreSaleTv = find(R.id.tv_title_pre_sale);
        mMinRetailPriceTv = find(R.id.tv_min_retail_price);

        mLimitBuyNumTv = find(R.id.tv_limit_buy_num);
        mCouponTabIv = find(R.id.iv_coupon_tab);
        mWhiteStripRv = find(R.id.rv_white_strip);
        mSloganIv = find(R.id.tv_slogan);
        mPriceTitleInfoLl = find(R.id.ll_price_title_info);
        mGoRealNameLl = find(R.id.ll_go_real_name);
        // These two price-header titles are declared further down the class. showData shows one of
        // them and keeps the other as invisible placeholder space.
        mTrancPriceTitleTv = find(R.id.tv_trance_price_title);
        mTrancPriceTitleTv1 = find(R.id.tv_trance_price_title1);

        // The remind bar is bound here but made visible only by showData, when the detail has
        // remind text.
        remindLayout = find(R.id.remindLayout);
        txRemind = find(R.id.txRemind);
    }

    private void initBanner() {
        // Two indicator drawables for the banner's page dots, centred horizontally.
        mConvenientBanner.setPageIndicator(new int[]{R.mipmap.index_white, R.mipmap.index_red});
        mConvenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    private void initActionMenuRv() {
        // The menu has only two rows, so it neither takes focus nor scrolls, and it lays out all
        // its rows inside the page.
        mActionMenuRv.setNestedScrollingEnabled(false);
        mActionMenuRv.setHasFixedSize(true);
        mActionMenuRv.setFocusable(false);

        // The anonymous manager stops the list from ever scrolling vertically by itself.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mActionMenuRv.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Caps the recycled views of view type 0 at five for this list.
        recycledViewPool.setMaxRecycledViews(0, 5);
        mActionMenuRv.setRecycledViewPool(recycledViewPool);

        mGoodsDetailActionMenuAdapter = new GoodsDetailActionMenuAdapter(getActivity());
        mGoodsDetailActionMenuAdapter.setOnItemClickListener(new OnItemClickListener<GoodsDetailActionMenuVo>() {
            @Override
            public void onItemClick(String clickLogicType, int position, GoodsDetailActionMenuVo itemData) {
                boolean isNeedRealName = false;
                Activity ac = getActivity();
                if (ac != null && ac instanceof GoodsDetailActivity) {
                    isNeedRealName = ((GoodsDetailActivity) ac).showRealNameDialog();
                }
                if (isNeedRealName) {
                    return;
                }
                if (position == 0) {
                    showSelectProductDialog();
                } else if (position == 1) {
                    showAddressSelectDialog();
                }
            }
        });
        mActionMenuRv.setAdapter(mGoodsDetailActionMenuAdapter);
        // Seeds the two placeholder rows so showSelectInfo and the warehouse callback can find
        // items at index 0 and 1.
        mGoodsDetailActionMenuAdapter.refreshData(getActionMenuAdaterData(), true);


    }

    private void initTradePriceRv() {
        // The override only returns the superclass answer, so horizontal scrolling keeps
        // LinearLayoutManager's default behaviour.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollHorizontally() {
                return super.canScrollHorizontally();
            }
        };
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        mTradePriceRv.setLayoutManager(layoutManager);


        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 5);
        mTradePriceRv.setRecycledViewPool(recycledViewPool);

        GoodsDetailTradePriceAdapter tradePriceAdapter = new GoodsDetailTradePriceAdapter(getActivity());

        // Starts empty. showTradePriceList fills it once a detail result arrives.
        tradePriceAdapter.setData(null, true);

        mTradePriceRv.setAdapter(tradePriceAdapter);

        // Kept in a field so showTradePriceList can refresh it later.
        mGoodsDetailTradePriceAdapter = tradePriceAdapter;
    }

    private void initDiscountRv() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDiscountRv.setLayoutManager(layoutManager);


        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 5);
        mDiscountRv.setRecycledViewPool(recycledViewPool);

        mDiscountAdapter = new DiscountAdapter(getContext());

        mDiscountAdapter.setOnItemClickListener(new OnItemClickListener<DiscountVo<GoodsMaterielDetailResult.DataBean.ActivityInfoBean>>() {
            @Override
            public void onItemClick(String clickLogicType, int position, DiscountVo<GoodsMaterielDetailResult.DataBean.ActivityInfoBean> itemData) {
                if (!LoginCacheUtil.checkLogin(getActivity())) {
                    return;
                }
                try {
                    GoodsMaterielDetailResult.DataBean.ActivityInfoBean oldData = itemData.getOldData();
                    if (oldData != null) {
                        String type = oldData.type;
                        if ("receive_coupon".equals(type)) {
                            mDiscountVo = itemData;
                            if (mReceiveGiftsParameter == null) {
                                mReceiveGiftsParameter = new ReceiveGiftsParameter();
                            }
                            mReceiveGiftsParameter.activityId = oldData.activityId;
                            mPresenter.requestGetCouponListByGoods();
                        } else if ("goodsoff".equals(type) && oldData.isMulti == 0) {
                            openFullGiftDialog(oldData);
                        } else {
                            openExercise(oldData);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 打开促销
             * @param data 促销活动信息
             */
            private void openExercise(GoodsMaterielDetailResult.DataBean.ActivityInfoBean data) {
                // The id is appended as-is, so a null activity id produces "activity_id=null".
                String params = "activity_id=" + data.activityId;
                UrlHandler.handleJumpUrl(getActivity(), "stock/fullDonation.html", params);
            }
        });

        mDiscountRv.setAdapter(mDiscountAdapter);

    }

    private void initWhiteStripRv() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        mWhiteStripRv.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        mWhiteStripRv.setRecycledViewPool(recycledViewPool);

        mWhiteStripAdapter = new WhiteStripAdapter(getContext());

        mWhiteStripAdapter.setOnItemClickListener(new OnItemClickListener<GoodsDetailActionMenuVo>() {
            @Override
            public void onItemClick(String clickLogicType, int position, GoodsDetailActionMenuVo itemData) {
                try {
                    if (itemData.isShowRightArrow()) {
                        openBaitiao();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mWhiteStripRv.setAdapter(mWhiteStripAdapter);
    }

    /**
     * 打开品牌详情
     */
    private void openBrandDetail() {
        if (mBrandBean != null) {
            // Passes the stored brand's id as a query parameter to the brand detail web page.
            String params = "brand_id=" + mBrandBean.getBrand_id();
            UrlHandler.handleJumpUrl(getActivity(), "index/brandDetail.html", params);
        }
    }

    /**
     * 打开白条页面
     */
    private void openBaitiao() {
        String url = "whiteBar/canOpenWhite.html";
        UrlHandler.handleJumpUrl(getActivity(), url, null);
    }

    /**
     * 打开满赠窗口
     */
    private void openFullGiftDialog(GoodsMaterielDetailResult.DataBean.ActivityInfoBean data) {
        mFullGiftDialog = new FullGiftDialog();
        mFullGiftDialog.setData(data);
        mFullGiftDialog.setOnClickListener(new OnItemClickListener<ReceiveGiftsParameter>() {
            @Override
            public void onItemClick(String clickLogicType, int position, ReceiveGiftsParameter itemData) {
                try {
                    mReceiveGiftsParameter = itemData;
                    mActivityId = itemData.activityId; //更新活动id
                    if ("cancel_receive".equals(clickLogicType)) { //取消领取
                        mFullGiftType = 2;
                        mPresenter.requestCancelPresent();
                    } else if ("type_receive".equals(clickLogicType)) { // 领取
                        mFullGiftType = 1;
                        mPresenter.requestAddPresent();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Shown through getFragmentManager, while the address and cart dialogs use the child
        // fragment manager.
        mFullGiftDialog.show(getFragmentManager(), null);
    }

    /**
     * 显示选择收货地址窗口
     */
    private void showSelectAddressDialog() {
        if (mSelectAddressDialog == null) {
            mSelectAddressDialog = new SelectAddressDialog();
            mSelectAddressDialog.setOnCallBack(new SelectAddressDialog.OnSelectCallBack() {
                @Override
                public void onSelect(AddressVo vo) {
                    // The chosen address is kept before the id extraction, so the next open
                    // preselects it even if that extraction fails.
                    GoodsDetailFirstFragment.this.mSelectAddressVo = vo;
                    try {
                        GoodsDetailFirstFragment.this.mIsSelectProvinceCityArea = false;
                        Object oldData = GoodsDetailFirstFragment.this.mSelectAddressVo.getOldData();
                        // Only an AddressListResult bean carries the region and address ids. Any
                        // other old data leaves the ids unchanged and sends no request.
                        if (oldData != null && oldData instanceof AddressListResult.DataBean) {
                            AddressListResult.DataBean dataBean = (AddressListResult.DataBean) oldData;
                            mProvinceId = dataBean.getProvince();
                            mCityId = dataBean.getCity();
                            mDistId = dataBean.getDist();
                            mAddressId = dataBean.getAd_id();
                            Log.e("onSelect", mProvinceId + " == " + mCityId + " == " + mDistId + " == " + mAddressId);
                            GoodsDetailFirstFragment.this.mPresenter.requestChooseDistributionWarehouse();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSelect(Province province, City city, County county) {
                    // The flag is set before the ids are read, so the warehouse response clears
                    // the saved-address preselection. A null province, city or county stops the
                    // assignments at that point, keeps the ids already written, and sends no
                    // request.
                    GoodsDetailFirstFragment.this.mIsSelectProvinceCityArea = true;
                    try {
                        GoodsDetailFirstFragment.this.mProvinceId = province.getAreaId();
                        GoodsDetailFirstFragment.this.mCityId = city.getAreaId();
                        // The district id is taken from the county's getAreaId.
                        GoodsDetailFirstFragment.this.mDistId = county.getAreaId();
                        GoodsDetailFirstFragment.this.mPresenter.requestChooseDistributionWarehouse();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // The same dialog instance receives the current list and selection on every open, so a
        // reopened dialog shows the latest addresses.
        mSelectAddressDialog.show(getChildFragmentManager(), null);
        mSelectAddressDialog.setAddressData(mAddressList);
        // A null selection clears the preselection, for example after a free region pick.
        if (this.mSelectAddressVo == null) {
            mSelectAddressDialog.setSelectAddressId(null);
        } else {
            mSelectAddressDialog.setSelectAddressId(this.mSelectAddressVo.getAddressId());
        }
    }

    /**
     * 显示加入购物车窗口
     */
    private void showJoinShoppingCartDialog() {
        if (mJoinShoppingCartDialog == null) {
            mJoinShoppingCartDialog = new JoinShoppingCartDialog();
            mJoinShoppingCartDialog.setOnAttrSelectListener(new OnSelectListener<GoodsDetailSelectAttrVo>() {
                @Override
                public void onSelect(String clickType, int position, GoodsDetailSelectAttrVo itemData) {
                    try {
                        if (mOnAttrSelectListener != null) {
                            mOnAttrSelectListener.setLogicType(getLogicType());
                            mOnAttrSelectListener.onSelect(clickType, position, itemData);
                        }
                        mGoodsId = itemData.getGoodsId();
                        mPresenter.requestGoodsMore();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mJoinShoppingCartDialog.setOnSelectPriceListener(new OnSelectListener<TradePriceVo>() {
                @Override
                public void onSelect(String clickType, int position, TradePriceVo itemData) {
                    try {
                        // The tier's price value becomes the selected price id. When the tier
                        // carries its PriceBean, that tier's min_condition replaces the minimum
                        // add quantity, so a tier with condition 10 makes 10 the smallest count.
                        Object oldData = itemData.getOldData();
                        mJoinShoppingCartVo.setSelectPriceId(itemData.getPrice());
                        if (oldData != null && oldData instanceof GoodsDetailSelectionResult.SelectInfoBean.PriceBean) {
                            GoodsDetailSelectionResult.SelectInfoBean.PriceBean priceBean = (GoodsDetailSelectionResult.SelectInfoBean.PriceBean) oldData;
                            mJoinShoppingCartVo.setMin_add_num(priceBean.getMin_condition());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Set again on every call, so a listener the host registered after the first open still
        // reaches the dialog.
        mJoinShoppingCartDialog.setClickJoinShoppingCartListener(mClickJoinShoppingCartListener);
        mJoinShoppingCartVo.setGoodsId(mGoodsId);
        mJoinShoppingCartDialog.setInfo(mJoinShoppingCartVo);

        // getDialog is null before the first show; the dialog is then shown. An on-screen dialog
        // is refreshed in place. A dismissed one is shown again.
        try {
            Dialog dialog = mJoinShoppingCartDialog.getDialog();
            if (dialog == null) {
                mJoinShoppingCartDialog.show(getChildFragmentManager(), null);
            } else if (dialog.isShowing()) {
                mJoinShoppingCartDialog.refreshData();
            } else {
                mJoinShoppingCartDialog.show(getChildFragmentManager(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示品牌优惠券窗口
     */
    private void showGoodsDetailCouponDialog(GetCouponListByGoodsRqResult.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        boolean isNeedRealName = false;
        try {
            Activity ac = getActivity();
            if (ac != null && ac instanceof GoodsDetailActivity) {
                isNeedRealName = ((GoodsDetailActivity) ac).showRealNameDialog();
            }
            if (isNeedRealName) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mGoodsDetailCouponDialog == null) {
            mGoodsDetailCouponDialog = new GoodsDetailCouponDialog();
            mGoodsDetailCouponDialog.setOnItemClickListener(new OnItemClickListener<GetCouponListByGoodsRqResult.DataBean.BatListBean>() {
                @Override
                public void onItemClick(String clickLogicType, int position, GetCouponListByGoodsRqResult.DataBean.BatListBean itemData) {
                    try {
                        if ("receive".equals(clickLogicType)) {
                            mClickBatListBean = itemData;
                            mClickPosition = position;
                            mBatId = itemData.batId;
                            mPresenter.requestReceivedCoupon();
                        } else if ("to_use".equals(clickLogicType)) {
                            CouponActivitiesParameter parameter = new CouponActivitiesParameter();
                            parameter.couponCode = itemData.code;
                            CouponActivitiesActivity.skip(getActivity(), parameter, null);
                            mGoodsDetailCouponDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        GetCouponListByGoodsRqResult.DataBean.ActivityInfoBean activityInfoBean = dataBean.activityInfo;
        List<GetCouponListByGoodsRqResult.DataBean.BatListBean> batListBeans = dataBean.batList;

        // The title flag is the typeDesc of the discount row tapped last, or null if none has been
        // tapped.
        String activityFlagName = null;
        try {
            if (mDiscountVo != null) {
                GoodsMaterielDetailResult.DataBean.ActivityInfoBean oldData = mDiscountVo.getOldData();
                if (oldData != null) {
                    activityFlagName = oldData.typeDesc;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // refresh data
        try {
            // The title bar is refreshed before either branch below, so a reopened dialog also
            // gets the new activity header.
            mGoodsDetailCouponDialog.refreshTitleBar(activityFlagName, activityInfoBean);
            Dialog dialog = mGoodsDetailCouponDialog.getDialog();
            if (dialog == null) {
                mGoodsDetailCouponDialog.setData(batListBeans);
                mGoodsDetailCouponDialog.show(getFragmentManager(), null);
            } else if (dialog.isShowing()) {
                mGoodsDetailCouponDialog.refreshData(batListBeans);
            } else {
                mGoodsDetailCouponDialog.setData(batListBeans);
                mGoodsDetailCouponDialog.show(getFragmentManager(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the two fixed menu rows, both with a top line. Row 0 is the "selected" entry. Row 1
     * is the "deliver to" entry, whose right-text slot later shows the warehouse name. Both start
     * with empty content until showSelectInfo fills them.
     */
    private List<GoodsDetailActionMenuVo> getActionMenuAdaterData() {
        List<GoodsDetailActionMenuVo> data = new ArrayList<>();

        GoodsDetailActionMenuVo goodsDetailActionMenuVo = new GoodsDetailActionMenuVo("已选 : ", "", true);
        goodsDetailActionMenuVo.setShowTopLine(true);
        data.add(goodsDetailActionMenuVo);

        goodsDetailActionMenuVo = new GoodsDetailActionMenuVo("送至 : ", "", true);
        goodsDetailActionMenuVo.setShowTopLine(true);
        goodsDetailActionMenuVo.setShowRightText(true);
        goodsDetailActionMenuVo.setRightText("");
        data.add(goodsDetailActionMenuVo);

        return data;
    }

    /**
     * Every banner page gets a new NetworkImageHolderView. The URL list goes to the banner
     * unchanged.
     */
    private void showBanner(List<String> urlList) {
        if (mConvenientBanner != null) {
            mConvenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new NetworkImageHolderView();
                }
            }, urlList);
        }
    }

    /**
     * A missing or empty price list returns before any change, so the previous tiers and pre-sale
     * title stay on screen. Otherwise each tier becomes one item with its description, price and
     * the goods unit, all carrying the same pre-sale flag. Two tiers with unit "box" give two
     * items, both in boxes.
     */
    private void showTradePriceList(boolean isShowPreSale, GoodsMaterielDetailResult.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        List<GoodsMaterielDetailResult.DataBean.PriceBean> priceBeanList = dataBean.getPrice();
        if (priceBeanList == null || priceBeanList.isEmpty()) {
            return;
        }

        String unit = dataBean.getUnit();

        int size = priceBeanList.size();
        List<TradePriceVo<GoodsMaterielDetailResult.DataBean.PriceBean>> tradePriceVoList = new ArrayList<>(size);
        for (GoodsMaterielDetailResult.DataBean.PriceBean priceBean : priceBeanList) {
            TradePriceVo<GoodsMaterielDetailResult.DataBean.PriceBean> tradePriceVo =
                    new TradePriceVo<>(priceBean.getWholesale_desc(), priceBean.getWholesale_price(), unit);
            tradePriceVo.setShowPreSale(isShowPreSale);
            tradePriceVo.setOldData(priceBean);

            tradePriceVoList.add(tradePriceVo);
        }
        mTitlePreSaleTv.setVisibility(isShowPreSale ? View.VISIBLE : View.GONE);

        if (mGoodsDetailTradePriceAdapter != null) {
            mGoodsDetailTradePriceAdapter.refreshData(tradePriceVoList, true);
        }
    }

    /**
     * Builds one row per activity with a non-empty type, then a "起批" row when low_purchase_money
     * is set. Activities of goodsoff type A and receive_coupon, with mActivityId A and
     * low_purchase_money "500", give three rows. The goodsoff entry becomes the gift source. With
     * no activities and no minimum amount, a null list clears the rows.
     */
    private void showDiscount(GoodsMaterielDetailResult.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        mActivityId = TextUtils.isEmpty(mActivityId) ? "" : mActivityId;
        List<DiscountVo<GoodsMaterielDetailResult.DataBean.ActivityInfoBean>> discountVoList = null;
        List<GoodsMaterielDetailResult.DataBean.ActivityInfoBean> activityInfoBeanList = dataBean.getActivity_info();
        GoodsMaterielDetailResult.DataBean.ActivityInfoBean goodsoffBean = null;
        if (activityInfoBeanList != null && !activityInfoBeanList.isEmpty()) {
            discountVoList = new ArrayList<>();
            DiscountVo<GoodsMaterielDetailResult.DataBean.ActivityInfoBean> discountVo;

            for (GoodsMaterielDetailResult.DataBean.ActivityInfoBean activityInfoBean : activityInfoBeanList) {
                String type = activityInfoBean.type;
                if (TextUtils.isEmpty(type)) {
                    continue;
                }
                // The loop has no break, so when several goodsoff entries match the id, the last
                // one wins. The public openFullGiftDialog picks the first match instead.
                if ("goodsoff".equals(type) && mActivityId.equals(activityInfoBean.activityId)) {
                    goodsoffBean = activityInfoBean; //营销弹框数据源
                }
                String type_desc = activityInfoBean.typeDesc;
                String title = activityInfoBean.title;
                discountVo = new DiscountVo<>();
                discountVo.setOldData(activityInfoBean);
                discountVo.setTitle(title);
                discountVo.setTab(type_desc);
                discountVo.setShowRightArrow(true);
                discountVoList.add(discountVo);
            }
        }

        String low_purchase_money = dataBean.getLow_purchase_money();
        if (!TextUtils.isEmpty(low_purchase_money)) {
            if (discountVoList == null) {
                discountVoList = new ArrayList<>();
            }
            DiscountVo<GoodsMaterielDetailResult.DataBean.ActivityInfoBean> discountVo = new DiscountVo<>();
            discountVo.setTitle(low_purchase_money);
            discountVo.setTab("起批");
            discountVoList.add(discountVo);
        }
        mDiscountAdapter.refreshData(discountVoList, true);

        // An open gift dialog is refreshed with the matching goodsoff entry, which is null when
        // none matched.
        if (mFullGiftDialog != null) {
            Dialog dialog = mFullGiftDialog.getDialog();
            if (dialog != null && dialog.isShowing()) {
                mFullGiftDialog.refreshData(goodsoffBean);
            }
        }
    }

    /**
     * Stores the brand for the brand detail jump and fills the brand block. The "" + prefix turns
     * a null logo or country name into the text "null" rather than passing null on.
     * ResMatchingUtil then resolves a drawable from the country name string.
     */
    private void showBrandInfo(GoodsMaterielDetailResult.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        GoodsMaterielDetailResult.DataBean.BrandBean brandBean = dataBean.getBrand();
        if (brandBean == null) {
            return;
        }
        mBrandBean = brandBean;
        String brandLogoUrl = brandBean.getLogo();
        String countryStr = brandBean.getBrand_country_cnname();
        String countryLogo = "" + brandBean.getBrand_country_name();
        String brandName = brandBean.getName();
        String intro = brandBean.getIntro();

        mBrandLogoIv.setImageURI(Uri.parse("" + brandLogoUrl));
        mBrandNameTv.setText(TextUtils.isEmpty(brandName) ? "" : brandName);
        mCountryLogoIv.setImageResource(ResMatchingUtil.matchingCountryLogoResId(getContext(), countryLogo));
        mCountryTv.setText(TextUtils.isEmpty(countryStr) ? "" : countryStr);
        mBrandIntroTv.setText(TextUtils.isEmpty(intro) ? "" : intro);
    }

    /**
     * Writes the default spec into row 0. Row 1 gets the province and city labels joined together
     * as content, and the warehouse label as right text, shown only when non-empty.
     */
    private void showSelectInfo(GoodsMaterielDetailResult.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }

        String defFormat = dataBean.getDef_format(); // 已选
        GoodsMaterielDetailResult.DataBean.DistributionWarehouseBean distributionWarehouseBean = dataBean.getDistribution_warehouse();
        GoodsMaterielDetailResult.DataBean.DistributionWarehouseBean.ProvinceBean provinceBean = null;
        GoodsMaterielDetailResult.DataBean.DistributionWarehouseBean.CityBean cityBean = null;
        GoodsMaterielDetailResult.DataBean.DistributionWarehouseBean.WarehouseBeanX warehouseBeanX = null;
        GoodsMaterielDetailResult.DataBean.WarehouseBean warehouseBean = null; //供货地
        String targetProvinceStr = ""; //送至内容
        String storeName = null; //店铺名称
        if (distributionWarehouseBean != null) {
            provinceBean = distributionWarehouseBean.getProvince();
            cityBean = distributionWarehouseBean.getCity();
            warehouseBeanX = distributionWarehouseBean.getWarehouse();
            warehouseBean = dataBean.getWarehouse(); // 供货地仓库
            if (provinceBean != null) {
                targetProvinceStr += provinceBean.getLabel();
            }
            if (cityBean != null) {
                targetProvinceStr += cityBean.getLabel();
            }
            if (warehouseBeanX != null) {
                storeName = warehouseBeanX.getLabel();
            }
            // Concatenating a null label yields "null", which is stripped here. Province
            // "Guangdong" with a null city label gives "Guangdongnull", which becomes "Guangdong".
            targetProvinceStr = targetProvinceStr.replace("null", "");
        }

        try {
            // Edits the seeded row objects in place and redraws the whole list. This depends on
            // the two rows added in initActionMenuRv.
            GoodsDetailActionMenuVo selected = mGoodsDetailActionMenuAdapter.getItemByIndex(0);
            if (selected != null) {
                selected.setContent(defFormat);
            }
            GoodsDetailActionMenuVo targetProvince = mGoodsDetailActionMenuAdapter.getItemByIndex(1);
            if (targetProvince != null) {
                targetProvince.setContent(targetProvinceStr);
                targetProvince.setRightText(storeName);
                targetProvince.setShowRightText(!TextUtils.isEmpty(storeName));
            }
            mGoodsDetailActionMenuAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * A row appears only when if_show and whitelist_status are both 1. white_bar_status 1 gives
     * the "already opened" text without an arrow. Any other value gives the "open" text with an
     * arrow, which makes the row tappable. In every other case a null list clears the row.
     */
    private void showWhiteStripInfo(GoodsMaterielDetailResult.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        GoodsMaterielDetailResult.DataBean.WhiteBarInfoBean whiteBarInfoBean = dataBean.getWhite_bar_info();
        if (whiteBarInfoBean == null) {
            return;
        }
        int ifShow = whiteBarInfoBean.getIf_show();
        int whitelist_status = whiteBarInfoBean.getWhitelist_status();
        int white_bar_status = whiteBarInfoBean.getWhite_bar_status();

        List<GoodsDetailActionMenuVo> tempList = null;
        if (ifShow == 1 && whitelist_status == 1) {
            tempList = new ArrayList<>(1);
            GoodsDetailActionMenuVo goodsDetailActionMenuVo = new GoodsDetailActionMenuVo();
            goodsDetailActionMenuVo.setTitle("白条");
            if (white_bar_status == 1) {
                goodsDetailActionMenuVo.setShowRightArrow(false);
                goodsDetailActionMenuVo.setContent("【白条支付】您已开通，可享白条支付30天免息");
            } else {
                goodsDetailActionMenuVo.setShowRightArrow(true);
                goodsDetailActionMenuVo.setContent("【白条支付】开通白条享0天免息");
            }
            tempList.add(goodsDetailActionMenuVo);
        }
        mWhiteStripAdapter.refreshData(tempList, true);
    }

    private View remindLayout;
    private TextView txRemind;
    private TextView mTrancPriceTitleTv;
    private TextView mTrancPriceTitleTv1;


    /**
     * 外接（Activity）调用：加入购物车
     */
    public void showSelectProductDialog() {
        try {
            if (this.mJoinShoppingCartVo == null) {
                mPresenter.requestGoodsMore();
            } else {
                showJoinShoppingCartDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 外接(Activity)调用: 打开满赠窗口
     */
    public void openFullGiftDialog() {
        if (mDetailInfo == null) {
            return;
        }
        mActivityId = TextUtils.isEmpty(mActivityId) ? "" : mActivityId;
        List<GoodsMaterielDetailResult.DataBean.ActivityInfoBean> activityInfoBeanList = mDetailInfo.getActivity_info();
        if (activityInfoBeanList == null || activityInfoBeanList.isEmpty()) {
            return;
        }

        GoodsMaterielDetailResult.DataBean.ActivityInfoBean goodsoffBean = null;
        for (GoodsMaterielDetailResult.DataBean.ActivityInfoBean activityInfoBean : activityInfoBeanList) {
            if ("goodsoff".equals(activityInfoBean.type) && mActivityId.equals(activityInfoBean.activityId)) {
                goodsoffBean = activityInfoBean;
                break;
            }
        }
        if (goodsoffBean != null && goodsoffBean.isMulti == 0) {//营销弹框非叠加才开启营销弹框
            openFullGiftDialog(goodsoffBean);
        }
    }

    /**
     * 外接（Activity）调用：设置图文详情监听器
     *
     * @param listener 点击事件监听器
     */
    public void setPixTextDetailListener(View.OnClickListener listener) {
        this.mPixTextDetailListener = listener;
    }

    /**
     * 外接（Activity）调用：订单属性选择监听器
     *
     * @param listener 订单属性选择监听器
     */
    public void setOnAttrSelectListener(OnSelectListener<GoodsDetailSelectAttrVo> listener) {
        this.mOnAttrSelectListener = listener;
    }

    /**
     * 外接（Activity）调用：加入购物车成功监听器
     *
     * @param listener 监听器
     */
    public void setClickJoinShoppingCartListener(OnSelectListener<ClickJoinShoppingCartVo> listener) {
        this.mClickJoinShoppingCartListener = listener;
    }

    /**
     * 外接（Activity）调用：收货地址点击确定后的回调
     *
     * @param runnable 点击后的回调
     */
    public void setSelectAddressCallBack(Runnable runnable) {
        this.mSelectAddressCallBack = runnable;
    }

    /**
     * 外接(Activity)调用: 显示收货地址选择窗口
     */
    public void showAddressSelectDialog() {
        if (mAddressList == null || mAddressList.isEmpty()) {
            this.mPresenter.requestUserAddressList();
        } else {
            showSelectAddressDialog();
        }
    }

    /**
     * 外接(Activity)调用: 显示数据
     *
     * @param dataBean 商品品牌对象
     */
    public void showData(GoodsMaterielDetailResult.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        mDetailInfo = dataBean;
        int status = dataBean.getStatus();
        List<String> photoList = dataBean.getPhotos();

        showBanner(photoList);

        String title = dataBean.getSubject();
        String subTitle = dataBean.getPre_subject();
        String preSaleId = null;
        String goods_arrival_time = null;
        String marketPrice = dataBean.getMarket_price();
        int limitNum = 0;
        String unit = dataBean.getUnit();
        String brandCouponData = dataBean.getBrand_coupon_data();
        boolean isPreSale = false;


        // Two separate pre-sale signals are derived here. A non-empty pre-sale id shows the tabs
        // and marks the price tiers as pre-sale. A non-empty arrival time other than "0" chooses
        // the pre-sale price title. With id "7" and arrival "0", the tabs show, but the normal
        // price title is used.
        GoodsMaterielDetailResult.DataBean.PreSaleInfoBean preSaleInfoBean = dataBean.getPre_sale_info();
        if (preSaleInfoBean != null) {
            preSaleId = preSaleInfoBean.getId();
            goods_arrival_time = preSaleInfoBean.getGoods_arrival_time();
            limitNum = preSaleInfoBean.getLimit_num();
            if (TextUtils.isEmpty(goods_arrival_time) || "0".equals(goods_arrival_time)) {
                isPreSale = false;
            } else {
                isPreSale = true;
            }
        }

        //国际商品
        GoodsMaterielDetailResult.DataBean.BrandBean brandBean = dataBean.getBrand();
        boolean isHaijieProduct = false;
        if (brandBean != null) {
            String subjectType = brandBean.subjectType;//"1" 海外商品
            String integralType = brandBean.integralType;
            // Only subjectType "1" turns on the small flag image in front of the title.
            if ("1".equals(subjectType)) { //海外商品
                isHaijieProduct = true;
            }
        }

        SimpleDraweeView goodsTabIv = find(R.id.iv_goods_tab);
        TextView mTitleBottomTv = find(R.id.tv_title_bottom);
        goodsTabIv.setImageResource(R.mipmap.ic_goods_flag);
        // The title text flows around the flag image at its top-left. Overflow goes into the
        // second title view.
        PictureTextAbreaImgLeftTop textAbreaImgLeftTop =
                new PictureTextAbreaImgLeftTop(goodsTabIv, mProductTitleTv, mTitleBottomTv);
        textAbreaImgLeftTop.setShowLeftTopIv(isHaijieProduct);
        textAbreaImgLeftTop.setText(title);
        PictureTextAbreaUtil.showImgTopLeft(textAbreaImgLeftTop);
        mProductSubTitleTv.setText(TextUtils.isEmpty(subTitle) ? "" : subTitle);
        // Falls back to "0.00" when the market price is empty.
        mMinRetailPriceTv.setText("最低零售价：" + (TextUtils.isEmpty(marketPrice) ? "0.00" : marketPrice));

        mCouponTabIv.setVisibility(TextUtils.isEmpty(brandCouponData) ? View.GONE : View.VISIBLE);

        if (TextUtils.isEmpty(preSaleId)) {
            mAdvanceSaleTabTv.setVisibility(View.GONE);
            mDeliveryTimeTv.setVisibility(View.GONE);
            mLimitBuyNumTv.setVisibility(View.GONE);
        } else {
            // A null arrival time would print as "null", and the replace strips it. "预计发货时间：null"
            // becomes "预计发货时间：".
            goods_arrival_time = "预计发货时间：" + goods_arrival_time;
            goods_arrival_time = goods_arrival_time.replace("null", "");
            mDeliveryTimeTv.setText(goods_arrival_time);
            mAdvanceSaleTabTv.setVisibility(View.VISIBLE);
            // The limit count is followed by the unit when one is set. 5 with unit "box" reads
            // "限购：5box".
            mLimitBuyNumTv.setText("限购：" + limitNum + (TextUtils.isEmpty(unit) ? "" : unit));
            mLimitBuyNumTv.setVisibility(View.VISIBLE);
        }

        boolean isNeedRealName = false;
        mSalerBean = dataBean.getSaler();

        // Saler statuses 1, 2, 3, 4, 6 and 8 hide the prices behind the real-name prompt. Any
        // other status, or no saler, leaves them visible when the goods status is 0.
        if (mSalerBean != null) {
            int salerStatus = mSalerBean.getStatus();
            if (salerStatus == 2 || salerStatus == 3 || salerStatus == 4 || salerStatus == 6 || salerStatus == 8 || salerStatus == 1) {
                isNeedRealName = true;
            }
        }
        // The click listener reads mDetailInfo when tapped, so it shows the remind text of the
        // latest result.
        if (!TextUtils.isEmpty(mDetailInfo.getRemind_desc())) {
            remindLayout.setVisibility(View.VISIBLE);
            txRemind.setText(mDetailInfo.getRemind_desc());
            remindLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    showRemindDialog(mDetailInfo.getRemind_desc());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Goods status 0 shows prices unless real-name is needed, and logged-out users get login
        // wording on the prompt. Any other status replaces the prices with "暂无报价" and hides the
        // prompt's button and arrow.
        if (status == 0) {
            TextView tv_go_real_name = find(R.id.tv_go_real_name);
            tv_go_real_name.setVisibility(View.VISIBLE);
            TextView goRealNameContentTv = find(R.id.tv_go_real_name_content);
            goRealNameContentTv.setText("需实名认证");
            if (LoginCacheUtil.unLogin()) {
                tv_go_real_name.setText("去登录");
                goRealNameContentTv.setText("登录后查看");
            }

            if (!isNeedRealName) {
                mPriceTitleInfoLl.setVisibility(View.VISIBLE);
                mGoRealNameLl.setVisibility(View.GONE);
                mTradePriceRv.setVisibility(View.VISIBLE);
            } else {
                mPriceTitleInfoLl.setVisibility(View.GONE);
                mGoRealNameLl.setVisibility(View.VISIBLE);
                mTradePriceRv.setVisibility(View.GONE);
            }
        } else {
            mPriceTitleInfoLl.setVisibility(View.GONE);
            mGoRealNameLl.setVisibility(View.VISIBLE);
            mTradePriceRv.setVisibility(View.GONE);
            find(R.id.tv_go_real_name).setVisibility(View.GONE);
            find(R.id.iv_go_real_name).setVisibility(View.GONE);
            TextView goRealNameContentTv = find(R.id.tv_go_real_name_content);
            goRealNameContentTv.setText("暂无报价");
        }

        // INVISIBLE rather than GONE keeps both titles' space, so switching between them does not
        // shift the header.
        if (isPreSale) {
            mTrancPriceTitleTv.setVisibility(View.VISIBLE);
            mTrancPriceTitleTv1.setVisibility(View.INVISIBLE);
        } else {
            mTrancPriceTitleTv.setVisibility(View.INVISIBLE);
            mTrancPriceTitleTv1.setVisibility(View.VISIBLE);
        }
        // A disabled account, status 10, overrides the branches above. The price header is hidden
        // and the prompt reads "账号已禁用" with a "查看原因" button. This block leaves the price list's
        // visibility as it was.
        if (mSalerBean != null) {
            int tempStatus = mSalerBean.getStatus();
            if (tempStatus == 10) { //{label:'已禁用',value:10},
                mPriceTitleInfoLl.setVisibility(View.GONE);
                mGoRealNameLl.setVisibility(View.VISIBLE);
                TextView goRealNameContentTv = find(R.id.tv_go_real_name_content);
                goRealNameContentTv.setText("账号已禁用");
                TextView name = find(R.id.tv_go_real_name);
                name.setText("查看原因");
            }
        }


        // The pre-sale flag for the tiers comes from the pre-sale id, not from the arrival time
        // used for the header title.
        showTradePriceList(!TextUtils.isEmpty(preSaleId), dataBean);

        showBrandInfo(dataBean);

        showSelectInfo(dataBean);

        showDiscount(dataBean);

        showWhiteStripInfo(dataBean);

    }

    /**
     * 外接(Activity)调用: 设置监听接口
     *
     * @param listener CallBack
     */
    public void setOnCallBackListener(OnCallBackListener<Object> listener) {
        mOnCallBackListener = listener;
    }

    @Override
    public String getGoodsId() {
        return mGoodsId;
    }

    @Override
    public String getProvinceId() {
        return mProvinceId;
    }

    @Override
    public String getCityId() {
        return mCityId;
    }

    @Override
    public String getDistId() {
        return mDistId;
    }

    @Override
    public String getAddressId() {
        return mAddressId;
    }

    /**
     * Returns the activity id from the receive/gift parameter, not mActivityId. It is null until a
     * receive_coupon row is tapped or the gift dialog reports a click.
     */
    @Override
    public String getActivityId() {
        return mReceiveGiftsParameter != null ? mReceiveGiftsParameter.activityId : null;
    }

    @Override
    public String getConditionId() {
        return mReceiveGiftsParameter != null ? mReceiveGiftsParameter.conditionId : null;
    }

    @Override
    public String getBatId() {
        return mBatId;
    }

    @Override
    public int getFromType() {
        // 1:商品详情页请求
        int fromType = 1;
        return fromType;
    }

    //==== 处理发送请求之后，服务器返回的数据 start==========

    /**
     * 显示收货地址集合数据
     *
     * @param addressList 地址集合对象
     */
    @Override
    public void showAddressList(List<AddressListResult.DataBean> addressList) {
        if (addressList == null || addressList.isEmpty()) {
            return;
        }

        if (mAddressList == null) {
            mAddressList = new ArrayList<>();
        }

        for (AddressListResult.DataBean dataBean : addressList) {
            if (dataBean == null) {
                continue;
            }
            AddressVo<AddressListResult.DataBean> addressVo = new AddressVo<>();
            addressVo.setAddressId(dataBean.getAd_id());
            addressVo.setAddress(dataBean.getAddress_name_detail());
            addressVo.setOldData(dataBean);
            mAddressList.add(addressVo);
        }
        showSelectAddressDialog();
    }

    /**
     * @param linkedHashMap 加入购物车数据
     */
    @Override
    public void showJoinInfoData(LinkedHashMap<String, GoodsDetailSelectionResult.SelectInfoBean> linkedHashMap) {
        if (linkedHashMap == null || linkedHashMap.isEmpty()) {
            return;
        }

        try {
            Collection<GoodsDetailSelectionResult.SelectInfoBean> selectInfoBeans = linkedHashMap.values();
            if (selectInfoBeans == null || selectInfoBeans.isEmpty()) {
                return;
            }
            GoodsDetailSelectionResult.SelectInfoBean selectInfoBean = null;
            for (GoodsDetailSelectionResult.SelectInfoBean bean : selectInfoBeans) {
                String frontGoodsId = bean.getFront_goods_id();
                if (TextUtils.isEmpty(frontGoodsId)) {
                    continue;
                }
                if (frontGoodsId.equals(this.mGoodsId)) {
                    selectInfoBean = bean;
                }
            }

            if (selectInfoBean == null) {
                return;
            }
            // The minimum package description serves both as the unit of each price tier and as
            // the cart's package text.
            String minUnit = selectInfoBean.getGoods_min_package_desc();
            List<GoodsDetailSelectionResult.SelectInfoBean.PriceBean> priceBeanList = selectInfoBean.getPrice();
            List<TradePriceVo> priceVoList = null;
            if (priceBeanList != null && !priceBeanList.isEmpty()) {
                priceVoList = new ArrayList<>();
                for (GoodsDetailSelectionResult.SelectInfoBean.PriceBean priceBean : priceBeanList) {
                    TradePriceVo<Object> tradePriceVo = new TradePriceVo<>(priceBean.getWholesale_desc(),
                            priceBean.getWholesale_price(), minUnit);
                    tradePriceVo.setOldData(priceBean);
                    priceVoList.add(tradePriceVo);
                }
            }

            // The outer keys are attribute groups and the inner keys are attribute ids. Groups
            // with an empty key or null content are skipped. The LinkedHashMap keeps the server's
            // group order for the dialog.
            LinkedHashMap<String, LinkedHashMap<String, GoodsDetailSelectionResult.SelectInfoBean.CurrencyBean>> goodsAttrMap
                    = selectInfoBean.getGoods_attribute();
            LinkedHashMap<String, List<GoodsDetailSelectAttrVo>> attrVoLinkedHashMap = null;
            if (goodsAttrMap != null && !goodsAttrMap.isEmpty()) {
                Set<String> keySet = goodsAttrMap.keySet();
                attrVoLinkedHashMap = new LinkedHashMap<>();
                for (String key : keySet) {
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    LinkedHashMap<String, GoodsDetailSelectionResult.SelectInfoBean.CurrencyBean> item = goodsAttrMap.get(key);
                    if (item == null) {
                        continue;
                    }

                    List<GoodsDetailSelectAttrVo> attrVoList = new ArrayList<>();
                    for (String itemKey : item.keySet()) {
                        if (itemKey == null) {
                            continue;
                        }
                        GoodsDetailSelectionResult.SelectInfoBean.CurrencyBean subItem = item.get(itemKey);
                        if (subItem == null) {
                            return;
                        }
                        String goodsId = subItem.getFront_goods_id();
                        GoodsDetailSelectAttrVo attrVo = new GoodsDetailSelectAttrVo();
                        attrVo.setAttrId(itemKey);
                        attrVo.setAttrName(subItem.getGoods_attribute());
                        attrVo.setGoodsId(goodsId);

                        // A chip is selected when its variant's goods id equals the current goods
                        // id. With an empty mGoodsId, each chip keeps its default selection state.
                        if (!TextUtils.isEmpty(mGoodsId)) {
                            attrVo.setSelect(mGoodsId.equals(goodsId)); // 设置选中状态
                        }

                        attrVoList.add(attrVo);
                    }
                    attrVoLinkedHashMap.put(key, attrVoList);
                }
            }
            if (mJoinShoppingCartVo == null) {
                mJoinShoppingCartVo = new JoinShoppingCartVo<>();
            }
            mJoinShoppingCartVo.setOldData(selectInfoBean);
            mJoinShoppingCartVo.setProductPic(selectInfoBean.getPhoto());
            mJoinShoppingCartVo.setProductTitle(selectInfoBean.getSubject());
            mJoinShoppingCartVo.setPriceList(priceVoList);
            mJoinShoppingCartVo.setGoodsAttributeList(attrVoLinkedHashMap);
            mJoinShoppingCartVo.setGoods_min_package_desc(minUnit);
            mJoinShoppingCartVo.setProductDes(selectInfoBean.getGoods_sale_desc());
            mJoinShoppingCartVo.setWarehouse(selectInfoBean.getWarehouse());
            mJoinShoppingCartVo.setMin_add_num(selectInfoBean.getMin_add_num());
            // The chosen price tier is reset on every rebuild, so a variant switch always starts
            // with no tier selected.
            mJoinShoppingCartVo.setSelectPriceId(null);
            this.showJoinShoppingCartDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示选择配送仓库数据信息
     *
     * @param dataBean 仓库对象
     */
    @Override
    public void showChooseDistributionWarehouseInfo(ChooseDistributionWarehouseResult.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }

        try {
            ChooseDistributionWarehouseResult.DataBean.ProvinceBean provinceBean = dataBean.getProvince();
            ChooseDistributionWarehouseResult.DataBean.CityBean cityBean = dataBean.getCity();
            ChooseDistributionWarehouseResult.DataBean.WarehouseBean warehouseBean = dataBean.getWarehouse();
            String targetProvinceStr = ""; //送至内容
            String storeName = null; //店铺名称

            if (provinceBean != null) {
                targetProvinceStr += provinceBean.getLabel();
            }
            if (cityBean != null) {
                targetProvinceStr += cityBean.getLabel();
            }
            if (warehouseBean != null) {
                storeName = warehouseBean.getLabel();
            }
            targetProvinceStr = targetProvinceStr.replace("null", "");
            if (mGoodsDetailActionMenuAdapter.getItemCount() != 0) {
                List<GoodsDetailActionMenuVo> data = mGoodsDetailActionMenuAdapter.getData();
                try {
                    // The JSON round trip copies the rows, so row 1 is edited on new objects that
                    // refreshData installs. If the copy fails, the adapter's own list is edited
                    // instead.
                    String json = JSON.toJSONString(data); // 处理数据源
                    data = JSON.parseArray(json, GoodsDetailActionMenuVo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Index 1 is the "deliver to" row seeded in initActionMenuRv.
                GoodsDetailActionMenuVo targetProvince = data.get(1);
                if (targetProvince != null) {
                    targetProvince.setContent(targetProvinceStr);
                    targetProvince.setRightText(storeName);
                    targetProvince.setShowRightText(TextUtils.isEmpty(storeName) ? false : true);
                }
                mGoodsDetailActionMenuAdapter.refreshData(data, true);
            }
            if (mIsSelectProvinceCityArea) {
                mSelectAddressVo = null;
            }
            // refresh UI
            if (this.mSelectAddressCallBack != null) {
                mSelectAddressCallBack.run();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 处理领取/取消,满赠回调
     *
     * @param isSuccess true 成功 false 失败
     */
    @Override
    public void requestAddPresentFinish(boolean isSuccess) {
        if (this.mOnCallBackListener != null) {
            this.mOnCallBackListener.callBack("", isSuccess, null);
        }
        if (isSuccess) {
            if (mFullGiftType == 1) {
                showToast("领取成功");
            } else if (mFullGiftType == 2) {
                showToast("取消成功");
            }
        }
    }

    /**
     * 处理商品详情优惠券列表
     *
     * @param isSuccess true 成功 false 失败
     * @param data      优惠券列表
     */
    @Override
    public void requestGetCouponListByGoodsFinish(boolean isSuccess, GetCouponListByGoodsRqResult.DataBean data) {
        if (isSuccess && data != null) {
            this.showGoodsDetailCouponDialog(data);
        }
    }

    /**
     * 处理领取优惠券返回信息
     *
     * @param isSuccess true 成功 false 失败
     * @param data      活动信息
     */
    @Override
    public void requestReceivedCouponFinish(boolean isSuccess, ReceivedCouponRqResult.DataBean data) {
        if (isSuccess) {
            showToast("领取成功!");
            if (data != null) {
                try {
                    if (mGoodsDetailCouponDialog != null) {
                        GoodsDetailCouponAdapter adapter = mGoodsDetailCouponDialog.getAdapter();
                        if (adapter != null) {
                            List<GetCouponListByGoodsRqResult.DataBean.BatListBean> dataList = adapter.getData();
                            if (!dataList.isEmpty()) {
                                // Guards against the list having changed size since the tap, which
                                // would make the stored index invalid.
                                if (this.mClickPosition >= 0 && this.mClickPosition < dataList.size()) {
                                    GetCouponListByGoodsRqResult.DataBean.BatListBean listBean = JSON.parseObject(JSON.toJSONString(data),
                                            GetCouponListByGoodsRqResult.DataBean.BatListBean.class);
                                    dataList.remove(mClickPosition);
                                    dataList.add(mClickPosition, listBean);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
// ==== end

    /**
     * 底部弹出提醒窗口
     *
     * @param msg 提醒内容
     */
    private void showRemindDialog(String msg) {
        final Dialog dialog = new Dialog(getActivity(), R.style.MenuDialogStyle);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_goods_detail_remind, null);
        TextView txDesc = (TextView) dialogView.findViewById(R.id.txRemindMsg);
        txDesc.setText(msg);
        dialogView.findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.translateBottomAnim);
        dialog.show();
    }

}
