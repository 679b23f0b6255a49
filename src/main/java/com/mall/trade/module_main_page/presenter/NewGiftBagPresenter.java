/*
 * Loads the gift list for the currently checked goods and sends a chosen follow-order gift, both
 * as GET requests with the checked goods as a query parameter. Each callback records success,
 * message and parsed data in onSuccess, and onFinished decides what to toast and whether to pass
 * anything to the view. Only the gift list result reaches the view; the follow-gift selection
 * reports back through a toast alone.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.GiftBagContract;
import com.mall.trade.module_main_page.vo.NewGiftBagVo;
import com.mall.trade.module_main_page.vo.SelectFollowGiftVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * <p>
 * 新接口-赠品Presenter
 */

public class NewGiftBagPresenter extends GiftBagContract.NewPresenter {
    @Override
    public void requestGiftBagList(String checkedGoods) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GIFT_BAG_LIST_V2);
        params.addQueryStringParameter("checked_goods", checkedGoods);
        Logger.v("requestGiftBagList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<NewGiftBagVo>() {
            @Override
            public void onSuccess(String result, NewGiftBagVo resultData) {
                // Stored before the status check, so on a failed status the view still receives
                // this response's data rather than null.
                this.resultData = resultData;
                if (resultData.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                // Always called, success or not; data is null only when no response was parsed.
                getView().requestGiftBagListFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * Sends the checked goods together with the chosen follow order id; the view is not called, so
     * the screen learns of the outcome only through a toast.
     */
    public void selectFollowGift(String checkedGoods, String followOrderId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SELECT_FOLLOW_GIFT);
        params.addQueryStringParameter("checked_goods", checkedGoods);
        params.addQueryStringParameter("follow_order_id", followOrderId);
        Logger.v("selectFollowGift", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<SelectFollowGiftVo>() {
            @Override
            public void onSuccess(String result, SelectFollowGiftVo resultData) {
                if (resultData.isSuccess()) {
                    this.resultData = resultData;
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // Decides by msg rather than isSuccess, so a failure that carries an empty message
                // shows no toast.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToastShortError(msg);
                }
            }

            // These hooks are overridden without calling super, so any handling OnRequestCallBack
            // gives them does not run for this request.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }
}
