/*
 * Sends the trial-market network requests and hands each parsed result to the view from
 * OnTrialContract. Every request builds its parameters and runs through EPNetUtils with an
 * OnRequestCallBack bound to the view. In onSuccess it reports the callback's isSuccess and
 * resultData. The two goods-list requests share requestGoodsListFinish, so they differ only in
 * endpoint, filter parameter and item type.
 */
package com.mall.trade.module.market.trial;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import org.xutils.http.RequestParams;

public class OnTrialPresenter extends OnTrialContract.Presenter {
    @Override
    public void requestTrailGoodsIndex() {
        getView().showLoadingDialog();
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_TRAIL_GOODS_INDEX);
        EPNetUtils.get(params, new OnRequestCallBack<OnTrialCategoryPo>(getView()) {
            @Override
            public void onSuccess(String response, OnTrialCategoryPo po) {
                // Keeps the category data in the presenter's mData. The view then gets an empty
                // DataBean rather than a null resultData.
                mData = po.data;
                getView().requestTrailGoodsIndexFinish(isSuccess, resultData == null ? new OnTrialCategoryPo.DataBean() : resultData.data);
            }
        });
    }

    @Override
    public void requestGoodsList(String type, String cid,  int page) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_TRAIL_GOODS_LIST);
        params.addParameter("cid", cid);
        params.addParameter("page", "" + page);
        params.addParameter("perpage", "20");
        EPNetUtils.get(params, new OnRequestCallBack<OnTrialPo>(getView()) {
            @Override
            public void onSuccess(String response, OnTrialPo po) {
                getView().requestGoodsListFinish(isSuccess, type, page, resultData == null ? new OnTrialPo.DataBean() : resultData.data);
            }
        });
    }

    @Override
    public void requestMyTrailRecordList(String type, String state, int page) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_TRAIL_GOODS_MY_TRAIL_RECORD);
        params.addParameter("state", state);
        params.addParameter("page", "" + page);
        params.addParameter("perpage", "20");
        EPNetUtils.get(params, new OnRequestCallBack<OnTrialPo>(getView()) {
            @Override
            public void onSuccess(String response, OnTrialPo po) {
                // Marks every returned record with item type 1 before the view gets it. This
                // separates these rows from the plain goods list, which reports through the same
                // requestGoodsListFinish. When resultData, data or list is null, the list is
                // skipped.
                if (resultData != null && resultData.data != null && resultData.data.list != null) {
                    for (OnTrialPo.GoodsBean goodsBean : resultData.data.list) {
                        goodsBean.setItemType(1);
                    }
                }
                getView().requestGoodsListFinish(isSuccess, type,page, resultData == null ? new OnTrialPo.DataBean() : resultData.data);
            }
        });
    }

    @Override
    public void requestAddCart(String id) {
        getView().showLoadingDialog();

        NetParams params = new NetParams(NetConfigDefine.CART_ADD_CART);

        params.addParameter("goods_id", id);
        params.addParameter("num", "1");
        params.addParameter("add_type", "3");
        params.addParameter("version", "2");
        Logger.v("requestAddCart", " == " + params.toString());

        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>(getView()) {

            private int mNum;

            @Override
            public void onSuccess(String response, BaseResult po) {
                getView().showToast(po.message);
            }

            @Override
            public void onFinished() {
                // The base class finishes first. Then a failed request whose status_code is 70050
                // shows the feedback prompt dialog with msg; other failures get nothing extra
                // here.
                super.onFinished();
                if (!isSuccess && status_code == 70050) {
                    getView().showFeedbackPromptDialog(msg);
                }
            }
        });
    }
}
