/*
 * Shows a bottom sheet where the user picks a recharge amount, accepts the service terms and moves
 * on to payment. After the host activity is created, it reads the card ids, grade id and mode from
 * the arguments, registers for events and requests recharge info. The response builds the
 * clickable agreement line and one selectable amount chip per ladder entry. The buy button reads
 * the selected chip's tag and checks the agreement checkbox, then hands type, card id and amount
 * to RechargePayDialog and closes itself. The mode held in type decides which card id and which
 * model calls are used, and a payment activity event on the bus also dismisses the sheet.
 */
package com.mall.trade.module_vip_member.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;
import com.mall.trade.mod_webview.activity.WebContentActivity;
import com.mall.trade.module_order.dialog.CommonDialogFragment;
import com.mall.trade.module_vip_member.model.VipCardModel;
import com.mall.trade.module_vip_member.resp.RechargeAgreementResp;
import com.mall.trade.module_vip_member.resp.VipRechargeInfoResp;
import com.mall.trade.module_vip_member.ui.SignContractActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

/**
 * 充值金额选择弹窗
 */
public class RechargeDialog extends CommonDialogFragment implements View.OnClickListener {
    /**
     * Holds one TextView chip per recharge ladder entry; each chip's tag is its amount, and the
     * click handler keeps at most one chip selected.
     */
    private FlexboxLayout amount_box_layout;    //金额选择布局
    private TextView tv_desc, tv_title;
    private TextView tv_xieyi;
    /**
     * Its selected state stands for acceptance of the agreement; toPay refuses to continue while
     * it is unselected.
     */
    private ImageView iv_checkbox;

    /**
     * Used by the SIGN and RENEWAL modes for both the info and agreement requests.
     */
    private String vipCardId;                   //会员卡ID
    /**
     * Used only by RECHARGE_ONLY for the info and agreement requests.
     */
    private String storeVipCardId;              //主店会员卡ID
    /**
     * Sent only with the SIGN and RENEWAL info request.
     */
    private String gradeId;                     //开通/升级会员的id
    /**
     * Read from the arguments; a value outside the three constants makes requestData and
     * requestAgreement send nothing.
     */
    private int type;                           //弹窗类型 RECHARGE_SIGN / RECHARGE_RENEWAL / RECHARGE_ONLY

    /**
     * SIGN and RENEWAL share the same requests; RechargePayDialog sends 1 for RECHARGE_ONLY and 2
     * for either of the other two.
     */
    public static final int RECHARGE_SIGN = 1;      //仅签约
    public static final int RECHARGE_RENEWAL = 2;   //充值和续费一起
    public static final int RECHARGE_ONLY = 3;      //仅充值

    /**
     * Set from the info response by initData; it supplies the card id passed to payment and the
     * template id for the contract link.
     */
    private VipRechargeInfoResp.DataBean data;

    /**
     * 得到弹窗
     */
    public static RechargeDialog newInstance(String vipCardId, String storeVipCardId, int type) {
        // Passes an empty grade id, so the SIGN or RENEWAL info request goes out with an empty
        // string rather than null.
        return newInstance(vipCardId, storeVipCardId, "", type);
    }

    /**
     * 得到弹窗
     */
    public static RechargeDialog newInstance(String vipCardId, String storeVipCardId, String gradeId, int type) {
        // Parameters travel in the argument bundle and are read back in onActivityCreated, so the
        // keys here must match the ones read there.
        RechargeDialog fragment = new RechargeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("vip_card_id", vipCardId);
        bundle.putString("store_vip_card_id", storeVipCardId);
        bundle.putString("grade_id", gradeId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置Dialog Style
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 配置Dialog
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Window attributes are applied on every start so the sheet sits at the bottom, spans the
        // full width, wraps its content height and uses the BottomDialog animation.
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.windowAnimations = R.style.BottomDialog_Animation;
        dialog.getWindow().setAttributes(wlp);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vip_recharge_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        amount_box_layout = view.findViewById(R.id.amount_box_layout);
        tv_desc = view.findViewById(R.id.tv_desc);
        tv_title = view.findViewById(R.id.tv_title);
        tv_xieyi = view.findViewById(R.id.tv_xieyi);
        iv_checkbox = view.findViewById(R.id.iv_checkbox);
        // Both the agree row and the agreement text toggle the checkbox; the buy button starts
        // payment.
        view.findViewById(R.id.agree_button).setOnClickListener(this);
        view.findViewById(R.id.tv_xieyi).setOnClickListener(this);
        view.findViewById(R.id.buy_button).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so close events arrive from activity
        // creation until the fragment is destroyed.
        EventbusUtil.register(this);

        //获取参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            vipCardId = bundle.getString("vip_card_id");
            storeVipCardId = bundle.getString("store_vip_card_id");
            type = bundle.getInt("type");
            gradeId = bundle.getString("grade_id");
        }

        // Runs after the arguments are read, because the request depends on type and the card ids.
        requestData();
    }

    /**
     * 获取信息
     */
    private void requestData() {
        VipCardModel model = new VipCardModel();
        // SIGN and RENEWAL query by member card and grade, and RECHARGE_ONLY queries by store
        // card; any other type sends nothing and shows no loader.
        switch (type) {
            case RECHARGE_SIGN:
            case RECHARGE_RENEWAL:  //充值和续费一起--与签约一样请求
                showLoadingView();
                model.getVipRechargeInfo(vipCardId, gradeId, callback);
                break;
            case RECHARGE_ONLY:
                showLoadingView();
                model.getVipRechargeInfoForRecharge(storeVipCardId, callback);
                break;
        }
    }

    private void requestAgreement() {
        // Fetches the agreement content for the chosen amount; agreementCallback opens it as a web
        // page.
        String money = getSelectRechargeAmount();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToastShortError("请选择充值金额");
            return;
        }

        VipCardModel model = new VipCardModel();
        switch (type) {
            case RECHARGE_SIGN:
            case RECHARGE_RENEWAL:  //充值和续费一起--与签约一样请求
                showLoadingView();
                model.getVipRechargeAgreement(money, vipCardId, agreementCallback);
                break;
            case RECHARGE_ONLY:
                showLoadingView();
                model.getVipRechargeAgreementForRecharge(money, storeVipCardId, agreementCallback);
                break;
        }
    }

    // 获取金额
    private String getSelectRechargeAmount() {
        // 遍历获取金额
        for (int i = 0; i < amount_box_layout.getChildCount(); i++) {
            // Every child is cast to TextView; initData only adds TextViews to this layout.
            TextView tv = (TextView) amount_box_layout.getChildAt(i);
            if (tv.isSelected()) {
                // Returns the tag of the first selected chip, which holds that ladder's
                // recharge_amount; it returns null when nothing is selected, for example when the
                // ladder is empty.
                return tv.getTag().toString();
            }
        }
        return null;
    }

    /**
     * 获取充值信息
     */
    OnRequestCallBack<VipRechargeInfoResp> callback = new OnRequestCallBack<VipRechargeInfoResp>() {
        @Override
        public void onSuccess(String requestTag, VipRechargeInfoResp resp) {
            // A failed response shows the server message and closes the sheet, since there is
            // nothing to choose from.
            if (resp.isSuccess()) {
                // 设置协议文案
                try {
                    // Without a contract template title, only the service agreement is linked.
                    if (TextUtils.isEmpty(resp.data.template_title)) {
                        String xieyi = "我已阅读并同意《充值金服务协议》";
                        SpannableStringBuilder builder = new SpannableStringBuilder(xieyi);
                        // Offsets 7 to 16 cover the bracketed agreement name: the prefix before
                        // the bracket is seven characters and the whole string is sixteen, so the
                        // link runs to the end.
                        builder.setSpan(new XieyiClickableSpan("chongzhi"), 7, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_xieyi.setText(builder);
                        // LinkMovementMethod is needed for the spans to receive clicks.
                        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        // With a template title, a second bracketed name is appended and linked.
                        String xieyi = "我已阅读并同意《充值金服务协议》《" + resp.data.template_title + "》";
                        SpannableStringBuilder builder = new SpannableStringBuilder(xieyi);
                        XieyiClickableSpan span01 = new XieyiClickableSpan("chongzhi");
                        XieyiClickableSpan span02 = new XieyiClickableSpan("hetong");
                        builder.setSpan(span01, 7, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The second span starts where the first ends and runs to the end. A
                        // four-character title gives a length of 22, so the span covers 16 to 22.
                        builder.setSpan(span02, 16, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_xieyi.setText(builder);
                        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } catch (Exception e) {
                }

                //初始化页面信息
                initData(resp.data);
            } else {
                // Closing here means the user never sees an empty amount list.
                ToastUtils.showToastShortError(resp.message);
                dismiss();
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
            // Hides the loading view shown before either info request.
            dismissLoadingView();
        }
    };

    /**
     * 获取充值协议
     */
    OnRequestCallBack<RechargeAgreementResp> agreementCallback = new OnRequestCallBack<RechargeAgreementResp>() {
        @Override
        public void onSuccess(String requestTag, RechargeAgreementResp resp) {
            if (resp.isSuccess()) {
                // Opens the returned agreement content as a page titled with the service agreement
                // name.
                WebContentActivity.launch(getActivity(), "充值金服务协议", resp.data.content);
            } else {
                // On failure the sheet stays open so the user can still pay.
                ToastUtils.showToastShortError(resp.message);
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
            // Hides the loading view shown before either agreement request.
            dismissLoadingView();
        }
    };

    /**
     * 初始化页面
     */
    private void initData(VipRechargeInfoResp.DataBean data) {
        // A null data leaves the previous title, description and data untouched.
        if (data == null) {
            return;
        }
        // Kept for toPay and for the contract link span.
        this.data = data;

        tv_title.setText(data.name);
        tv_desc.setText(data.grade_msg);

        // Without a ladder no chips are added, so getSelectRechargeAmount returns null and buying
        // shows the choose-amount error.
        if (data.recharge_ladder == null) {
            return;
        }

        for (VipRechargeInfoResp.RechargeLadderBean ladder : data.recharge_ladder) {
            TextView textView = new TextView(amount_box_layout.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The colour state list and the background selector change the chip's look with its
            // selected state.
            textView.setTextColor(getResources().getColorStateList(R.color.amount_text_color_seletor));
            textView.setTextSize(15);
            textView.setBackgroundResource(R.drawable.ic_amount_selector_bg);
            // The tag carries the raw amount that getSelectRechargeAmount returns and that payment
            // sends.
            textView.setTag(ladder.recharge_amount);

            // An amount of 100 gives "¥ 100", and the span over indices 0 to 2 shrinks the
            // currency sign and the space to 60% size.
            SpannableString spannableString = new SpannableString("¥ " + ladder.recharge_amount);
            spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // set size
            textView.setText(spannableString);

            //选中金额
            textView.setOnClickListener(v -> {
                // Selecting a chip deselects every other chip, so at most one amount is selected.
                for (int i = 0; i < amount_box_layout.getChildCount(); i++) {
                    View view = amount_box_layout.getChildAt(i);
                    if (view == v) {
                        view.setSelected(true);
                    } else {
                        view.setSelected(false);
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            amount_box_layout.addView(textView);
            // Layout params are read after addView because the FlexboxLayout supplies them when
            // the child is added; sizes are converted from dp to pixels.
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.width = DensityUtil.dipToPx(amount_box_layout.getContext(), 120);
            layoutParams.height = DensityUtil.dipToPx(amount_box_layout.getContext(), 40);
            layoutParams.rightMargin = DensityUtil.dipToPx(amount_box_layout.getContext(), 10);
            layoutParams.topMargin = DensityUtil.dipToPx(amount_box_layout.getContext(), 8);
            textView.setLayoutParams(layoutParams);
        }

        // The first amount is preselected, so the user can pay without picking one.
        if (amount_box_layout.getChildCount() > 0) {
            amount_box_layout.getChildAt(0).setSelected(true);
        }
    }

    /**
     * 跳转支付
     */
    private void toPay() {
        String money = getSelectRechargeAmount();
        // The amount is checked before the agreement, so when both are missing only the amount
        // error shows.
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToastShortError("请选择充值金额");
            return;
        }
        if (!iv_checkbox.isSelected()) {
            ToastUtils.showToastShortError("请阅读并同意《充值金服务协议》");
            return;
        }

        RechargePayDialog dialog = new RechargePayDialog();
        // The payment dialog receives its data through setPayInfo before show, because it reads
        // the amount when its view is created.
        dialog.setPayInfo(type, data.brandvip_card_id, money);
        dialog.show(getFragmentManager(), "vip_recharge_dialog");

        // This sheet closes once the payment sheet has been shown.
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agree_button:
            case R.id.tv_xieyi:
                // Toggles acceptance, so tapping twice leaves the agreement unaccepted.
                iv_checkbox.setSelected(!iv_checkbox.isSelected());
                break;
            case R.id.buy_button:
                toPay();
                break;
        }
        // Click tracking runs for every click, whether or not it was handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 同意条款里的点击事件
     */
    public class XieyiClickableSpan extends ClickableSpan {
        /**
         * Either "chongzhi" or "hetong", as set by the info callback; any other value only tracks
         * the click.
         */
        private String type;

        public XieyiClickableSpan(String type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Link text is drawn in a fixed red with no underline.
            ds.setColor(Color.parseColor("#ea5959"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            switch (type) {
                case "chongzhi":
                    WebContentActivity.launchWithUrl(getActivity(), "充值金服务协议", "https://static.mall.example/recharge_service_agreement.html");
                    break;
                case "hetong":
                    // Before the info response arrives there is no template id, so the click is
                    // only tracked.
                    if (data == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        return;
                    }
                    // Opens the contract in read mode using the template id from the info
                    // response.
                    SignContractActivity.launch(getActivity(), data.template_id, SignContractActivity.MODE_READ);
                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventbusUtil.unregister(this);
    }

    /**
     * 接收eventbus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData event) {
        if (null == event) {
            return;
        }

        // A payment activity event closes this sheet, as it also closes RechargePayDialog.
        if (event.isHaveCode(EventBusData.CODE_PAYMENT_ACTIVITY)) {   //关闭
            dismiss();
        }
    }
}
