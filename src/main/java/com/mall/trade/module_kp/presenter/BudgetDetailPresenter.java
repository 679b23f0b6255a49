/*
 * Requests one page of a brand's coin log for the budget-detail screen and returns the entries to
 * the view. EPNetUtils.get sends brand_id, page and perpage as query strings. The
 * OnRequestCallBack keeps the parsed CoinLogPo and sets isSuccess for status 200, and onFinished
 * reports to the view.
 */
package com.mall.trade.module_kp.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_kp.contract.BudgetDetailContract;
import com.mall.trade.module_kp.po.CoinLogPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.http.RequestParams;

public class BudgetDetailPresenter extends BudgetDetailContract.Presenter {

    @Override
    public void requestCoinLogs(String brand_id, int page, int perpage) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MARKETING_GET_COIN_LOG);
        params.addQueryStringParameter("brand_id", brand_id);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(perpage));
        Logger.v("requestCoinLogs", " == "+params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<CoinLogPo>() {
            @Override
            public void onSuccess(String result, CoinLogPo resultData) {
                this.resultData = resultData;
                // Any status other than 200 keeps isSuccess false and records the server message
                // in msg.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                }else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // A null resultData means nothing was parsed, and the view then gets false with
                // null data.
                getView().requestCoinLogsFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
