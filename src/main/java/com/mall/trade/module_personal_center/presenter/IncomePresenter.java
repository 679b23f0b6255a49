/*
 * Loads the income screen's data: commission entries and task reward entries for one year and
 * month, page by page, and the account-month data for one year. Each method builds a GET with
 * query parameters, sends it through EPNetUtils, and lets its own OnRequestCallBack keep the
 * result, success flag and message between onSuccess and onFinished. Status 200 marks success;
 * otherwise the server message is kept. In onFinished any non-empty message appears as an error
 * toast before the view receives the flag and the data, or null.
 */
package com.mall.trade.module_personal_center.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_personal_center.contract.IncomeContract;
import com.mall.trade.module_personal_center.rq_result.AccountMonthResult;
import com.mall.trade.module_personal_center.rq_result.BrandCommissionResult;
import com.mall.trade.module_personal_center.rq_result.TaskAwardResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * description：收入─Presenter
 */
public class IncomePresenter extends IncomeContract.IPresenter {
    /**
     * Sends page, perpage, year and month as decimal strings with no range check. For example,
     * page 2 with pageSize 20 becomes page=2&perpage=20.
     */
    @Override
    public void requestBrandCommission(final int year, int month, int page, int pageSize) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_COMMISSION);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(pageSize));
        params.addQueryStringParameter("year", String.valueOf(year));
        params.addQueryStringParameter("month", String.valueOf(month));
        Logger.v("requestBrandCommission", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BrandCommissionResult>() {
            @Override
            public void onSuccess(String content, BrandCommissionResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // TextUtils.isEmpty treats null and "" alike, so a toast appears only when msg
                // holds text, which the shown onSuccess sets from a non-200 response.
                if (!TextUtils.isEmpty(msg)) ToastUtils.showToastShortError(msg);
                getView().requestBrandCommissionFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable throwable, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }

    /**
     * Same query shape as requestBrandCommission, but on the task reward endpoint; results go to
     * the view's requestTaskAward method.
     */
    @Override
    public void requestTaskAward(final int year, int month, int page, int pageSize) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.TASK_REWARD);
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("perpage", String.valueOf(pageSize));
        params.addQueryStringParameter("year", String.valueOf(year));
        params.addQueryStringParameter("month", String.valueOf(month));
        Logger.v("requestTaskAward", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<TaskAwardResult>() {
            @Override
            public void onSuccess(String content, TaskAwardResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // Same toast-then-report order as the commission request, so an error toast and
                // the view update can both occur for one response.
                if (!TextUtils.isEmpty(msg)) ToastUtils.showToastShortError(msg);
                getView().requestTaskAward(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable throwable, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }

    /**
     * Sends only the year, and the view gets the result through requestAccountMonthFinish.
     */
    @Override
    public void requestAccountMonth(final int year) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ACCOUNT_MONTH);
        params.addQueryStringParameter("year", String.valueOf(year));
        Logger.v("requestAccountMonth", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<AccountMonthResult>() {
            @Override
            public void onSuccess(String content, AccountMonthResult resultData) {
                this.resultData = resultData;
                if (resultData.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if (!TextUtils.isEmpty(msg)) ToastUtils.showToastShortError(msg);
                getView().requestAccountMonthFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onError(Throwable throwable, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }
}
