/*
 * Loads filtered goods lists and submits follow-gift selections as GET requests. requestGoodList
 * adds each filter only if it is non-empty, always adds paging, then merges any extra key-value
 * pairs from a JSONObject. selectFollowGift sends the checked goods and the order id plus the same
 * kind of extras. In both, onSuccess stores the parsed reply or its message, and onFinished toasts
 * a failure and passes the reply's data, or null, to the view.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_list.po.GoodListPo;
import com.mall.trade.module_main_page.contract.FilterGoodListContract;
import com.mall.trade.module_main_page.vo.SelectFollowGiftVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class FilterGoodListPresenter extends FilterGoodListContract.Presenter {

    @Override
    public void requestGoodList(String goods_ids, String brandIds, String keywords, JSONObject other, int page, int perpage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GOOD_LIST);
        // Empty or null filters are left out of the query entirely rather than sent as blank
        // values.
        if (!TextUtils.isEmpty(brandIds)) {
            params.addQueryStringParameter("brand_id", brandIds);
        }
        if (!TextUtils.isEmpty(goods_ids)) {
            params.addQueryStringParameter("goods_id", goods_ids);
        }
        if (!TextUtils.isEmpty(keywords)) {
            params.addQueryStringParameter("keyword", keywords);
        }
        // Paging is always sent; for example, page 2 with perpage 20 adds page=2 and perpage=20.
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perpage));
        // Each extra key is added with its value read through getString, so an entry such as
        // {"sort": 1} goes out as sort=1.
        if (other != null) {
            for (String key : other.keySet()) {
                params.addParameter(key, other.getString(key));
            }
        }
        Logger.v("requestGoodList  " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<GoodListPo>() {
            @Override
            public void onSuccess(String json, GoodListPo goodListPo) {
                if (goodListPo.status_code == 200) {
                    isSuccess = true;
                    resultData = goodListPo;
                } else {
                    msg = goodListPo.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    // A failed list load uses the plain short toast, not the error-styled toast
                    // used by the other requests here.
                    ToastUtils.showToastShort(msg);
                }
                getView().requestGoodListFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }
        });
    }

    @Override
    public void selectFollowGift(String checked_goods, String follow_order_id, JSONObject other) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SELECT_FOLLOW_GIFT);
        params.addQueryStringParameter("checked_goods", checked_goods);
        params.addQueryStringParameter("follow_order_id", follow_order_id);
        if (other != null) {
            for (String key : other.keySet()) {
                params.addParameter(key, other.getString(key));
            }
        }
        Logger.v("selectFollowGift", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<SelectFollowGiftVo>() {
            @Override
            public void onSuccess(String json, SelectFollowGiftVo selectFollowGiftVo) {
                // Success is decided by the reply's own isSuccess() rather than by comparing
                // status_code with 200.
                if (selectFollowGiftVo.isSuccess()) {
                    resultData = selectFollowGiftVo;
                    isSuccess = true;
                } else {
                    msg = selectFollowGiftVo.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().selectFollowGiftFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }
        });

    }
}
