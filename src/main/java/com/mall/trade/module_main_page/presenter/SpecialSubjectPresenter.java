/*
 * Fetches one special subject's detail by id and hands it to a SpecialSubjectContract view. A
 * single GET goes through EPNetUtils with a NetParams built from the detail endpoint constant.
 * onSuccess keeps the SpecialSubjectPo only when status_code is 200. onFinished skips a detached
 * view, toasts on failure, and passes the result data or null.
 */
package com.mall.trade.module_main_page.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.SpecialSubjectContract;
import com.mall.trade.module_main_page.po.SpecialSubjectPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;

import org.xutils.common.Callback;

public class SpecialSubjectPresenter extends SpecialSubjectContract.Presenter {

    @Override
    public void requestSubjectDetail(String id) {
        NetParams params = new NetParams(NetConfigDefine.GET_TOPIC_DETAIL);
        params.addParameter("id", id);
        Logger.v("requestSubjectDetail", " == " + params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<SpecialSubjectPo>() {
            @Override
            public void onSuccess(String s, SpecialSubjectPo data) {
                if (data.status_code == 200) {
                    isSuccess = true;
                    resultData = data;
                } else {
                    // The message field is read directly here.
                    msg = data.message;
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
                SpecialSubjectContract.View view = getView();
                if (view == null) {
                    return;
                }

                // Any outcome other than a 200 reply shows a toast with whatever msg holds,
                // including an error or cancellation where onSuccess never ran.
                if (!isSuccess) {
                    //显示提示
                    view.showToast(msg);
                }

                view.requestSubjectDetailFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }
}
