/*
 * Fetches the gift-bag choices for the checked goods and their total price, and submits the chosen
 * follow gift, both as GET requests through EPNetUtils. In each case onSuccess records the parsed
 * reply or its error message on the callback. onFinished then toasts and hands the reply's data,
 * or null, to the view's matching finish method. The two callbacks differ in when they store data
 * and when they toast.
 */
package com.mall.trade.module_main_page.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.GiftBagContract;
import com.mall.trade.module_main_page.vo.GiftBagVo;
import com.mall.trade.module_main_page.vo.SelectFollowGiftVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class GiftBagPresenter extends GiftBagContract.Presenter {
    @Override
    public void requestGiftBagList(String checked_goods, String checked_goods_all_price) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GIFT_BAG_LIST);
        params.addQueryStringParameter("checked_goods", checked_goods);
        params.addQueryStringParameter("checked_goods_all_price", checked_goods_all_price);
        Logger.v("requestGiftBagList", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<GiftBagVo>() {
            @Override
            public void onSuccess(String json, GiftBagVo giftBagVo) {
                // resultData is stored before the success check, so a failed reply's data still
                // reaches the view in onFinished, paired with isSuccess false.
                resultData = giftBagVo;
                if (giftBagVo.isSuccess()) {
                    isSuccess = true;
                } else {
                    msg = giftBagVo.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }
                getView().requestGiftBagListFinish(isSuccess, resultData == null ? null : resultData.data);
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
    public void selectFollowGift(String checked_goods, String follow_order_id) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SELECT_FOLLOW_GIFT);
        params.addQueryStringParameter("checked_goods", checked_goods);
        params.addQueryStringParameter("follow_order_id", follow_order_id);
        Logger.v("selectFollowGift", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<SelectFollowGiftVo>() {
            @Override
            public void onSuccess(String json, SelectFollowGiftVo selectFollowGiftVo) {
                if (selectFollowGiftVo.isSuccess()) {
                    resultData = selectFollowGiftVo;
                    isSuccess = true;
                } else {
                    msg = selectFollowGiftVo.message;
                }
            }

            @Override
            public void onFinished() {
                // Unlike the gift-bag list, the toast here depends on a non-empty msg rather than
                // on the failure flag, so a failed reply with no message shows nothing.
                if (!TextUtils.isEmpty(msg)) {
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
