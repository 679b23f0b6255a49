/*
 * Requests the visitor advert for this device from the server, sending the device code and device
 * type. It then hands the outcome and the advert data to the view. The callback records the parsed
 * result, the success flag and the message in onSuccess, and onFinished reports them.
 */
package com.mall.trade.module_main_page.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.config.SystemConfig;
import com.mall.trade.module_main_page.contract.TouristBrowsingContract;
import com.mall.trade.module_main_page.po.TouristBrowsingAd;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.SystemUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class TouristBrowsingAdPresenter extends TouristBrowsingContract.AdIPresenter {
    @Override
    public void getAdData(Context context) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.VISITOR_AD);
        // The device code comes from SystemUtil and is sent under the "imei" key.
        params.addQueryStringParameter("imei", SystemUtil.getDeviceCode(context));
        params.addQueryStringParameter("device_type", SystemConfig.DEVICE_TYPE);
        EPNetUtils.get(params, new OnRequestCallBack<TouristBrowsingAd>() {
            @Override
            public void onSuccess(String result, TouristBrowsingAd resultData) {
                this.resultData = resultData;
                // Only status_code 200 sets isSuccess; any other code takes the server's error
                // message.
                if (resultData.status_code == 200) {
                    isSuccess = true;
                    msg = resultData.getSuccessmsg();
                } else {
                    msg = resultData.getErrorMessage();
                }
            }

            @Override
            public void onFinished() {
                // Any non-empty message is shown, whether it is the success or the error message.
                if (!TextUtils.isEmpty(msg))
                    ToastUtils.showToastShortError(msg);
                // Data is null when onSuccess never ran.
                getView().adData(isSuccess, resultData == null ? null : resultData.data);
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
