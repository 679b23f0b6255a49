/*
 * Shows a non-cancelable dialog asking the user to add an enterprise WeChat contact, and its two
 * buttons are the only way out. The host calls show with the contact bean, and sure uses it to
 * open WeChat and report the confirmation to the server. The other button asks the server whether
 * the user may now purchase, and closes the dialog only when the answer is yes. Both requests go
 * through EPNetUtils, with the network base address put before the endpoint.
 */
package com.mall.trade.module_main_page.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_kp.po.WechatCustomerBdInfoPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.WechatUtil;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.view.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class HelperDialog extends BaseDialog {

    ImageView imageView;

    /**
     * Set by show(dataBean); while it is null, the sure button does nothing.
     */
    WechatCustomerBdInfoPo.EnterpriseWechatBean mDataBean;

    public HelperDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_helper_1);
        // The back key and outside touches cannot close it, so the dialog stays until finishSubmit
        // gets an allowed answer.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        imageView = (ImageView) findViewById(R.id.imageView);
        findViewById(R.id.cancelView).setOnClickListener(v -> {

            finishSubmit();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.sureView).setOnClickListener(v -> {

            sure();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void show(WechatCustomerBdInfoPo.EnterpriseWechatBean dataBean) {
        super.show();
        this.mDataBean = dataBean;
    }

    /*** 获取用户是否允许采购
     */
    private void finishSubmit() {
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_USER_ALLOW_PROCUREMENT);
        Logger.v("MarketPackageInfo", " == " + params);
        EPNetUtils.get(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String result, BaseResult data) {
                // The raw response string is parsed instead of the typed result. The dialog closes
                // only when data.allow_procurement is the string "1", any other value shows a
                // try-again-later toast, and a missing data object changes nothing.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");

                    if (jsonObject1 != null) {
                        String allow_procurement = jsonObject1.optString("allow_procurement");
                        if ("1".equals(allow_procurement)) {
                            dismiss();
                        } else {
                            ToastUtils.showToast("请稍后重试");
                        }

                    }

                } catch (JSONException e) {
                    // Malformed JSON is only logged, and the dialog stays open.
                    Log.e("finishSubmit", " == " + e);
                }
            }

        });
    }


    private void sure(){
        if (mDataBean != null) {
            // Opens WeChat with the bean's wx_mp_jump link, then posts the confirmation; the
            // response is ignored and the dialog is not dismissed here.
            WechatUtil.openWechatWap(getContext(), mDataBean.wx_mp_jump);
            RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.POST_WECHAT_CUSTOMER_CONFIRM_ADD_WECHAT);
            Logger.v("MarketPackageInfo", " == " + params);
            EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
                @Override
                public void onSuccess(String result, BaseResult data) {
                }
            });
        }
    }


}
