/*
 * Drives the apply-for-authorization screen with three independent requests: submitting an
 * application, loading prefilled default info, and loading the channel-state options. Each builds
 * an xUtils RequestParams from NETADDRESS plus an endpoint path and sends it through EPNetUtils.
 * In each callback, only status_code 200 counts as success. onFinished shows the server message as
 * an error toast on failure and then reports to a matching view method. No state is kept between
 * the three calls, so they can run in any order.
 */
package com.mall.trade.module_brand_authorize.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_brand_authorize.contract.ApplyAuthContract;
import com.mall.trade.module_brand_authorize.po.ApplyInfo;
import com.mall.trade.module_brand_authorize.po.ChannelData;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ApplyAuthPresenter extends ApplyAuthContract.IApplyAuthPresenter{

    /**
     * Sends every field as a query-string parameter even though the request is a POST, so the
     * values travel in the URL rather than a form body. Integer fields are turned into text first;
     * for example, channel_state 3 becomes "3".
     */
    @Override
    public void postApply(String brandId,
                          String brandName,
                          String auth_shop_name,
                          String auth_shop_url,
                          int channel_state,
                          String channel_name,
                          int auth_book_type,
                          String shipping_aeed_id,
                          int authTimeLimit,
                          int applyType,
                          String desc,
                          String isNeedRahmen,
                          String needNum) {
        StringBuilder sb = new StringBuilder();
        // RequestParams takes the full URL, so the base address is joined to the endpoint path
        // here.
        sb.append(NetConfigDefine.NETADDRESS).append(NetConfigDefine.AUTH_BOOK_ADD);
        RequestParams netParams = new RequestParams(sb.toString());
        netParams.addQueryStringParameter("brand_id", brandId);
        netParams.addQueryStringParameter("brand_name", brandName);
        netParams.addQueryStringParameter("auth_shop_name", auth_shop_name);
        netParams.addQueryStringParameter("auth_shop_url", auth_shop_url);
        netParams.addQueryStringParameter("channel_state", "" + channel_state);
        netParams.addQueryStringParameter("channel_name", channel_name);
        netParams.addQueryStringParameter("auth_book_type", "" + auth_book_type);
        netParams.addQueryStringParameter("shipping_aeed_id", shipping_aeed_id);
        netParams.addQueryStringParameter("auth_time_limit", "" + authTimeLimit);
        netParams.addQueryStringParameter("apply_type", "" + applyType);
        netParams.addQueryStringParameter("desc", desc);
        netParams.addQueryStringParameter("need_num", needNum);
        // is_need_rahmen and need_num pass straight through as strings, with no conversion or
        // check.
        netParams.addQueryStringParameter("is_need_rahmen", isNeedRahmen);

        EPNetUtils.post(netParams, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult resultData) {
                // Only the status is checked; the submit response body is kept, but the view
                // receives just the flag.
                if(resultData.status_code == 200){
                    this.isSuccess = true;
                    this.resultData = resultData;
                } else {
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                // applyResult gets only the success flag, so callers cannot read the server
                // message from it.
                getView().applyResult(isSuccess);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     *
     * @param id 记录id
     * @param brand_id 品牌id
     * @param ad_id 地址id
     */
    @Override
    public void getDefaultInfo(String id, String brand_id, String ad_id) {
        // Uses the same endpoint as ApplyInfoPresenter.getApplyInfo, but this call also sends
        // brand_id and ad_id.
        StringBuilder sb = new StringBuilder();
        sb.append(NetConfigDefine.NETADDRESS).append(NetConfigDefine.AUTH_BOOK_GET_APPLY_DEFAULT_INFO);
        RequestParams netParams = new RequestParams(sb.toString());
        netParams.addQueryStringParameter("id", id);
        netParams.addQueryStringParameter("brand_id", brand_id);
        netParams.addQueryStringParameter("ad_id", ad_id);
        // Logs the built request params at verbose level.
        Logger.v("getDefaultInfo", netParams.toString());
        EPNetUtils.get(netParams, new OnRequestCallBack<ApplyInfo>() {
            @Override
            public void onSuccess(String result, ApplyInfo resultData) {
                if(resultData.status_code == 200){
                    this.isSuccess = true;
                    this.resultData = resultData;
                } else {
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                // ad_id is passed back with the result, letting the view match the reply to the
                // address it asked about; unlike the other calls here, resultData is handed over
                // without a null guard.
                getView().defaultInfoResult(isSuccess, resultData, ad_id);
            }

            // Empty: isSuccess is not set on error or cancel, so onFinished reports the outcome
            // using whatever msg holds.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });

    }

    @Override
    public void getChannelList() {
        StringBuilder sb = new StringBuilder();
        sb.append(NetConfigDefine.NETADDRESS).append(NetConfigDefine.SPINNER_LIST);
        RequestParams netParams = new RequestParams(sb.toString());
        // Asks the shared spinner-list endpoint for the channel_state option set; keywork is the
        // key name this request sends.
        netParams.addQueryStringParameter("keywork", "channel_state");
        EPNetUtils.get(netParams, new OnRequestCallBack<ChannelData>() {
            @Override
            public void onSuccess(String result, ChannelData resultData) {
                if(resultData.status_code == 200){
                    this.isSuccess = true;
                    this.resultData = resultData;
                } else {
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                // Passes only the Data wrapper, whose channelList holds the picker rows.
                getView().channelListResult(isSuccess, resultData == null ? null:resultData.data);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }
}
