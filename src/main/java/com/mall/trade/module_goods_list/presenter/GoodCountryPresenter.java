/*
 * Fetches the goods-list filter conditions from the server and hands them to one registered view.
 * registerViewComponent stores the view, and the request callback then uses it directly, so the
 * view must be registered before requestCountryList's response arrives.
 */
package com.mall.trade.module_goods_list.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_list.contract.GoodCountryContract;
import com.mall.trade.module_goods_list.po.GoodsFilterCondResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import org.xutils.common.Callback;

public class GoodCountryPresenter extends GoodCountryContract.Presenter {
    private GoodCountryContract.View view;

    @Override
    public void registerViewComponent(GoodCountryContract.View view) {
        // Kept for the callback in requestCountryList, which reads it without a null check, so it
        // has to be set before any request completes.
        this.view = view;
    }

    @Override
    public void requestCountryList() {
        NetParams params = new NetParams(NetConfigDefine.GET_GOOD_LIST_COND);

        Logger.v("requestCountryList", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<GoodsFilterCondResp>() {
            @Override
            public void onSuccess(String response, GoodsFilterCondResp resultData) {
                // Only status 200 counts as success; any other status leaves isSuccess false and
                // keeps the server message for the toast.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) {
                    ToastUtils.showToastShort(msg);
                }

                // Reached on both outcomes; on failure resultData stays unset, so the view
                // receives false and null data.
                view.requestCountryListFinish(isSuccess, resultData == null ? null : resultData.data);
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
