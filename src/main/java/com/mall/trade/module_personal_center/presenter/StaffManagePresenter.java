/*
 * Lists the account's child accounts and deletes selected ones, each through a single EPNetUtils
 * request with its own OnRequestCallBack. Success is status_code 200; otherwise the server message
 * is kept. onFinished shows any non-empty message as a toast before checking for a view, so the
 * error still appears when the view is gone, and then reports to the view if one is attached.
 */
package com.mall.trade.module_personal_center.presenter;

import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.contract.StaffManageContract;
import com.mall.trade.module_personal_center.rq_result.ChildAccountResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * description：员工管理─Presenter
 */
public class StaffManagePresenter extends StaffManageContract.IPresenter{

    /**
     * Loads the child accounts with no query parameters; the data goes to the view's
     * requestUserAccountList.
     */
    @Override
    public void requestUserAccountList() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ACCOUNT_CHILD_LIST);
        Logger.v("requestUserInfo", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<ChildAccountResult>() {
            @Override
            public void onSuccess(String content, ChildAccountResult resultData) {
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
                // The early return comes after the toast, so only the view update is skipped when
                // no view is attached.
                if (getView() == null) return;
                getView().requestUserAccountList(isSuccess, resultData == null ? null : resultData.data);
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
     * acIds is posted unchanged as the ac_ids body field, and the view learns only whether the
     * delete succeeded.
     */
    @Override
    public void onDeleteAccount(String acIds) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ACCOUNT_DEL);
        params.addBodyParameter("ac_ids", acIds);
        Logger.v("onDeleteAccount", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String content, BaseResult result) {
                // The result is not kept on the callback because onFinished reports just the flag.
                if (result.status_code == 200) {
                    isSuccess = true;
                } else {
                    msg = result.message;
                }
            }

            @Override
            public void onFinished() {
                if (!TextUtils.isEmpty(msg)) ToastUtils.showToastShortError(msg);
                if (getView() == null) return;
                getView().onDeleteAccount(isSuccess);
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
