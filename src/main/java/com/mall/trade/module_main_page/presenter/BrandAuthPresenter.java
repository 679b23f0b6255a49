/*
 * Loads a brand's authorisation document by brand id and passes the outcome to the view. The
 * callback marks success only on status_code 200 and otherwise keeps the server message.
 * onFinished shows that message as an error toast on failure and hands the view the flag and the
 * data. onError and onCancelled are empty, so those cases reach the view only through onFinished.
 */
package com.mall.trade.module_main_page.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.BrandAuthContract;
import com.mall.trade.module_main_page.po.BrandAuthPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 品牌授权
 */
public class BrandAuthPresenter extends BrandAuthContract.Presenter {

    public void requestBrandAuth(String brandId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_AUTH_BOOK);

        // 品牌ID
        params.addQueryStringParameter("brand_id", brandId);

        Logger.v("requestBrandAuth", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BrandAuthPo>() {
            @Override
            public void onSuccess(String result, BrandAuthPo rs) {
                if(rs.status_code == 200) {
                    isSuccess = true;
                    resultData = rs;
                }else{
                    msg = rs.message;
                }
            }

            @Override
            public void onFinished() {
                if (!isSuccess) ToastUtils.showToastShortError(msg);
                // resultData is assigned only on success, so data is null after any failure, for
                // example a status_code of 403.
                getView().requestBrandAuthFinish(isSuccess,  resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {}

            @Override
            public void onError(Throwable e, boolean isOnCallback) {}
        });
    }

}
