/*
 * Shows a bottom dialog for a brand that, in its default mode, sends a reminder to the user's
 * business manager through a GET request carrying the brand name and id. The brand and the mode
 * are plain fields set by the setters that newInstance calls, not fragment arguments. When the
 * mode is "2", onViewCreated switches the dialog to a notice telling the user to contact their
 * manager, and the button then only closes the dialog.
 */
package com.mall.trade.module_vip_member.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_order.dialog.CommonDialogFragment;
import com.mall.trade.module_vip_member.resp.SendNewCustomerResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.DrawableUtils;
import com.mall.trade.util.Logger;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MemberMakeAnAppointmentDialog extends CommonDialogFragment {

    private String mBrandName;
    private String mBrandId;

    /**
     * Mode flag: "1" by default, and only "2" changes the behaviour, switching to the notice in
     * vipAlert.
     */
    private String type = "1";

    private View tipView;
    private TextView contentTextView;

    private TextView mMakeAnAppointmentBtn;

    public MemberMakeAnAppointmentDialog() {
    }

    /**
     * Leaves the mode at its default, so the button sends the reminder request.
     */
    public static MemberMakeAnAppointmentDialog newInstance(String brandId, String brandName) {
        MemberMakeAnAppointmentDialog dialog = new MemberMakeAnAppointmentDialog();
        dialog.setBrandName(brandName);
        dialog.setBrandId(brandId);
        return dialog;
    }

    /**
     * Same as the two-argument factory but also sets the mode; passing "2" selects the notice
     * variant.
     */
    public static MemberMakeAnAppointmentDialog newInstance(String brandId, String brandName, String type) {
        MemberMakeAnAppointmentDialog dialog = new MemberMakeAnAppointmentDialog();
        dialog.setBrandName(brandName);
        dialog.setBrandId(brandId);
        dialog.setType(type);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 给当前的Dialog指定一个主题
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);// 底部弹出的style
    }

    /**
     * Re-applied on each start: bottom gravity, full width, a height that wraps the content, and
     * the slide animation.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        final Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(attributes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_member_make_an_appointment_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentTextView = view.findViewById(R.id.contentTextView);
        tipView=view.findViewById(R.id.tipView);
        mMakeAnAppointmentBtn = view.findViewById(R.id.make_an_appointment_btn);
        int cornerRadius = DensityUtil.dipToPx(view.getContext(), 50);
        mMakeAnAppointmentBtn.setBackground(DrawableUtils.createDrawable("#73478D", cornerRadius));
        mMakeAnAppointmentBtn.setOnClickListener(this::makeAnAppointmentBtnEvent);

        // This check must come after the listener is set above, because vipAlert replaces that
        // listener with one that only dismisses.
        if ("2".equals(type)) {
            vipAlert();
        }

    }
    /**
     * Hides the tip view but keeps its space (INVISIBLE), replaces the message and the button
     * text, and rebinds the button so it only closes the dialog.
     */
    public void  vipAlert(){
        tipView.setVisibility(View.INVISIBLE);
        contentTextView.setText("您好，请您联系您的专属业务经理进行合伙人签约，完成签约后即可享受合伙人价！");
        mMakeAnAppointmentBtn.setText("我知道了");
        mMakeAnAppointmentBtn.setOnClickListener(v->{
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Without a brand id nothing is sent and the click is only tracked. Otherwise the request is
     * issued and the click is tracked straight after, regardless of the response.
     */
    private void makeAnAppointmentBtnEvent(View view) {
        if (TextUtils.isEmpty(mBrandId)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS  + NetConfigDefine.SEND_NEW_CUSTOMER_MSG);
        params.addQueryStringParameter("brand_name", mBrandName);
        params.addQueryStringParameter("brand_id", mBrandId);
        Logger.v("sendNewCustomerMsg", " == " + params.toString());
        EPNetUtils.get(params, new OnRequestCallBack<SendNewCustomerResp>() {

            @Override
            public void onSuccess(String result, SendNewCustomerResp bean) {
                // Only status_code 200 counts as success. The result or the server message is
                // stored on the callback instance, since this refers to the anonymous callback
                // here, and onFinished reads it.
                if (bean.status_code == 200) {
                    isSuccess = true;
                    this.resultData = bean;
                } else {
                    this.msg = bean.message;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException error) {

            }

            @Override
            public void onError(Throwable error, boolean isOnCallback) {

            }


            @Override
            public void onFinished() {
                // onFinished decides the outcome: without the success flag the stored message is
                // shown as a toast and the dialog stays open; on success a confirmation toast
                // appears and the dialog closes.
                if (!isSuccess) {
                    ToastUtils.showToast(msg);
                    return;
                }
                ToastUtils.showToast("已向您的业务经理发送提醒，2小时内他将与您沟通下单需求");
                dismiss();
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setBrandName(String brandName) {
        mBrandName = brandName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBrandId(String brandId) {
        mBrandId = brandId;
    }
}
