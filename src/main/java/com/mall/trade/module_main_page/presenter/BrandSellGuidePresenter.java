/*
 * Loads a brand's sales guide by brand id and passes the result to the view. The callback counts
 * only status_code 200 as success and stores the response; otherwise it keeps the server message.
 * onFinished shows that message as an error toast when the call failed, then calls the view with
 * the flag and the data. Empty onError and onCancelled leave those cases to onFinished.
 */
package com.mall.trade.module_main_page.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_main_page.contract.BrandSellContract;
import com.mall.trade.module_main_page.po.BrandSellGuidePo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 品牌销售指导
 */
public class BrandSellGuidePresenter extends BrandSellContract.Presenter {

    public void requestBrandSellGuide(String brandId) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BRAND_SALE_GUIDE);

        // 品牌ID
        params.addQueryStringParameter("brand_id", brandId);

        Logger.v("requestBrandSellGuide", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<BrandSellGuidePo>() {
            @Override
            public void onSuccess(String result, BrandSellGuidePo rs) {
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
                // For example, a response with status_code 500 leaves resultData null, so the view
                // receives false and null.
                getView().requestBrandSellGuideFinish(isSuccess, resultData == null ? null : resultData.data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {}

            @Override
            public void onError(Throwable e, boolean isOnCallback) {}
        });
    }

}
