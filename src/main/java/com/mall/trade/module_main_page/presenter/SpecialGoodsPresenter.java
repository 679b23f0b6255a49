/*
 * Loads pages of goods for banners, adverts, and old-style and new-style subject pages, and
 * reports each page to a SpecialGoodsContract view. Each of the four public methods only builds
 * query parameters for its own endpoint, then passes them to requestGoodList. That shared method
 * sends the GET request and turns the SpecialGoodsListPo reply into a toast and a
 * requestGoodListFinish call. State lives in one new callback per request, so concurrent page
 * loads do not share results.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_main_page.contract.SpecialGoodsContract;
import com.mall.trade.module_main_page.po.SpecialGoodsListPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SpecialGoodsPresenter extends SpecialGoodsContract.Presenter {

    @Override
    public void requestBannerGoodList(String id, int page, int perpage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_BANNER_GOODS_LIST);
        params.addQueryStringParameter("banner_id", id);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perpage));
        Logger.v("requestBannerGoodList", "URL: " + params.toString());

        requestGoodList(params);
    }

    @Override
    public void requestAdGoodList(String id, int page, int perPage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_ADVERT_GOODS_LIST);
        // The advert endpoint takes its id under the key "id", not "banner_id".
        params.addQueryStringParameter("id", id);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perPage));
        Logger.v("requestAdGoodList", "URL: " + params.toString());

        requestGoodList(params);
    }

    @Override
    public void requestOldSubjectGoodList(String subjectId, String tabId, int page, int perPage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_TOPIC_GOOD_DETAIL);
        params.addQueryStringParameter("id", subjectId);
        // tabId is sent as "tid" alongside the subject "id".
        params.addQueryStringParameter("tid", tabId);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perPage));
        Logger.v("requestOldSubjectGoodList", "URL: " + params.toString());

        requestGoodList(params);
    }

    @Override
    public void requestSubjectGoodList(String subjectId, String contentIndex, String navigationIndex, int page, int perPage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_TOPIC_GOODS);
        params.addQueryStringParameter("id", subjectId);
        params.addQueryStringParameter("content_index", contentIndex);
        // Only navigationIndex is null-guarded: a null becomes an empty value, while a null
        // contentIndex is passed on as given.
        params.addQueryStringParameter("navigation_index", navigationIndex == null ? "" : navigationIndex);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perPage));
        Logger.v("requestSubjectGoodList", "URL: " + params.toString());

        requestGoodList(params);
    }

    /**
     * The four request builders all share this callback logic, so any change to toast or finish
     * handling applies to banner, advert and both subject lists at once.
     */
    private void requestGoodList(RequestParams params) {
        EPNetUtils.get(params, new OnRequestCallBack<SpecialGoodsListPo>() {
            @Override
            public void onSuccess(String s, SpecialGoodsListPo vo) {
                if (vo.status_code == 200) {
                    isSuccess = true;
                    // resultData is kept only for a 200 status, so any failed request reports null
                    // data to the view.
                    resultData = vo;
                } else {
                    // For a non-200 reply, msg is taken from the reply's getSuccessmsg().
                    msg = vo.getSuccessmsg();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onFinished() {
                SpecialGoodsContract.View view = getView();
                // The detached-view check comes before any toast, so no message is shown once the
                // view is gone.
                if (view == null) {
                    return;
                }

                if (!isSuccess) {
                    //显示提示
                    if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        view.showToast(msg);
                    }
                }

                view.requestGoodListFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
