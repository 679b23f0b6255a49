/*
 * Reports clicks on banners, promotions, adverts, topics and notices. Each method sends one
 * identifier to its own endpoint, and the empty callbacks mean the reply is dropped. Callers get
 * no result or error back, and a failed report is not retried.
 */
package com.mall.trade.module_main_page.model;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ReportClickCoutModel {

    /**
     * Reports a banner click by POST with banner_id in the query string.
     */
    public void requestBannerClick(String banner_id){
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.BANNER_CLICK ;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("banner_id", banner_id);

        Logger.v("requestBannerClick", " == " + params.toString());

        // Every callback method is empty, so success, error and cancel all go unnoticed.
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String retrunDatas, BaseResult result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * Reports a promotion click by POST, sending promotion_act_id as a query parameter and
     * discarding the reply.
     */
    public void requestPromotionClick(String promotion_act_id){
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.PROMOTION_CLICK ;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("promotion_act_id", promotion_act_id);

        Logger.v("requestPromotionClick", " == " + params.toString());

        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String retrunDatas, BaseResult result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * Reports an advert click. Unlike the banner and promotion reports, this one uses GET.
     */
    public void requestAdvertClick(String id){
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.ADVERT_CLICK  ;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("id",id);

        Logger.v("requestAdvertClick", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String retrunDatas, BaseResult result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * Reports a topic click by GET with an "id" query parameter, with the same fire-and-forget
     * handling.
     */
    public void requestSubjectClick(String id){
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.TOPIC_CLICK ;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("id", id);

        Logger.v("requestSubjectClick", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String retrunDatas, BaseResult result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * Reports a notice click by POST. It shares the generic "id" parameter name with the advert
     * and topic reports.
     */
    public void requestNoticeClick(String id){
        String url = NetConfigDefine.NETADDRESS + NetConfigDefine.NOTICE_CLICK ;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("id", id);

        Logger.v("requestNoticeClick", " == " + params.toString());

        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String retrunDatas, BaseResult result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }
}
