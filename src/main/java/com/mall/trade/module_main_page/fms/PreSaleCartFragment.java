/*
 * Reuses the stock cart screen from StockCartFragment for pre-sale goods. It changes the list URL,
 * the cart type and the empty view, turns off recommended goods, and tightens the settle checks. A
 * settle is checked in a fixed order: checked goods are required, a single batch is required, any
 * available coupons are claimed, and goods with a deposit need the pre-sale agreement confirmed.
 * Settlement goes ahead either when preOnSettle returns true or later through the parent
 * ShopCartFragment's onNextOrderSettle, called from the coupon callback or from the agreement
 * dialog. The parent fragment must therefore be a ShopCartFragment.
 */
package com.mall.trade.module_main_page.fms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.dialog.PreSaleAgreementDialog;
import com.mall.trade.module_main_page.model.CartModel;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;

import org.xutils.common.Callback;

/**
 * 预售清单
 * A simple {@link Fragment} subclass.
 */
public class PreSaleCartFragment extends com.mall.trade.module_main_page.fms.StockCartFragment {

    public PreSaleCartFragment() {
        // Required empty public constructor
    }

    public static PreSaleCartFragment newInstance() {
        PreSaleCartFragment fragment = new PreSaleCartFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set after super.onCreate, so any read of the flag inside the base onCreate still sees
        // the base value.
        showRecommendGoodsEnable = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must follow super.onViewCreated, which is where viewHolder and its adapter come from.
        viewHolder.adapter.setCartType(CART_TYPE_PRE_SALE);
    }

    @Override
    public String getUrl() {
        return NetConfigDefine.NETADDRESS + NetConfigDefine.PRE_SALE_CART_LIST;
    }

    /**
     * 处理空视图
     */
    @Override
    public void afterRequestShopCartGoodList() {
        // The cart request can complete after the view has been destroyed, in which case getView()
        // is null and nothing is done.
        View view = getView();
        if (view == null) {
            return;
        }
        // 全局布局
        ConstraintLayout layout = view.findViewById(R.id.content_layout);
        // The empty view is found by id, so repeated calls add it only once and remove it only
        // when it is present.
        View preCartEmptyView = layout.findViewById(R.id.pre_cart_empty_view);

        // 如果列表没有数据，则显示空数据视图，否则不显示
        if (viewHolder.adapter.getItemCount() <= 0) {
            if (preCartEmptyView == null) {
                // The view is inflated against the layout's params without attaching it, then
                // added explicitly.
                preCartEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.pre_sale_cart_empty_layout, layout, false);
                layout.addView(preCartEmptyView);
            }
        } else {
            if (preCartEmptyView != null) {
                layout.removeView(preCartEmptyView);
            }
        }
    }

    /**
     * 结算前校验：是否选中商品、自动领取优惠券、含定金时确认预售协议
     */
    @Override
    public boolean preOnSettle() {
        // 未选择商品则不能结算
        final String checkedIds = viewHolder.adapter.getCheckedGoodIds();
        // The checked ids are a single string, so an empty or null string means nothing is
        // selected.
        if (TextUtils.isEmpty(checkedIds)) {
            ToastUtils.showToastShortError("请选择商品结算");
            return false;
        }

        // 判断此订单是否有可领取优惠券
        // 1、有，提示自动领取
        // 2、无，直接跳转
        if (shopCartData != null && shopCartData.userHasCoupon()) {

            // From here on the method always returns false, and settlement continues
            // asynchronously in onSuccess.
            showLoadingDialog();

            CartModel cartModel = new CartModel();
            cartModel.requestReceiveCoupon(shopCartData.coupon_fav_arr.bat_can_receive, new OnRequestCallBack<BaseResult>() {
                @Override
                public void onSuccess(String tag, BaseResult baseResult) {
                    if (baseResult.isSuccess()) {
                        // The count is the number of comma-separated ids, so "12,15,20" reports 3
                        // coupons.
                        ToastUtils.showToastShort("已帮您自动领取" + shopCartData.coupon_fav_arr.bat_can_receive.split(",").length + "张券");
                    }
                    // Runs whether or not claiming succeeded. If checkDeposit shows the agreement
                    // dialog, settlement waits for its confirm button instead.
                    if (checkDeposit(checkedIds)) {
                        ((ShopCartFragment) getParentFragment()).onNextOrderSettle();
                    }
                }

                // On error or cancel, settlement does not continue; onFinished still hides the
                // loading dialog.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    hideLoadingDialog();
                }
            });

            return false;
        }

        return checkDeposit(checkedIds);
    }

    /**
     * Returns true when none of the checked goods carry a deposit. Otherwise it shows the
     * agreement dialog and returns false; confirming calls the parent's onNextOrderSettle, and
     * cancelling leaves the cart as it is.
     */
    private boolean checkDeposit(final String checkedIds) {

        // 含定金商品需先确认预售协议
        if (shopCartData.hasDeposit(checkedIds)) {
            PreSaleAgreementDialog dialog = PreSaleAgreementDialog.newInstance();
            dialog.setConfirmListener(() -> {
                com.mall.trade.module_main_page.fms.ShopCartFragment fm = (com.mall.trade.module_main_page.fms.ShopCartFragment) getParentFragment();
                fm.onNextOrderSettle();
            });
            dialog.setCancelListener(() -> {

            });
            dialog.show(getChildFragmentManager(), "pre_sale_agreement_dialog");

            return false;
        }
        return true;
    }

    /**
     * 1、每次只能提交一个批次的商品
     */
    @Override
    public boolean allCheckedInNormal(boolean alert) {
        // For example, goods checked from two pre-sale batches give a count of 2, which blocks the
        // check before the base rules run.
        if (viewHolder.adapter != null && viewHolder.adapter.getPreSaleBatchCount() > 1) {
            ToastUtils.showToastShortError("不同批次请分开提交订单");
            return false;
        }
        return super.allCheckedInNormal(alert);
    }

    /**
     * Overridden as empty, so the base class's id appending has no effect in this cart.
     */
    @Override
    public void appendCheckedIds(String cartIds) {
        // do nothing

    }
}
