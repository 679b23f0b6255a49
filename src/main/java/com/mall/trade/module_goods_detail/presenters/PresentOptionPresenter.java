/*
 * Fetches the presents (gifts) offered by an activity for a given condition value, and claims one
 * chosen present. The list is a paged GET and the claim is a POST. Both send the ids currently
 * checked in the shopping cart and a fixed activity_version. Each callback stores isSuccess,
 * resultData and msg in onSuccess and reads them in onFinished, which shows a toast and reports
 * the outcome to the view from getView(). onCancelled and onError are empty, so any outcome
 * reaches the view only through onFinished.
 */
package com.mall.trade.module_goods_detail.presenters;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_detail.contract.PresentOptionContract;
import com.mall.trade.module_goods_detail.po.FullGiftPresentPo;
import com.mall.trade.module_main_page.adapter.NewShopCartAdapter;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class PresentOptionPresenter extends PresentOptionContract.IPresenter {

    @Override
    public void requestPresentList(String activityId, String conditionValue, int page, int perPage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ACTIVITY_PRESENT_LIST);
        params.addQueryStringParameter("activity_id", activityId);
        params.addQueryStringParameter("trigger_source", "2");
        params.addQueryStringParameter("condition_value", conditionValue);
        // The checked goods ids are read from a static method on the cart adapter when the request
        // is built, so the list depends on the cart selection at that moment.
        params.addQueryStringParameter("select_good_id_str", NewShopCartAdapter.getShopCartCheckedIds());
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perPage));
        params.addQueryStringParameter("activity_version", "3.0.0");
        // Both timeouts are given in milliseconds, so 40000 is 40 seconds.
        params.setConnectTimeout(40000);
        params.setReadTimeout(40000);
        Logger.v("requestPresentList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<FullGiftPresentPo>() {
            @Override
            public void onSuccess(String url, FullGiftPresentPo resultData) {
                // Only status_code 200 counts as success. Any other code keeps the server message
                // for the error toast in onFinished.
                if(resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // The view gets resultData.data only when a successful response was stored, and
                // null otherwise.
                getView().requestPresentListFinish(isSuccess, (resultData == null) ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    @Override
    public void presentReceive(String activityId, String conditionValue,
                               String goodsId, String goodsNum,
                               String presentType) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.PRESENT_RECEIVE);

        params.addBodyParameter("activity_id", activityId);
        params.addBodyParameter("condition_value", conditionValue);
        params.addBodyParameter("goods_id", goodsId);
        params.addBodyParameter("present_type", presentType);
        params.addBodyParameter("goods_num", goodsNum);
        params.addBodyParameter("select_good_id_str", NewShopCartAdapter.getShopCartCheckedIds());
        params.addBodyParameter("activity_version", "3.0.0");
        Logger.v("presentReceive", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {

            @Override
            public void onSuccess(String url, BaseResult resultData) {
                if(resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                }
                // The message is kept for both outcomes, so a successful claim also shows the
                // server's own text.
                msg = resultData.message;
            }

            @Override
            public void onFinished() {
                // A plain toast is shown on success and the error style otherwise. In both cases
                // the view is then told whether the claim succeeded.
                if(isSuccess) {
                    ToastUtils.showToast(msg);
                }else {
                    ToastUtils.showToastShortError(msg);
                }
                getView().presentReceiveFinish(isSuccess);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

}
