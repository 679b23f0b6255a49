/*
 * Supplies the brand showcase page with its intro content and the shopping-cart count. The intro
 * request sends brand, series, tab key and template type, marks success on status 200, toasts the
 * message on failure, and passes the data or null to the view. The cart-count request takes its
 * success test from the result's own isSuccess() and reports failure silently with a count of 0.
 */
package com.mall.trade.module_main_page.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.po.CartNumResult;
import com.mall.trade.module_main_page.contract.BrandContract;
import com.mall.trade.module_main_page.po.BrandIntroPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 品牌展示页面
 */
public class BrandPresenter extends BrandContract.Presenter {

    /**
     * All four values are sent as query parameters exactly as given, with no check for empty
     * values.
     */
    public void requestBrandIntro(String brandId, String seriesId, String tabKey, String tplType) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_INTRO);

        // 品牌ID
        params.addQueryStringParameter("brand_id", brandId);
        // 系列ID
        params.addQueryStringParameter("series_id", seriesId);
        // tab的key
        params.addQueryStringParameter("tab_key", tabKey);
        params.addQueryStringParameter("tpl_type", tplType);

        Logger.v("requestBrandIntro", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BrandIntroPo>() {
            @Override
            public void onSuccess(String result, BrandIntroPo rs) {
                if(rs.status_code == 200) {
                    isSuccess = true;
                    resultData = rs;
                }else{
                    msg = rs.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) ToastUtils.showToastShortError(msg);
                // data is null unless status_code was 200, because resultData is assigned only in
                // that case.
                getView().requestBrandIntroFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * 功能 获取购物车数量
     */
    public void requestGetCartNum() {
        // The request carries no parameters beyond the endpoint address.
        EPNetUtils.get(new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_NUM), new OnRequestCallBack<CartNumResult>() {
            @Override
            public void onSuccess(String result, CartNumResult rs) {
                if (rs.isSuccess()) {
                    isSuccess = true;
                    resultData = rs;
                } else {
                    msg = rs.message;
                }
            }

            @Override
            public void onFinished() {
                // On failure the view gets a count of 0 rather than null. No toast is shown, and
                // msg is stored but never read.
                getView().requestGetCartNumFinish(isSuccess, resultData == null ? 0 : resultData.data.num);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {}

            @Override
            public void onError(Throwable e, boolean isOnCallback) {}
        });
    }

}
