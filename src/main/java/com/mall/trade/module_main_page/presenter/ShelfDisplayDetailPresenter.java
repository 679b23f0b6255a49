/*
 * Backs a shelf display detail screen. It loads the display, adds its whole package to the cart,
 * removes one goods item from a package, and reads the cart count. Each request goes through
 * EPNetUtils, and each OnRequestCallBack collects its result in onSuccess and reports to its own
 * view method in onFinished. Only the add-to-cart step can raise an extra notice dialog, built
 * from the reply's type and content.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.po.CartNumResult;
import com.mall.trade.module_goods_detail.po.GoodAddCartResult;
import com.mall.trade.module_main_page.contract.ShelveDisplayDetailContract;
import com.mall.trade.module_main_page.po.ShelfDisplayInfoPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.StoreReportingNoticeDialog;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ShelfDisplayDetailPresenter extends ShelveDisplayDetailContract.Presenter {
    @Override
    public void requestDisplayDetail(String id) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SHELF_DISPLAY_DETAIL);
        params.addBodyParameter("id", id);
        Logger.v("requestDisplayDetail",  " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<ShelfDisplayInfoPo>() {

            @Override
            public void onSuccess(String result, ShelfDisplayInfoPo resultData) {
                // resultData is stored before the status check, so a non-200 reply still reaches
                // requestDisplayDetailFinish with its data and isSuccess false.
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestDisplayDetailFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
    @Override
    public void requestPackageAddCart(String package_id) {
        // Adds a package as one cart line. Its id is sent as goods_id with num 1, is_package 1 and
        // version 2, and the request is posted rather than fetched.
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_ADD_CART);
        params.addParameter("goods_id", package_id);
        params.addParameter("num", "1");
        params.addParameter("is_package", "1");
        params.addParameter("version", "2");
        Logger.v("requestPackageAddCart",  " == "+params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<GoodAddCartResult>() {

            @Override
            public void onSuccess(String result, GoodAddCartResult resultData) {
                this.resultData = resultData;
                // Success here is judged by isSuccess() on the result rather than by comparing
                // status_code with 200.
                if (resultData.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Whenever the reply carries data, a store reporting notice is offered using the
                // callback's status_code and the data's type and content. This happens before any
                // error toast, so the notice can appear on failure too.
                if(resultData != null && resultData.data != null) {
                    StoreReportingNoticeDialog.showStoreReportingNotice(getView().getContext(), status_code, resultData.data.type, resultData.data.content);
                }
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestPackageAddCartFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    @Override
    public void requestDelPackageGoods(String goods_id, String package_id) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.API_ADD_PACKAGE_CART_DEL_GOODS);
        params.addQueryStringParameter("goods_id", goods_id);
        params.addQueryStringParameter("package_id", package_id);
        Logger.v("requestDelPackageGoods",  " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String result, BaseResult resultData) {
                if (resultData.isSuccess()) {
                    isSuccess = true;
                }
                // msg is taken on success and failure alike, so onFinished shows it either as a
                // normal toast or as an error toast.
                msg = resultData.message;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }else{
                    ToastUtils.showToastShort(msg);
                }
                // Only the flag is reported, and the reply body is not passed on.
                getView().requestDelPackageGoodsFinish(isSuccess);
            }
        });
    }

    @Override
    public void requestCartNum() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CART_NUM);
        EPNetUtils.get(params, new OnRequestCallBack<CartNumResult>() {

            @Override
            public void onSuccess(String result, CartNumResult resultData) {
                if (resultData.isSuccess()) {
                    // resultData is kept only on success, so a failed reply leaves it unset and
                    // the view gets 0 as the count.
                    this.resultData = resultData;
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                getView().requestGetCartNumFinish(isSuccess, resultData == null ? 0 : resultData.data.num);
            }
        });
    }
}
