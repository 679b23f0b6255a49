/*
 * Runs the order-settlement screen. It reads a SettleDetailParameter passed as JSON in the
 * launching intent, asks the presenter for a settlement preview, and rebuilds a multi-type
 * RecyclerView list from each successful response. When the user submits, it sends the order and
 * then opens either the payment page or the payment-success page. Choices made in dialogs (brand
 * coupons, Tapin coupons, coin use, VIP cards, express per order, deleting lacking gifts) are
 * stored in mParameter or in fields, and each one triggers a new requestSettleDetail, so the
 * screen always shows the latest server response. The getter overrides at the end give the
 * contract's presenter the current selections, and the submit button is locked or released by the
 * stop-area and resident-address rules after each response and on resume.
 */
package com.mall.trade.module_order.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_goods_detail.dialog.GoodsStatusChangeUnsettleableDialog;
import com.mall.trade.module_goods_detail.presenters.BasePresenter;
import com.mall.trade.module_main_page.activity.AddressManageActivity;
import com.mall.trade.module_main_page.activity.GiftBagActivity;
import com.mall.trade.module_main_page.activity.ResidentAddressActivity;
import com.mall.trade.module_main_page.dialog.PreSaleAgreementDialog;
import com.mall.trade.module_order.adapter_items.OrderSettlementDetailMultipleItem;
import com.mall.trade.module_order.adapters.OrderGoodListAdapter;
import com.mall.trade.module_order.adapters.OrderSettlementDetailAdapter;
import com.mall.trade.module_order.beans.ExpressExplainResult;
import com.mall.trade.module_order.beans.OrderSettleDetailResult;
import com.mall.trade.module_order.beans.OrderStatusResult;
import com.mall.trade.module_order.constracts.OrderSettlementDetailContract;
import com.mall.trade.module_order.dialog.BrandCouponSelectDialog;
import com.mall.trade.module_order.dialog.ConfirmDialog;
import com.mall.trade.module_order.dialog.ExpressChangeDialog;
import com.mall.trade.module_order.dialog.MutexCouponDialog;
import com.mall.trade.module_order.dialog.OrderFareTipDialog;
import com.mall.trade.module_order.dialog.OrderSettleDiscountDialog;
import com.mall.trade.module_order.dialog.OrderSettleStockGoodsDialog;
import com.mall.trade.module_order.dialog.OrderSettleTipDialog;
import com.mall.trade.module_order.dialog.OrderSettleWeightDialog;
import com.mall.trade.module_order.dialog.OrderVipCardSelectDialog;
import com.mall.trade.module_order.dialog.TaCoinSelectDialog;
import com.mall.trade.module_order.dialog.TapinCouponSelectDialog;
import com.mall.trade.module_order.presenters.OrderSettlementDetailPresenter;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_order.vos.CouponOrderInfoVo;
import com.mall.trade.module_order.vos.OrderFavAmountVo;
import com.mall.trade.module_order.vos.OrderLackGoodVo;
import com.mall.trade.module_order.vos.OrderSettlementDetailSelectInfoVo;
import com.mall.trade.module_order.vos.SelectAddressVo;
import com.mall.trade.module_order.vos.SettleDetailParameter;
import com.mall.trade.module_payment.activity.PaymentActivity;
import com.mall.trade.module_payment.activity.PaymentSuccessActivity;
import com.mall.trade.module_payment.bean.PaymentActivityBean;
import com.mall.trade.module_payment.po.PayStatusPo;
import com.mall.trade.module_vip_member.ui.VipMemberIntroduceActivity;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view half of the settlement contract. mSettleDetailInfoData holds the last
 * successful settlement response and stays null until the first one arrives. Several click
 * handlers dereference it, and its select_addr field, without a null check.
 */
public class OrderSettlementActivity extends BaseActivity implements OrderSettlementDetailContract.IOrderSettlementDetailView {

    /**
     * Every view field below is bound in initView, which onCreate calls before initInfoListRv and
     * initClick, because both of those use them.
     */
    private RecyclerView mInfoListRv;
    private TextView mTotalTv;
    private TextView mSubmitTv;
    private View vip_tip_layout;
    private TextView tv_vip_tip;
    private TextView tv_tip_button;
    private View pre_pay_info_layout;
    private TextView tv_pre_deposit;
    private TextView tv_pre_total_amount;
    private TextView tv_pre_balance_due;
    private OrderSettlementDetailAdapter mDetailAdapter;
    private final Handler mHandler = new Handler();

    /**
     * Holds the request selections. It is never null after initDefault, because a missing or
     * unparsable extra is replaced with an empty SettleDetailParameter.
     */
    private SettleDetailParameter mParameter;
    private OrderSettleDetailResult.DataBean mSettleDetailInfoData;
    private OrderSettlementDetailContract.IOrderSettlementDetailPresenter mPresenter;
    /**
     * Brand coupon data. It is replaced from coupon_fav_arr on each successful response and by the
     * value confirmed in the brand coupon dialog.
     */
    private OrderSettleDetailResult.CouponFavArr couponData;
    /**
     * Starts true and is changed only by the coin dialog callback. getUseTaCoin sends it as "1" or
     * "0".
     */
    private boolean useTaCoin = true;
    /**
     * Passed to nearly every requestSettleDetail call. Each response overwrites it from
     * coupon_fav_arr.is_best_selected (1 means true) when that block is present, and a brand
     * coupon confirmation overwrites it with the chosen data's flag.
     */
    private boolean isBested = true;
    /**
     * Coin info from the last response. It gates openTaCoin and supplies getUseTaCoinNum.
     */
    private OrderSettleDetailResult.TaCoinInfo taCoinInfo;
    private OrderSettleDetailResult.TapinCouponFav tapinCoupon;
    // 保存K: 订单索引  v: 选中的物流ID
    private Map<String, String> selectedExpressId = new HashMap<String, String>();
    private View delivery_tip_layout;
    private TextView tv_delivery_tip;

    /**
     * Serialises the parameter to JSON under the "data" extra, which initDefault parses back. A
     * null parameter adds no extra, and a null requestCode starts the activity without expecting a
     * result.
     */
    public static void skip(Activity activity, SettleDetailParameter parameter, Integer requestCode) {
        Intent intent = new Intent(activity, OrderSettlementActivity.class);
        if (parameter != null) {
            intent.putExtra("data", JSON.toJSONString(parameter));
        }
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }


    /**
     * The order matters here. The EventBus subscription and mParameter are set up before the
     * presenter exists, views are bound before the list and click wiring, and the loading overlay
     * is shown before the first settlement request, whose callback hides it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.activity_order_settlement);
        initTitleBar("订单结算");
        EventbusUtil.register(this);
        initDefault();
        initTitleBar();
        mPresenter = new OrderSettlementDetailPresenter(this);
        initView();
        initInfoListRv();
        initClick();
        showLoading();
        mPresenter.requestSettleDetail(isBested);
    }

    /**
     * Delivered on the main thread. A close request for this screen finishes it at once and skips
     * everything else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData event) {
        if (event.isNeedClose(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY)) {
            finish();
            return;
        }
        if (event.isHaveCode(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY)) {
            // Reloads the settlement after an address pick, but only when the event carries a
            // SelectAddressVo. Other payloads with the same logic type are ignored.
            if ("select_address".equals(event.getLogicType())) {
                if (event.getParameter() instanceof SelectAddressVo) {
                    showLoading();
                    mPresenter.requestSettleDetail(isBested);
                }
            }
        } else if (event.isHaveCode(EventBusData.CODE_PAYMENT_ACTIVITY)) {
            // The payment-code branch hands the event payload to SystemUtil. The settlement is
            // reloaded only if SystemUtil invokes the callback.
            SystemUtil.handleRechargePayInfo(event.getParameter(), () -> {
                showLoading();
                mPresenter.requestSettleDetail(isBested);
            });
        }
    }

    /**
     * A JSON parse failure is only logged, which leaves mParameter null. The fallback below then
     * installs an empty parameter, so later getters can call mParameter without a null check.
     */
    private void initDefault() {
        Intent intent = getIntent();
        if (intent == null) return;
        String jsonStr = intent.getStringExtra("data");
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                mParameter = JSON.parseObject(jsonStr, SettleDetailParameter.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mParameter == null) {
            mParameter = new SettleDetailParameter();
        }
    }

    /**
     * The back arrow goes through onBackPressed, the same path the back-to-cart buttons in the
     * stock and tip dialogs use.
     */
    private void initTitleBar() {
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initClick() {
        // Disabling the button first blocks repeated taps while the order is generated.
        // requestOrderGenerateFinish re-enables it as its first step on every outcome.
        mSubmitTv.setOnClickListener(view -> {
            mSubmitTv.setEnabled(false);
            showLoading();
            mPresenter.requestOrderGenerate();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initView() {
        mInfoListRv = findViewById(R.id.rv_info_list);
        mTotalTv = findViewById(R.id.tv_total);
        mSubmitTv = findViewById(R.id.tv_submit);
        vip_tip_layout = findViewById(R.id.vip_tip_layout);
        tv_vip_tip = findViewById(R.id.tv_vip_tip);
        tv_tip_button = findViewById(R.id.tv_tip_button);
        pre_pay_info_layout = findViewById(R.id.pre_pay_info_layout);
        tv_pre_deposit = findViewById(R.id.tv_pre_deposit);
        tv_pre_balance_due = findViewById(R.id.tv_pre_balance_due);
        tv_pre_total_amount = findViewById(R.id.tv_pre_total_amount);
        delivery_tip_layout = findViewById(R.id.delivery_tip_layout);
        tv_delivery_tip = findViewById(R.id.tv_delivery_tip);
    }

    private void initInfoListRv() {
        // The adapter starts with genOrderSettlementDetailAdapterData(null), which yields only the
        // trailing type-3 input item until the first response replaces the data.
        RecyclerViewHelper.closeDefaultAnimator(mInfoListRv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(self());
        mInfoListRv.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Caps the shared pool at 10 recycled views for view type 0.
        recycledViewPool.setMaxRecycledViews(0, 10);
        mInfoListRv.setRecycledViewPool(recycledViewPool);
        mDetailAdapter = new OrderSettlementDetailAdapter(genOrderSettlementDetailAdapterData(null));
        mDetailAdapter.setOnItemClickListener(new ItemClickListener<OrderSettlementDetailMultipleItem>() {
            // Kept across clicks so that tapping the goods list again dismisses the previous
            // dialog before a new one is built.
            private Dialog goodListDialog = null;

            @Override
            public void onClickView(View view) {
                super.onClickView(view);
            }

            @Override
            public void onItemClick(String type, int position, OrderSettlementDetailMultipleItem data) {
                // The type strings come from the adapter's click callbacks. Any type not listed
                // here is ignored.
                switch (type) {

                    case "CLICK_TYPE_WEIGHT_FAQ": { //查看重量说明
                        openOrderWeightDialog(data);
                        break;
                    }
                    case "CLICK_TYPE_VIP_CARD": {
                        openVipCardSelectDialog();
                        break;
                    }
                    case "USE_COUPON": { //优惠券
                        openUseCoupon(data);
                        break;
                    }
                    case "CLICK_TYPE_MUTEX_COUPON": {
                        openMutexCouponDialog();
                        break;
                    }
                    case "USE_TAPIN_COIN": {
                        openTaCoin(data);
                        break;
                    }
                    case "TAPIN_COUPON": { //tapin 优惠券
                        openTapinCoupon(data);
                        break;
                    }
                    case "FAV_CLICK": { //查看优惠
                        // Copies the order's amounts into an OrderFavAmountVo. openFavDialog does
                        // nothing when the copy is null.
                        OrderFavAmountVo amountVo = OrderFavAmountVo.copyFromOrderData(data.getOrderListBean());
                        openFavDialog(amountVo);
                        break;
                    }
                    // Needs a loaded response with a non-null select_addr. The presenter's answer
                    // arrives in requestExpressExplain, which hides the loading overlay.
                    case "FARE_CLICK": {
                        OrderSettleDetailResult.OrderBean orderBean = data.getOrderListBean();
                        showLoading();
                        mPresenter.requestExpressExplain(orderBean.getChooseExpressId(),
                                mSettleDetailInfoData.select_addr.epet_province,
                                mSettleDetailInfoData.select_addr.epet_city);
                        break;
                    }
                    case "CLICK_TYPE_PRICE_SECRET": {
                        openPriceSecretDialog();
                        break;
                    }
                    case "CLICK_TYPE_PRE_SALE_AGREEMENT": {
                        PreSaleAgreementDialog dialog = PreSaleAgreementDialog.newInstance();
                        dialog.setButtonDisplay(false);
                        dialog.show(getSupportFragmentManager(), "pre_sale_agreement_dialog");
                        break;
                    }
                    case "SELECT_RESIDENT_ADDRESS": {
                        ResidentAddressActivity.launch(OrderSettlementActivity.this, true);
                        break;
                    }
                    case "SELECT_ADDRESS": {
                        OrderSettleDetailResult.OrderSettleAddress address = data.getAddressBean();
                        // For a physical-store order whose address is marked resident (isResident
                        // 1), the resident-address page opens instead of the general address
                        // picker.
                        if (address != null && address.isResident == 1 && data.isPhysicalStores()) {
                            // 线下门店 进入默认常驻地址界面
                            ResidentAddressActivity.launch(OrderSettlementActivity.this, true);
                            return;
                        }
                        openSelectAddress();
                        break;
                    }
                    case "CLICK_TYPE_EXPRESS_SELECT": {
                        OrderSettleDetailResult.OrderBean orderBean = data.getOrderListBean();

                        // Passes the current address's province and city, so the express dialog
                        // shows options for where the order ships.
                        openExpressSelectDialog(orderBean, mSettleDetailInfoData.select_addr.epet_province, mSettleDetailInfoData.select_addr.epet_city);
                        break;
                    }
                    case "DETAILED_LIST": {

                        // 查看商品清单
                        OrderSettleDetailResult.OrderBean orderBean = data.getOrderListBean();
                        // Nothing opens when the order or its goods list is missing or empty.
                        if (orderBean == null) {
                            return;
                        }
                        List<OrderSettleDetailResult.OrderGoodBean> goodBean = orderBean.goods_list;
                        if (!(goodBean != null && goodBean.size() > 0)) {
                            return;
                        }
                        if (goodListDialog != null) {
                            goodListDialog.dismiss();
                            goodListDialog = null;
                        }
                        goodListDialog = new Dialog(OrderSettlementActivity.this, R.style.BaseDialog);
                        View v = LayoutInflater.from(getContext()).inflate(R.layout.order_settle_goods_dialog, null);
                        goodListDialog.setContentView(v);
                        RecyclerView orderGoodsRecyclerView = v.findViewById(R.id.recyclerView);
                        TextView tv_num = v.findViewById(R.id.tv_num);
                        ImageView close_button = v.findViewById(R.id.close_button);
                        orderGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        OrderGoodListAdapter orderGoodListAdapter = new OrderGoodListAdapter(goodBean);
                        orderGoodListAdapter.setItemClickListener(new ItemClickListener<OrderSettleDetailResult.OrderGoodBean>() {
                            @Override
                            public void onItemClick(String type, int position, OrderSettleDetailResult.OrderGoodBean data) {

                            }
                        });
                        orderGoodsRecyclerView.setAdapter(orderGoodListAdapter);
                        tv_num.setText("商品清单 (" + orderBean.order_total_goods_num + "件)");
                        close_button.setOnClickListener(v1 -> {
                            goodListDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        });
                        Window window = goodListDialog.getWindow();
                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                        layoutParams.gravity = Gravity.BOTTOM;
                        // Makes the sheet full screen width and 78 percent of screen height; on a
                        // 2000px-tall screen the height becomes (int)(2000 × 0.78) = 1560px.
                        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.78f);
                        window.setAttributes(layoutParams);
                        window.setWindowAnimations(R.style.conmonTransBottomAnim);
                        goodListDialog.show();
                        break;
                    }
                    case "CLICK_TYPE_SWITCH_DEPOSIT_ALL": {
                        // Passes true when the adapter's payment type is currently the
                        // full-payment one. updatePayPriceInfo then hides the pre-pay panel;
                        // otherwise the panel shows.
                        updatePayPriceInfo(mDetailAdapter.paymentType == OrderSettlementDetailAdapter.PAYMENT_TYPE_ALL);
                        break;
                    }

                }
            }

            // The order snapshot (amount without coupon, free-express threshold, current ids and
            // flags) is attached only when a response has loaded. Before that, the dialog gets
            // coupon data alone.
            private void openUseCoupon(OrderSettlementDetailMultipleItem data) {
                BrandCouponSelectDialog couponSelectDialog = new BrandCouponSelectDialog();
                couponSelectDialog.setCouponInfo(couponData);
                if (mSettleDetailInfoData != null) {
                    CouponOrderInfoVo orderInfoVo = new CouponOrderInfoVo();
                    orderInfoVo.orderAmount = mSettleDetailInfoData.price_arr.price_without_coupon;
                    orderInfoVo.expressFreeAmount = mSettleDetailInfoData.min_free_express;
                    orderInfoVo.goodIds = getGoodsIds();
                    orderInfoVo.present_goods_ids = getPresentGoodsIds();
                    orderInfoVo.coupon_id = getCouponId();
                    orderInfoVo.tapin_coupon_id = getTapinCouponId();
                    orderInfoVo.order_ids = getCheckedFollowOrderIds();
                    orderInfoVo.unselect_follow_order_ids = getUnSelectGiftIds();
                    orderInfoVo.useTaCoin = getUseTaCoin();
                    orderInfoVo.isBestSelected = isBested;
                    orderInfoVo.package_ids = getPackageIds();
                    couponSelectDialog.setOrderInfo(orderInfoVo);
                }
                couponSelectDialog.setConfirmListener(new ItemClickListener<OrderSettleDetailResult.CouponFavArr>() {
                    @Override
                    public void onItemClick(String type, int position, OrderSettleDetailResult.CouponFavArr data) {
                        // Confirming stores the chosen coupons and clears the Tapin coupon id, so
                        // the next request lets the server choose the Tapin coupon again. isBested
                        // follows the chosen data before the reload.
                        couponData = data;
                        mDetailAdapter.notifyDataSetChanged();
                        mParameter.setCoupon_id(couponData.coupon_selected_ids);
                        mParameter.setTapin_coupon_id("");
                        showLoading();
                        isBested = couponData.isBestSelected();
                        mPresenter.requestSettleDetail(isBested);
                    }
                });
                couponSelectDialog.show(getSupportFragmentManager(), "order_coupon_select_dialog");
            }

            private void openTapinCoupon(OrderSettlementDetailMultipleItem data) {
                TapinCouponSelectDialog couponSelectDialog = new TapinCouponSelectDialog();
                couponSelectDialog.setCouponInfo(tapinCoupon);
                if (mSettleDetailInfoData != null) {
                    CouponOrderInfoVo orderInfoVo = new CouponOrderInfoVo();
                    orderInfoVo.goodIds = getGoodsIds();
                    orderInfoVo.present_goods_ids = getPresentGoodsIds();
                    orderInfoVo.coupon_id = getCouponId();
                    orderInfoVo.tapin_coupon_id = getTapinCouponId();
                    //增加关注赠品id
                    orderInfoVo.order_ids = getCheckedFollowOrderIds();
                    orderInfoVo.unselect_follow_order_ids = getUnSelectGiftIds();
                    orderInfoVo.useTaCoin = getUseTaCoin();
                    orderInfoVo.isBestSelected = isBested;
                    orderInfoVo.package_ids = getPackageIds();
                    couponSelectDialog.setOrderInfo(orderInfoVo);
                }
                couponSelectDialog.setConfirmListener(new ItemClickListener<OrderSettleDetailResult.TapinCouponFav>() {
                    @Override
                    public void onItemClick(String type, int position, OrderSettleDetailResult.TapinCouponFav data) {
                        // A confirmation is dropped when no Tapin coupon block came with the last
                        // response. Otherwise the chosen ids are written into that block and into
                        // the request parameters.
                        if (tapinCoupon == null) return;
                        tapinCoupon.coupon_selected_ids = data.coupon_selected_ids;
                        mParameter.setTapin_coupon_id(tapinCoupon.coupon_selected_ids);
                        showLoading();
                        mPresenter.requestSettleDetail(isBested);
                    }
                });
                couponSelectDialog.show(getSupportFragmentManager(), "tapin_coupon_select_dialog");
            }

            private void openTaCoin(OrderSettlementDetailMultipleItem data) {
                // No dialog opens without coin info or when the usable amount is negative. A
                // usable amount of zero still opens it.
                if (taCoinInfo == null || taCoinInfo.usableCoinFloat() < 0) {
                    return;
                }
                TaCoinSelectDialog taCoinDialog = new TaCoinSelectDialog();
                taCoinDialog.setTaCoinInfo(taCoinInfo, useTaCoin);
                taCoinDialog.setCallback(use -> {
                    useTaCoin = use;
                    mDetailAdapter.setTaCoinInfo(taCoinInfo, useTaCoin);
                    mDetailAdapter.notifyDataSetChanged();
                    showLoading();
                    // Unlike the other reloads, this one passes false for the best-selection flag
                    // instead of isBested.
                    mPresenter.requestSettleDetail(false);
                });
                taCoinDialog.show(getSupportFragmentManager(), "ta_coin_select_dialog");
            }

            private void openFavDialog(OrderFavAmountVo priceArrBean) {
                if (priceArrBean == null) return;
                OrderSettleDiscountDialog discountDialog = new OrderSettleDiscountDialog(self());
                discountDialog.setPriceArr(priceArrBean);
                discountDialog.show();
            }

            private void openOrderWeightDialog(OrderSettlementDetailMultipleItem item) {
                OrderSettleWeightDialog weightDialog = new OrderSettleWeightDialog();
                weightDialog.setData(item.getOrderListBean().order_total_weight_goods,
                        item.getOrderListBean().order_total_weight_extra);
                weightDialog.show(getSupportFragmentManager(), "order_settle_weight_dialog");
            }

            /**
             * 取消保密要求
             */
            private void openPriceSecretDialog() {
                // Only the adapter's secrecy state changes. No request is sent here, and
                // getIsSecret later reads the adapter value when the order is submitted.
                mDetailAdapter.cancelPriceSecret();

            }

            private void openVipCardSelectDialog() {
                // A separate parameter is built so the card dialog can query with the current
                // selections without touching mParameter. Only the confirmed ids are written back.
                SettleDetailParameter cardSelectParameter = new SettleDetailParameter();
                cardSelectParameter.setAccess_token(LoginCacheUtil.getToken());
                cardSelectParameter.setGoods_ids(getGoodsIds());
                cardSelectParameter.setPresent_goods_ids(getPresentGoodsIds());
                cardSelectParameter.setCoupon_id(getCouponId());
                cardSelectParameter.setTapin_coupon_id(getTapinCouponId());
                cardSelectParameter.setOrder_ids(getCheckedFollowOrderIds());
                cardSelectParameter.setUnselect_follow_order_ids(getUnSelectGiftIds());
                cardSelectParameter.setBestSelected(isBested);
                cardSelectParameter.setPackage_ids(getPackageIds());
                cardSelectParameter.setAllowDeleteGifts(getAllowDeleteGifts());
                cardSelectParameter.setUseVipCardIds(getSelectCardIds());
                cardSelectParameter.setSelectExpressIds(getSelectExpressIds());
                OrderVipCardSelectDialog selectDialog = OrderVipCardSelectDialog
                        .newInstance(mParameter.getGoods_ids(), mParameter.getUseVipCardIds());
                selectDialog.setData(cardSelectParameter);
                selectDialog.setOrderCardSelectCallback(ids -> {
                    // An empty card selection is stored as the literal "none" rather than an empty
                    // string before reloading.
                    if (TextUtils.isEmpty(ids)) {
                        ids = "none";
                    }
                    mParameter.setUseVipCardIds(ids);
                    showLoading();
                    mPresenter.requestSettleDetail(isBested);
                });
                selectDialog.show(getSupportFragmentManager(), "order_vip_card_select_dialog");
            }

            private void openMutexCouponDialog() {
                // Opens only when a response has loaded and reports a mutex coupon.
                if (mSettleDetailInfoData == null || !mSettleDetailInfoData.hasMutexCoupon()) {
                    return;
                }
                MutexCouponDialog mutexCouponDialog = new MutexCouponDialog();
                mutexCouponDialog.setData(mSettleDetailInfoData.mutex_coupons_fav_arr);
                mutexCouponDialog.show(getSupportFragmentManager(), "mutex_coupon_dialog");
            }

            /**
             * 打开物流切换界面
             */
            private void openExpressSelectDialog(OrderSettleDetailResult.OrderBean orderBean, String province, String city) {
                // Opens only when a response has loaded and the order has at least one alternative
                // express. orderBean itself must be non-null because it is dereferenced here.
                if (mSettleDetailInfoData != null && orderBean.all_express_list != null && orderBean.all_express_list.size() > 0) {
                    ExpressChangeDialog dialog = ExpressChangeDialog.newInstance();
                    dialog.setData(orderBean.all_express_list, province, city);
                    dialog.setExpressChangeListener(expressId -> {
                        // The key is the order's position in order_list, assigned in
                        // genOrderSettlementDetailAdapterData. Picking again for the same order
                        // overwrites the earlier express id.
                        selectedExpressId.put(String.valueOf(orderBean.order_index), expressId);
                        showLoading();
                        mPresenter.requestSettleDetail(isBested);
                    });
                    dialog.show(getSupportFragmentManager(), "express_change_dialog");
                }
            }
        });

        mInfoListRv.setAdapter(mDetailAdapter);
    }

    /**
     * 缺货信息展示弹窗
     * @param stockType 缺货类型
     * @param data 缺货商品
     */
    private void showShortageDialog(int stockType, List<OrderLackGoodVo> data) {
        // Empty or null lack data shows nothing. "Ignore" sets allowDeleteGifts to "1" and reloads
        // the preview; "back to cart" goes through onBackPressed.
        if (data == null || data.isEmpty()) return;
        OrderSettleStockGoodsDialog stockGoodsDialog = new OrderSettleStockGoodsDialog();
        stockGoodsDialog.setBackCartListener(OrderSettlementActivity.this::onBackPressed);
        stockGoodsDialog.setIgnoreListener(() -> {
            mParameter.setAllowDeleteGifts("1");
            showLoading();
            mPresenter.requestSettleDetail(isBested);
        });
        stockGoodsDialog.setLackGoodsData(data);
        stockGoodsDialog.setLackStockType(stockType);

        stockGoodsDialog.show(getSupportFragmentManager(), "order_settle_stock_goods");
    }

    /**
     * 下单后缺货信息弹窗
     * @param stockType 缺货类型
     * @param data 缺货商品
     */
    private void showOrderLackDialog(int stockType, List<OrderLackGoodVo> data) {
        // Same behaviour as showShortageDialog, but used for lack results from order generation
        // and shown under its own fragment tag.
        if (data == null || data.isEmpty()) return;
        OrderSettleStockGoodsDialog stockGoodsDialog = new OrderSettleStockGoodsDialog();
        stockGoodsDialog.setBackCartListener(OrderSettlementActivity.this::onBackPressed);
        stockGoodsDialog.setIgnoreListener(() -> {
            mParameter.setAllowDeleteGifts("1");
            showLoading();
            mPresenter.requestSettleDetail(isBested);
        });
        stockGoodsDialog.setLackGoodsData(data);
        stockGoodsDialog.setLackStockType(stockType);

        stockGoodsDialog.show(getSupportFragmentManager(), "order_generate_stock_goods");
    }

    /**
     * 打开选择地址
     */
    private void openSelectAddress() {
        // Opens the address manager in its resident-address select mode with the flag false. The
        // chosen address comes back through the select_address event in onMessageEvent.
        AddressManageActivity.launchSelectResidentAddress(OrderSettlementActivity.this, false);

    }

    //进入支付页面
    private void openPayPage(OrderStatusResult.DataBean data, String order) {
        // Builds the payment JSON by string concatenation. order is inserted raw, so it must
        // already be a JSON value, while the other three values are quoted. With order [1],
        // pay_order_id P1, price 9.90 and life_time 900, the result is
        // {"order":[1],"order_id":"P1","total_price":"9.90", "life_time":"900"}.
        if (data == null || TextUtils.isEmpty(order)) return;
        String payInfo = "{\"order\":" + order + ",\"order_id\":\"" + data.pay_order_id +
                "\",\"total_price\":\"" + data.price + "\"" + ", \"life_time\":\"" + data.life_time + "\"}";
        try {
            PaymentActivity.skip(OrderSettlementActivity.this, null,
                    JSON.parseObject(payInfo, PaymentActivityBean.class));

        } catch (Exception e) {
            ToastUtils.showToast("支付信息解析失败!");
        }
    }

    /**
     * Builds the list in this order: one header item (type 5 when isResident is 0, otherwise the
     * type-1 address item), then one type-2 item per order, then always one type-3 input item. A
     * resident response with two orders gives types [1, 2, 2, 3], and null data gives only [3].
     */
    private List<OrderSettlementDetailMultipleItem> genOrderSettlementDetailAdapterData(OrderSettleDetailResult.DataBean data) {
        OrderSettleDetailResult.OrderSettleAddress addressEntity = null;
        if (data != null) {
            addressEntity = data.select_addr;
        }
        List<OrderSettlementDetailMultipleItem> list = new ArrayList<>();
        if (data != null) {
            if (data.isResident == 0) {
                OrderSettlementDetailMultipleItem freightInfoViewInfoItem = new OrderSettlementDetailMultipleItem(5);
                freightInfoViewInfoItem.setStoreType(data.storeType);
                list.add(freightInfoViewInfoItem);

            } else { //地址输入item
                OrderSettlementDetailMultipleItem selectAddressItem = getAddressItem(addressEntity);
                selectAddressItem.setStoreType(data.storeType);
                list.add(selectAddressItem);
            }
        }
        if (data != null && data.order_list != null && data.order_list.size() > 0) {
            for (int i = 0; i < data.order_list.size(); i++) {
                OrderSettleDetailResult.OrderBean orderBean = data.order_list.get(i);
                //设置一下下标
                orderBean.order_index = i;
                OrderSettlementDetailMultipleItem goodItem = new OrderSettlementDetailMultipleItem(2);
                goodItem.setPresentGoodsIds(mParameter.getPresent_goods_ids());
                goodItem.setWarehouseId(orderBean.warehouse_id);
                goodItem.setOrderListBean(orderBean);
                list.add(goodItem);
            }
        }
        OrderSettlementDetailMultipleItem selectOrInputItem = new OrderSettlementDetailMultipleItem(3);
        selectOrInputItem.setSelectOrInputInfo(new OrderSettlementDetailSelectInfoVo());
        list.add(selectOrInputItem);
        return list;
    }

    private OrderSettlementDetailMultipleItem getAddressItem(OrderSettleDetailResult.OrderSettleAddress addressEntity) {
        OrderSettlementDetailMultipleItem selectAddressItem = new OrderSettlementDetailMultipleItem(1);
        selectAddressItem.setAddressBean(addressEntity);
        return selectAddressItem;
    }

    /**
     * Sums the amount due now across orders. An order with a deposit adds order_deposit in deposit
     * mode and otherwise adds order_should_pay; orders without a deposit always add
     * order_should_pay, which must parse as a float or parseFloat throws. For example, in deposit
     * mode, order A (deposit 30, should pay "100") plus order B (no deposit, "50") gives 80.
     * Against a total of "150", the balance line then shows 70.00.
     */
    private void updatePayPriceInfo(boolean depositAll) {
        if (mSettleDetailInfoData == null) return;
        float payTotalAmount = 0.0f;
        for (OrderSettleDetailResult.OrderBean orderBean : mSettleDetailInfoData.order_list) {
            float payAmount = 0;
            if (orderBean.hasDeposit()) {
                if (mDetailAdapter.paymentType == OrderSettlementDetailAdapter.PAYMENT_TYPE_DEPOSIT) {
                    payAmount += orderBean.order_deposit;
                } else {
                    payAmount += Float.parseFloat(orderBean.order_should_pay);
                }
            } else {
                payAmount += Float.parseFloat(orderBean.order_should_pay);
            }
            payTotalAmount += payAmount;
        }
        SpannableString spanStr = new SpannableString("¥ " + mSettleDetailInfoData.price_arr.total_order_deposit);
        // Shrinks only the leading two characters, the currency sign and its space, to 70 percent
        // size.
        spanStr.setSpan(new RelativeSizeSpan(0.7f), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_pre_deposit.setText(spanStr);
        float totalDue = Float.parseFloat(mSettleDetailInfoData.price_arr.total_order_should_pay);
        // The balance line is empty when the amount paid now covers the whole total. Otherwise it
        // shows the balance due time and the remainder to two decimals.
        tv_pre_balance_due.setText((payTotalAmount >= totalDue ? "" :
                mSettleDetailInfoData.balance_due_pay_time + "前付款" + " ¥" + String.format(Locale.CHINA, "%.2f", (totalDue - payTotalAmount))));
        // The depositAll argument only toggles the panel's visibility; the amounts above come from
        // the adapter's payment type.
        pre_pay_info_layout.setVisibility(depositAll ? View.GONE : View.VISIBLE);
    }

    /**
     * A null response only hides the loading overlay. A success with data refreshes every part of
     * the screen, and anything else goes to the lack dialog or a confirm dialog.
     */
    @Override
    public void requestSettleDetailFinish(boolean succ, OrderSettleDetailResult response) {
        dismissLoading();
        if (response == null) {
            return;
        }
        OrderSettleDetailResult.DataBean dataBean = response.data;
        if (succ && dataBean != null) {
            mSettleDetailInfoData = dataBean;

            // The pre-pay panel is shown and filled only when the price block reports a deposit;
            // otherwise it is hidden.
            if (dataBean.price_arr.hasDeposit()) {
                pre_pay_info_layout.setVisibility(View.VISIBLE);
                SpannableString depositStr = new SpannableString("¥ " + dataBean.price_arr.total_order_deposit);
                depositStr.setSpan(new RelativeSizeSpan(0.7f), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_pre_deposit.setText(depositStr);
                SpannableString shouldPayStr = new SpannableString("¥ " + dataBean.price_arr.total_order_should_pay);
                shouldPayStr.setSpan(new RelativeSizeSpan(0.7f), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_pre_total_amount.setText(shouldPayStr);
                tv_pre_balance_due.setText(!dataBean.price_arr.hasOrderBalance() ? ""
                        : "前付款" + " ¥" + dataBean.price_arr.total_order_balance_due);
            } else {
                pre_pay_info_layout.setVisibility(View.GONE);
            }
            SpannableString totalAmountStr = new SpannableString("¥ " + dataBean.price_arr.total_order_should_pay);
            // Here only the currency sign (characters 0 to 1) is shrunk, whereas the deposit
            // strings shrink the sign and its space.
            totalAmountStr.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTotalTv.setText(totalAmountStr);
            couponData = dataBean.coupon_fav_arr;
            tapinCoupon = dataBean.tapincoupon_fav_arr;

            // isBested keeps its previous value when the response has no brand coupon block.
            if (dataBean.coupon_fav_arr != null) {
                isBested = dataBean.coupon_fav_arr.is_best_selected == 1;
            }
            mDetailAdapter.setMutexCouponData(dataBean.mutex_coupons_fav_arr);
            mDetailAdapter.setBestCouponData(dataBean.coupon_fav_arr);
            mDetailAdapter.setTapinCouponData(dataBean.tapincoupon_fav_arr);
            mDetailAdapter.setVipCardInfo(dataBean.vip_card_info);

            // Writes the server's chosen coupon, Tapin coupon and VIP card ids back into the
            // parameters, so the next request repeats the server's current selection unless a
            // dialog changes it.
            mParameter.setCoupon_id(couponData == null ? "" : couponData.coupon_selected_ids);
            mParameter.setTapin_coupon_id(tapinCoupon == null ? "" : tapinCoupon.coupon_selected_ids);

            mParameter.setUseVipCardIds(dataBean.vip_card_info == null ? null : dataBean.vip_card_info.selected_ids);

            taCoinInfo = dataBean.ta_coin_info;
            mDetailAdapter.setTaCoinInfo(taCoinInfo, useTaCoin);

            // The list is rebuilt after the adapter setters above, so the new items render with
            // the fresh coupon, card and coin data.
            List<OrderSettlementDetailMultipleItem> adapterDataList = genOrderSettlementDetailAdapterData(mSettleDetailInfoData);
            mDetailAdapter.replaceData(adapterDataList);
            if (dataBean.vip_card_info != null && dataBean.vip_card_info.tips_msg_info != null) {
                vip_tip_layout.setVisibility(View.VISIBLE);
                tv_vip_tip.setText(dataBean.vip_card_info.tips_msg_info.msg);
                tv_tip_button.setVisibility(View.VISIBLE);
                // Tip type 1 makes the strip clickable and opens the VIP introduction for that
                // brand. Types 2 and 3 hide the button and disable the strip. Any other type keeps
                // the button visible and leaves the strip's earlier enabled state and listener in
                // place.
                switch (dataBean.vip_card_info.tips_msg_info.type) {
                    case 1:
                        tv_tip_button.setText("成为会员");
                        vip_tip_layout.setEnabled(true);
                        vip_tip_layout.setOnClickListener(view -> {
                            VipMemberIntroduceActivity.launch(this, dataBean.vip_card_info.tips_msg_info.getBrandId(), dataBean.vip_card_info.tips_msg_info.brandvip_card_id);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        break;
                    case 2:
                    case 3:
                        tv_tip_button.setVisibility(View.GONE);
                        vip_tip_layout.setEnabled(false);
                        break;
                    default:
                        break;
                }

            } else {
                vip_tip_layout.setVisibility(View.GONE);
            }
            // A stopped delivery area always shows its message and locks submit. Otherwise submit
            // follows isResidentEnabled, and a missing resident address gets its own tip.
            if (dataBean.stop_area_arr != null && dataBean.stop_area_arr.has_stop_area == 1) {
                tv_delivery_tip.setText(dataBean.stop_area_arr.area_stop_msg);
                delivery_tip_layout.setVisibility(View.VISIBLE);
                mSubmitTv.setEnabled(false);
            } else {
                if (isResidentEnabled(dataBean)) {
                    delivery_tip_layout.setVisibility(View.GONE);
                } else {
                    delivery_tip_layout.setVisibility(View.VISIBLE);
                    tv_delivery_tip.setText("您还未选择常驻地址，无法下单");
                }
                mSubmitTv.setEnabled(isResidentEnabled(dataBean));
            }
        } else {
            // A failure that carries lack data opens the shortage dialog. Any other failure shows
            // the server message in a dialog whose button finishes the screen.
            if (dataBean != null && dataBean.lack_goods_data != null) {
                showShortageDialog(dataBean.lack_stock_type, dataBean.lack_goods_data);
            } else {
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setConfirmListener("返回购物车", () -> finish());
                dialog.setMessage(response.message);
                dialog.show();
            }
        }
    }

    /**
     * 表示当前地址是否被允许下单
     * 门店类型为 1 或 7 时需要有常驻地址才允许
     * 其他类型不限制
     */
    private boolean isResidentEnabled(OrderSettleDetailResult.DataBean data) {
        // Checked after each settlement response and again in onResume.
        if (data.storeType == 1 || data.storeType == 7) {
            return data.isResident == 1;
        }
        return true;
    }

    /**
     * Re-enabling submit and hiding the loading overlay come first, so every return path below
     * leaves the button usable.
     */
    @Override
    public void requestOrderGenerateFinish(boolean succ, OrderStatusResult response, String order, String error) {
        mSubmitTv.setEnabled(true);
        dismissLoading();
        if (response == null) {
            ToastUtils.showToastShortError("网络异常");
            return;
        }
        OrderStatusResult.DataBean data = response.getData();
        if (data == null) {
            ToastUtils.showToastShortError(response.message);
            return;
        }
        if (!succ) {  //下单失败，解析提示类型执行弹出框
            // Failed orders are routed by prompt_box_type. Type 1 shows the lack dialog; type 2
            // offers a reload or going back; types 3, 4 and unknown values show a dialog whose
            // action returns to the cart.
            switch (data.prompt_box_type) {
                case 1:
                    showOrderLackDialog(response.getData().lack_stock_type, response.getData().lack_stock_goods);
                    break;
                case 3:
                    OrderSettleTipDialog priceTipDialog = new OrderSettleTipDialog(this);
                    priceTipDialog.setTitle("兑换商品变动");
                    priceTipDialog.setMessage(error);
                    priceTipDialog.setConfirmListener("返回购物车", this::onBackPressed);
                    priceTipDialog.show();
                    break;
                case 2:
                    OrderSettleTipDialog coinTipDialog = new OrderSettleTipDialog(this);
                    coinTipDialog.setTitle("可用币变动");
                    coinTipDialog.setMessage(error);
                    coinTipDialog.setConfirmListener("刷新数据", () -> {
                        showLoading();
                        mPresenter.requestSettleDetail(isBested);
                    });
                    coinTipDialog.setCancelListener("返回购物车", this::onBackPressed);
                    coinTipDialog.show();
                    break;
                case 4: //商品状态变更无法结算弹框
                    GoodsStatusChangeUnsettleableDialog unsettleableTiPDialog = new GoodsStatusChangeUnsettleableDialog();
                    unsettleableTiPDialog.returnShopCarEvent(_v -> {
                        onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(_v);
                    });
                    unsettleableTiPDialog.show(getSupportFragmentManager(), "goods_status_change_un_settleable");
                    break;
                default:
                    OrderSettleTipDialog tipDialog = new OrderSettleTipDialog(this);
                    tipDialog.setTitle("提示");
                    tipDialog.setMessage(error);
                    tipDialog.setConfirmListener("返回购物车", this::onBackPressed);
                    tipDialog.show();
                    break;
            }
            return;
        }
        // 下单成功后清空未选赠品缓存
        GiftBagActivity.clearUnSelectGiftIds();
        SensorsDataUtils.reportSubmitOrder(response.getData().getSubOrderIds());

        // When nothing is left to pay, a pay-status payload is assembled locally with one callback
        // entry per sub order, and the success page opens directly, skipping payment.
        if (data.isZeroOrder()) {  // 返回一个全是 0 支付的提示
            ToastUtils.showToastShort("订单提交成功");

            // 组合数据 跳转到支付成功界面
            PayStatusPo.DataBean payData = new PayStatusPo.DataBean();
            payData.payStatus = 2;
            payData.callBackData = new ArrayList<>();
            for (OrderStatusResult.DataBean.OrderBean bean : data.order) {
                PayStatusPo.DataBean.CallBackDataBean cbd = new PayStatusPo.DataBean.CallBackDataBean();
                cbd.payType = 1;
                cbd.orderId = bean.sub_oid;
                cbd.totalPrice = bean.price;
                cbd.warehouseDesc = bean.warehouse_desc;
                payData.callBackData.add(cbd);
            }
            PaymentSuccessActivity.skip(self(), null, "订单支付成功", payData);
            finish();
        } else {
            ToastUtils.showToastShort("订单提交成功，请您尽快付款");
            // The activity finishes even if openPayPage returned early on null data or an empty
            // order string.
            openPayPage(data, order);
            finish();
        }
    }

    /**
     * A failed lookup only hides the loading overlay. On success, bean is dereferenced without a
     * null check.
     */
    @Override
    public void requestExpressExplain(boolean isSucc, ExpressExplainResult.DataBean bean) {
        dismissLoading();
        if (!isSucc) {
            return;
        }
        new OrderFareTipDialog(self(), bean.express_name, bean.free_shipping_limit_msg, bean.charging_detail_msg).show();
    }

    /**
     * A result for request code 10001 reloads the settlement whatever the resultCode is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            showLoading();
            mPresenter.requestSettleDetail(isBested);
        }
    }

    /**
     * Both show and dismiss return early once the activity is finishing. Each show builds a new
     * rotation of one turn per second around the image's centre, repeating until dismissLoading
     * clears it.
     */
    private void showLoading() {
        if (isFinishing()) { //页面已经退出
            return;
        }
        findViewById(R.id.loadingLayout).setVisibility(View.VISIBLE);
        View loadingView = findViewById(R.id.loadingImage);
        RotateAnimation rotate = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        loadingView.startAnimation(rotate);
    }

    private void dismissLoading() {
        if (isFinishing()) { //页面已经退出
            return;
        }
        findViewById(R.id.loadingLayout).setVisibility(View.GONE);
        View loadingView = findViewById(R.id.loadingImage);
        loadingView.clearAnimation();
    }


    /**
     * Also runs on the first start, before any response. mSettleDetailInfoData is null then, so
     * submit begins enabled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mSubmitTv != null) {
            mSubmitTv.setEnabled(mSettleDetailInfoData == null || isResidentEnabled(mSettleDetailInfoData));
        }
        // onResume re-enables submit above unless a resident address is missing, so the stop-area lock from the last
        // settle response has to be applied again here. Otherwise submitting would open up for a
        // stopped delivery area.
        if (mSettleDetailInfoData != null && mSettleDetailInfoData.stop_area_arr != null && mSettleDetailInfoData.stop_area_arr.has_stop_area == 1) {
            tv_delivery_tip.setText(mSettleDetailInfoData.stop_area_arr.area_stop_msg);
            delivery_tip_layout.setVisibility(View.VISIBLE);
            mSubmitTv.setEnabled(false);
        }
    }

    /**
     * The presenter is destroyed only when it is a BasePresenter. The adapter gets its own
     * onDestroy so it can release what it holds.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        EventbusUtil.unregister(this);
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).onDestroy();
        }
        if (mDetailAdapter != null) {
            mDetailAdapter.onDestroy();
        }
    }

    /**
     * The hardware back key finishes the activity directly and consumes the event. Other keys go
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Goods ids come straight from the launch parameters; no response changes them.
     */
    @Override
    public String getGoodsIds() {
        return mParameter.getGoods_ids();
    }

    /**
     * Never returns null; a missing value becomes an empty string.
     */
    @Override
    public String getGids() {
        String gids = mParameter.getGids();
        if (gids == null) {
            gids = "";
        }
        return gids;
    }

    @Override
    public String getSelectCardIds() {
        return mParameter.getUseVipCardIds();
    }

    @Override
    public String getPresentGoodsIds() {
        return mParameter.getPresent_goods_ids();
    }

    @Override
    public String getCouponId() {
        return mParameter.getCoupon_id();
    }

    /**
     * Joins the brand coupon ids with the mutex coupon ids from the last response. "a" plus mutex
     * "b" gives "a,b", and an empty coupon id with mutex "b" gives "b".
     */
    @Override
    public String getCouponIdWithMutexCoupon() {
        StringBuilder builder = new StringBuilder(mParameter.getCoupon_id());
        if (mSettleDetailInfoData != null &&
                mSettleDetailInfoData.mutex_coupons_fav_arr != null) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(mSettleDetailInfoData.mutex_coupons_fav_arr.coupon_selected_ids);
        }
        return builder.toString();
    }

    /**
     * 1 全额支付  2 定金支付
     */
    @Override
    public String getPaymentType() {
        // Returns null when there are no orders or when any order is not a presale order with a
        // deposit. Only when every order qualifies is the adapter's payment type returned, as a
        // string.
        if (mSettleDetailInfoData == null || mSettleDetailInfoData.order_list == null || mSettleDetailInfoData.order_list.size() <= 0)
            return null;
        boolean isAllPreSale = true;
        for (OrderSettleDetailResult.OrderBean orderBean : mSettleDetailInfoData.order_list) {  /*订单都是预售*/
            if (!orderBean.isPreSale() || !orderBean.hasDeposit()) {
                isAllPreSale = false;
                break;
            }
        }
        if (isAllPreSale) { //订单都是预售
            return String.valueOf(mDetailAdapter.paymentType);
        } else {
            return null;
        }
    }

    /**
     * Joins the chosen express ids in the HashMap's iteration order, which is not guaranteed to
     * follow order positions; {"0":"12","2":"7"} may give "12,7". Returns null rather than an
     * empty string when nothing has been picked.
     */
    @Override
    public String getSelectExpressIds() {
        if (selectedExpressId.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        for (String value : selectedExpressId.values()) {
            if (sb.length() > 0) sb.append(",");
            sb.append(value);
        }
        return sb.toString();
    }

    @Override
    public String getTapinCouponId() {
        return mParameter.getTapin_coupon_id();
    }

    /**
     * Returns the selected address id from the last response, or an empty string before a response
     * arrives or when it has no address.
     */
    @Override
    public String getAdId() {
        if (mSettleDetailInfoData != null && mSettleDetailInfoData.select_addr != null) {
            return mSettleDetailInfoData.select_addr.ad_id;
        }
        return "";
    }

    /**
     * Always an empty string, so the coupon dialogs and the card dialog all receive empty package
     * ids.
     */
    @Override
    public String getPackageIds() {
        return "";
    }

    /**
     * The value is "1" after the user chose to ignore lacking gifts in a stock dialog; otherwise
     * it is whatever the launch parameters held.
     */
    @Override
    public String getAllowDeleteGifts() {
        return mParameter == null ? null : mParameter.getAllowDeleteGifts();
    }

    /**
     * Converts the adapter's secrecy value to a string by concatenation.
     */
    @Override
    public String getIsSecret() {
        return mDetailAdapter.getIsSecrecy() + "";
    }

    @Override
    public String getRemarks() {
        return mDetailAdapter.getRemarks();
    }

    /**
     * Read from the last response rather than from mParameter; empty before the first response.
     */
    @Override
    public String getCheckedFollowOrderIds() {
        return mSettleDetailInfoData == null ? "" : mSettleDetailInfoData.checked_follow_order_ids;
    }

    @Override
    public String getUnSelectGiftIds() {
        return mParameter == null ? "" : mParameter.getUnselect_follow_order_ids();
    }

    @Override
    public String getUseTaCoin() {
        return useTaCoin ? "1" : "0";
    }

    /**
     * The coin deduction from the last response, or "0" when no coin info arrived.
     */
    @Override
    public String getUseTaCoinNum() {
        return taCoinInfo == null ? "0" : taCoinInfo.deduction_coin;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Resolves the resource through getStr and shows it through the string overload.
     */
    @Override
    public void showToast(int resId) {
        showToast(getStr(resId));
    }

    @Override
    public String getStr(int resId) {
        return getString(resId);
    }

    /**
     * Gives the activity instance inside anonymous classes and lambdas, where a bare this would
     * refer to the inner object; openFavDialog uses it inside the item click listener.
     */
    private OrderSettlementActivity self() {
        return this;
    }

}
