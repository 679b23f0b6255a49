/*
 * Serves a package screen: it loads package details, adds a package to the cart, removes goods
 * from a package, refreshes the cart count, loads a marketing package page and shows a help dialog
 * with BD info. Most methods share one pattern: onSuccess records isSuccess, msg and resultData,
 * and onFinished toasts failures and hands the view its result or null. The cart count request
 * also posts the new count on the event bus with CODE_UPDATE_CART_BADGE. The add-to-cart request
 * may show a store reporting notice built from the response, and the BD request opens its dialog
 * straight from onSuccess.
 */
package com.mall.trade.module_main_page.presenter;

import android.content.Context;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.po.CartNumResult;
import com.mall.trade.module_goods_detail.po.GoodAddCartResult;
import com.mall.trade.module_kp.po.MarketPackagePo;
import com.mall.trade.module_kp.po.WechatCustomerBdInfoPo;
import com.mall.trade.module_main_page.contract.PackageContract;
import com.mall.trade.module_main_page.dialog.HelperDialog;
import com.mall.trade.module_main_page.po.PackageDetailBean;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.StoreReportingNoticeDialog;

import org.xutils.http.RequestParams;

/**
 * <p>
 * 套餐
 */

public class PackagePresenter extends PackageContract.Presenter {
    @Override
    public void requestPackageDetail(String id) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.PACKAGE_INFO);
        // The package id is the only query parameter.
        params.addQueryStringParameter("id", id);
        Logger.v("requestPackageDetail", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<PackageDetailBean>() {
            @Override
            public void onSuccess(String result, PackageDetailBean resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // Always called; data is null when no 200 response was stored.
                getView().requestPackageDetailFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestPackageAddCart(String goodsId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_ADD_CART);
        // Adds the package as one unit; num, is_package and version are fixed values.
        params.addParameter("goods_id",goodsId);
        params.addParameter("num","1");
        params.addParameter("is_package","1");
        params.addParameter("version","2");
        Logger.v("requestPackageAddCart", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<GoodAddCartResult>() {
            @Override
            public void onSuccess(String result, GoodAddCartResult resultData) {
                // Stored before the status check, so data from a failed add is still available to
                // onFinished.
                this.resultData = resultData;
                if (resultData.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // Runs for any response carrying data, successful or not, before the toast; it
                // receives the callback's status_code with the data's type and content.
                if (resultData != null&&resultData.data!=null) {
                    StoreReportingNoticeDialog.showStoreReportingNotice(getView().getContext(), status_code, resultData.data.type, resultData.data.content);
                }
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // The view gets the data on failure too, since resultData was kept regardless of
                // status.
                getView().requestPackageAddCartFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestDelPackageGoods(String goodsId, String packageId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_ADD_PACKAGE_CART_DEL_GOODS);
        // Sent as form body fields; num is fixed at 1, so each call removes one unit of the goods
        // from the package.
        params.addBodyParameter("goods_id", goodsId);
        params.addBodyParameter("package_id", packageId);
        params.addBodyParameter("num", "1");
        Logger.v("requestDelPackageGoods", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult resultData) {
                if (resultData.isSuccess()) {
                    isSuccess = true;
                }
                // msg is set on both outcomes, so onFinished shows the server message as a normal
                // toast on success and as an error toast on failure.
                msg = resultData.message;
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                } else {
                    ToastUtils.showToastShort(msg);
                }
                getView().requestDelPackageGoodsFinish(isSuccess);
            }
        });
    }

    @Override
    public void requestCartNum() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_NUM);
        Logger.v("requestCartNum", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<CartNumResult>() {
            @Override
            public void onSuccess(String result, CartNumResult resultData) {
                if (resultData.isSuccess()) {
                    isSuccess = true;
                    this.resultData = resultData;
                    // On success the count is broadcast before the view is told, so event bus
                    // listeners get it even when the view is gone.
                    EventBusData data = new EventBusData();
                    data.addCode(EventBusData.CODE_UPDATE_CART_BADGE);
                    data.setParameter(resultData.data.num);
                    EventbusUtil.post(data);
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // The only callback here that checks for a missing view; the count defaults to 0
                // when no successful response was stored.
                if (getView()!=null) {
                    getView().requestGetCartNumFinish(isSuccess, resultData == null ? 0 : resultData.data.num);
                }
            }
        });
    }

    @Override
    public void requestMarketPackageInfo(String marketingId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MARKETING_PACKAGE_PAGE_DATA);
        // The marketing id is the only query parameter.
        params.addQueryStringParameter("marketing_id",marketingId);
        Logger.v("MarketPackageInfo", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<MarketPackagePo>() {
            @Override
            public void onSuccess(String result, MarketPackagePo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // Always called, with the package page data or null.
                getView().requestMarketPackageInfoFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * 获取BD信息并显示帮助弹窗
     */
    @Override
    public void requestGetBdInfo(Context context) {
        // No onFinished override here, so what happens on failure is left to OnRequestCallBack;
        // this class adds no toast or view call.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_WECHAT_CUSTOMER_GET_BD_INFO);
        Logger.v("MarketPackageInfo", " == " + params);
        EPNetUtils.get(params, new OnRequestCallBack<WechatCustomerBdInfoPo>() {

            @Override
            public void onSuccess(String result, WechatCustomerBdInfoPo resultData) {
                if (resultData.status_code == 200) {
                    // The dialog is attached to AppManager's current activity rather than the
                    // context argument, and opens before success is recorded.
                    new HelperDialog(AppManager.getInstance().currentActivity()).show(resultData.data);
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }
        });

    }
}
