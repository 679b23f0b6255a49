/*
 * Binds and unbinds the user's WeChat account through two GET requests and reports each result to
 * the view. binDing sends the given code as the query parameter code; unBinDing sends no
 * parameters. Both callbacks set isSuccess only for status_code 200 and keep the server message
 * otherwise. In onFinished they show that message as a short error toast when not successful, then
 * notify the view. Empty onError and onCancelled overrides mean onFinished is the only place an
 * outcome surfaces.
 */
package com.mall.trade.module_personal_center.presenter;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.contract.WXBinDingContract;
import com.mall.trade.module_personal_center.rq_result.WXBinDingResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class WXBinDingPresenter extends WXBinDingContract.IPresenter {
    @Override
    public void binDing(String code) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BINDING_WX);
        // The code is not validated here; it goes to the server exactly as passed in.
        params.addQueryStringParameter("code",code);
        Logger.v("binDing"," == "+params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<WXBinDingResult>() {
            private String apiResult = null;

            @Override
            public void onSuccess(String result, WXBinDingResult wxBinDingResult) {
                this.resultData = wxBinDingResult;
                apiResult = result;
                if(wxBinDingResult.status_code == 200){
                    this.isSuccess = true;
                }else{
                    this.msg = wxBinDingResult.message;
                }
            }

            @Override
            public void onFinished() {
                // msg is only set from a non-200 response in onSuccess, so after an error or
                // cancel the toast shows whatever msg already held.
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                // The view gets the whole WXBinDingResult, not just its data, on failure as well
                // as success.
                getView().bindDingFinish(this.isSuccess,resultData);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {}

            @Override
            public void onError(Throwable e, boolean isOnCallback) {}
        });
    }

    @Override
    public void unBinDing() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.UN_BINDING_WX);
        Logger.v("unBinDing"," == "+params.toString());

        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            private String apiResult = null;

            @Override
            public void onSuccess(String result, BaseResult resultData) {
                this.resultData = resultData;
                apiResult = result;
                if(resultData.status_code == 200){
                    this.isSuccess = true;
                }else{
                    this.msg = resultData.message;
                }
            }

            @Override
            public void onFinished() {
                if(!isSuccess){
                    ToastUtils.showToastShortError(msg);
                }
                // Unbinding reports only the success flag; no response data reaches the view.
                getView().unBinDingFinish(this.isSuccess);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {}

            @Override
            public void onError(Throwable e, boolean isOnCallback) {}
        });
    }
}
