/*
 * Sends the three list-screen requests and forwards their results to the attached view. Each
 * method builds RequestParams from NETADDRESS plus an endpoint, logs them and hands them to
 * EPNetUtils. The callback's isSuccess, msg and resultData fields carry state from onSuccess to
 * onFinished. A reply counts as successful only when status_code is 200; otherwise its message is
 * kept in msg.
 */
package com.mall.trade.module_goods_list.list;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.po.CheckStoreBrandMemberBuyLimitResp;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_goods_list.po.GoodListPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class GoodsListPresenter extends GoodsListContract.Presenter {

    @Override
    public void getCategoryFilters(String cid, String brandId, String seriesId) {
        final RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GOODS_GET_CATEGORY_FILTERS);
        // All three filters are sent even when empty, unlike requestBrandGoods, which leaves empty
        // ones out.
        params.addQueryStringParameter("cid", cid);
        params.addQueryStringParameter("brand_id", brandId);
        params.addQueryStringParameter("series_id", seriesId);
        Logger.v("requestBrandIntro", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<GoodsListPo>() {
            @Override
            public void onSuccess(String result, GoodsListPo resultData) {
                // Only a 200 reply reaches the view; for other codes the message is just stored in
                // msg.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                    getView().requestCategoryFiltersFinish(isSuccess, this.resultData == null ? null : this.resultData.data);
                } else {
                    msg = resultData.message;
                }
            }
        });
    }

    @Override
    public void requestBrandGoods(String cid, String brandId, String seriesId, int page) {
        final RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GOOD_LIST);
        // Each filter is added only when non-empty, so a null or blank id leaves that parameter
        // out of the query.
        if (!TextUtils.isEmpty(cid)) {
            params.addQueryStringParameter("cid", cid);
        }
        if (!TextUtils.isEmpty(brandId)) {
            params.addQueryStringParameter("brand_id", brandId);
        }
        if (!TextUtils.isEmpty(seriesId)) {
            params.addQueryStringParameter("series_id", seriesId);
        }
        // These values are fixed for every page request: sales -1, 20 items per page and
        // activity_version 3.0.0.
        params.addQueryStringParameter("sales", "-1");
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", "20");
        params.addQueryStringParameter("activity_version", "3.0.0");
        Logger.v("requestGoodList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<GoodListPo>() {
            @Override
            public void onSuccess(String result, GoodListPo resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                    // page is captured from the method argument, so the view gets back the same
                    // page it asked for.
                    getView().requestBrandGoodsFinish(isSuccess, this.resultData == null ? null : this.resultData.data, page);
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // This relies on onFinished running after onSuccess; after a non-200 reply, or
                // when onSuccess never ran, isSuccess stays false and msg is toasted.
                if (!isSuccess) {
                    ToastUtils.showToastShort(msg);
                }
            }
        });
    }

    @Override
    public void requestCheckStoreBrandMemberBuyLimit(CommonGoodBean item) {
        final RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.CHECK_STORE_BRAND_MEMBER_BUY_LIMIT);
        // Only the item's brand_id is posted; the closure keeps item and passes it back to the
        // view unchanged.
        params.addBodyParameter("brand_id", item.brand_id);
        Logger.v("requestCheckStoreBrandMemberBuyLimit", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<CheckStoreBrandMemberBuyLimitResp>() {
            @Override
            public void onSuccess(String result, CheckStoreBrandMemberBuyLimitResp resultData) {
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // The view is always answered for this request: with the server's need_tips after
                // a 200 reply, or with false otherwise.
                if (isSuccess) {
                    getView().requestCheckStoreBrandMemberBuyLimitFinish(item, resultData.data.need_tips);
                } else {
                    getView().requestCheckStoreBrandMemberBuyLimitFinish(item, false);
                }
            }
        });
    }
}
