/*
 * A centred confirm dialog that asks the user to make an address the resident (and default)
 * shipping address. After construction, bindData stores the address bean and fills the mobile and
 * address text. Cancel just dismisses. Confirm posts an address-edit request built from that bean,
 * with the resident and default flags set to "1". When the request finishes, success runs the
 * optional Callback and closes the dialog, and any other outcome shows a toast and leaves it open.
 */
package com.mall.trade.module_main_page.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_main_page.po.AddressListPo;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.http.RequestParams;

/**
 * 设置常驻地址二次确认弹窗
 */
public class SetUpResidentAddressEnterDialog {
    private final Dialog dialog;
    private Callback callback;
    /**
     * Set only by bindData and read by update, so bindData must run before the confirm button is
     * tapped.
     */
    private AddressListPo.DataBean data;

    public SetUpResidentAddressEnterDialog(Context context) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_set_up_resident_address_enter_layout, null);
        final View cancelButton = contentView.findViewById(R.id.cancel_button);
        final View confirmButton = contentView.findViewById(R.id.confirm_button);

        cancelButton.setOnClickListener(this::onClose);
        confirmButton.setOnClickListener(this::enter);

        mMobile = (TextView) contentView.findViewById(R.id.tv_mobile);
        mAddress = (TextView) contentView.findViewById(R.id.tv_address);

        dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(contentView);
        final WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is 82% of the screen width, truncated; for example a 1080px-wide screen gives
        // (int) 885.6 = 885px.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.82f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * The bean must be non-null; both text views read from it directly.
     */
    public void bindData(AddressListPo.DataBean data) {
        this.data = data;
        mMobile.setText(data.mobile);
        mAddress.setText(this.data.address());
    }

    // 修改
    private void update() {
        // The request sends every address field again, taken from the bound bean, with is_resident
        // and default both set to "1".
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.ADDRESS_EDIT);
        params.addBodyParameter("ad_id", data.ad_id);
        params.addBodyParameter("is_resident", "1");
        params.addBodyParameter("province", data.epet_province);
        params.addBodyParameter("city", data.epet_city);
        params.addBodyParameter("dist", data.epet_dist);
        // The store id is read from shared preferences at request time, not from the address bean.
        params.addBodyParameter("store_id", SharePrefenceUtil.defaultCenter().getValueForKey("store_id"));
        params.addBodyParameter("contactor", data.contactor);
        params.addBodyParameter("mobile", data.mobile);
        params.addBodyParameter("detail", data.detail);
        params.addBodyParameter("default", "1");
        Logger.d("editAddress", " == " + params.toString());
        EPNetUtils.post(params, new OnRequestCallBack<BaseResult>() {
            @Override
            public void onSuccess(String path, BaseResult result) {
                // Only status_code 200 counts as success; any other code keeps the server message
                // for the toast in onFinished.
                if (result.status_code == 200) {
                    isSuccess = true;
                    resultData = result;
                } else {
                    msg = result.message;
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                // onFinished decides the outcome for every path. The dialog closes only on
                // success, so after a failure the user can tap confirm again.
                if (!isSuccess) {
                    ToastUtils.showToastShortError(msg);
                } else {
                    if (callback != null) {
                        callback.callback();
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    private void onClose(View v) {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Confirm does not dismiss by itself; the dialog stays up until the request reports success.
     */
    private void enter(View v) {
        // 修改
        update();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Assigned once in the constructor, which lets bindData write to them at any later time.
     */
    private final TextView mMobile, mAddress;

    public void show() {
        if (null == dialog) {
            return;
        }
        dialog.show();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void callback();
    }
}
