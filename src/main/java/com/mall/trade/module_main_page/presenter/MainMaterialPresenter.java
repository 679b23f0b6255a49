/*
 * Requests the material filter conditions for one goods id and shows an error toast when the
 * request fails. The result is stored on the callback when the status is 200, but no method here
 * passes it to a view. onError and onCancelled are empty, so the only feedback comes from
 * onFinished.
 */
package com.mall.trade.module_main_page.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.MainMaterialContract;
import com.mall.trade.module_main_page.po.MaterialZonePo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MainMaterialPresenter extends MainMaterialContract.Presenter {

    /**
     * The gid value is sent as a query parameter on a GET to the material-conditions endpoint.
     */
    public void getCond(String gid) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.MATERIAL_GET_COND);
        params.addQueryStringParameter("gid", gid);

        EPNetUtils.get(params, new OnRequestCallBack<MaterialZonePo>() {

            @Override
            public void onSuccess(String resultStr, MaterialZonePo resultData) {
                // Status code 200 counts as success and keeps the result; any other code keeps the
                // server's message.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    this.resultData = resultData;
                } else {
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                // onFinished does nothing beyond this error toast on failure.
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

}
