/*
 * Handles two requests for the QR scan screen: looking up a league coupon by id, and binding a
 * customer through an api_url value. The coupon lookup uses InterseaAllianceModel with a
 * token-bearing value object and the shared OnRequestCallBack fields, and it toasts failures
 * before reporting to the view. bindCustomer posts the value through EPNetUtils and parses the
 * JSON with fastjson. It then passes the success flag and the server's success or error text to
 * the view without toasting. Both report only from onFinished, and only while a view is attached.
 */
package com.mall.trade.module_intersea_alliance.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.contract.InterseaAllianceContract;
import com.mall.trade.module_intersea_alliance.contract.QrCodeScanContract;
import com.mall.trade.module_intersea_alliance.model.InterseaAllianceModel;
import com.mall.trade.module_intersea_alliance.model.QrCodeScanModel;
import com.mall.trade.module_intersea_alliance.po.LeagueCouponInfoPo;
import com.mall.trade.module_intersea_alliance.vo.LeagueCouponInfoVo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.LoginCacheUtil;
import com.mall.trade.util.net_util.EPNetUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class QrCodeScanPresenter extends QrCodeScanContract.Presenter {

    private QrCodeScanContract.Model mModel;
    /**
     * The coupon lookup goes through this alliance model, the same model class the main alliance
     * presenter uses for its coupon info request.
     */
    private final InterseaAllianceContract.Model mInterseaAllianceContractModel;

    public QrCodeScanPresenter() {
        mModel = new QrCodeScanModel();
        mInterseaAllianceContractModel = new InterseaAllianceModel();
    }


    @Override
    public void requestLeagueCouponInfo() {
        LeagueCouponInfoVo vo = new LeagueCouponInfoVo();
        vo.setAccess_token(LoginCacheUtil.getToken());
        // The coupon id is read from the view when the call is made, so it must be set beforehand.
        vo.couponId = getView().getCouponId();
        mInterseaAllianceContractModel.requestLeagueCouponInfo(vo, new OnRequestCallBack<LeagueCouponInfoPo>() {
            @Override
            public void onSuccess(String message, LeagueCouponInfoPo resultData) {
                // A null result leaves isSuccess false, so onFinished shows the generic
                // request_error toast.
                if (resultData == null) {
                    return;
                }
                try {
                    // Status 1 keeps the coupon data. Other statuses take the server's errmsg as
                    // toast text; a missing errormsg is caught and logged, which leaves the
                    // generic toast.
                    if (resultData.getStatus() == 1) {
                        isSuccess = true;
                        this.resultData = resultData;
                    } else {
                        msg = resultData.getErrormsg().getErrmsg();
                    }
                } catch (Exception e) {
                    Log.e("QrCodeScanPresenter", "onSuccess: " + e);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                QrCodeScanContract.View view = getView();
                if (view == null) {
                    return;
                }
                if (!isSuccess) {
                    if (TextUtils.isEmpty(msg)) {
                        view.showToast(R.string.request_error);
                    } else {
                        view.showToast(msg);
                    }
                }
                // Called on failure too, with null data in that case.
                view.requestLeagueCouponInfoFinish(isSuccess, resultData == null ? null : resultData.data);
            }
        });
    }

    /**
     * Posts the given api_url to the bind-customer address. The result goes to bindCustomerFinish
     * instead of being toasted.
     */
    public void bindCustomer(String apiUrl) {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.BIND_CUSTOMER);
        params.addQueryStringParameter("api_url", apiUrl);
        EPNetUtils.post(params, new Callback.CommonCallback<String>() {

            // Callback-local state that onSuccess fills and onFinished reads.
            boolean success = false;
            String msg = null;

            @Override
            public void onSuccess(String result) {
                JSONObject object = JSON.parseObject(result);
                // Status 1 takes the text from data.success_msg, and any other status takes it
                // from errormsg.errmsg, so msg holds displayable text in both cases.
                if (object.getInteger("status") == 1) {
                    success = true;
                    msg = object.getJSONObject("data").getString("success_msg");
                } else {
                    success = false;
                    msg = object.getJSONObject("errormsg").getString("errmsg");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // getView() is null-checked here, like the model-based requests.
                QrCodeScanContract.View view = getView();
                if (view == null) {
                    return;
                }
                // On error or cancel, onSuccess never ran, so the view receives (false, null).
                view.bindCustomerFinish(success, msg);
            }
        });
    }
}
