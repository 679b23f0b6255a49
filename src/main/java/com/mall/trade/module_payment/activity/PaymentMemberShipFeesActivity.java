/*
 * Pays a membership fee for one signing through Alipay or WeChat Pay, then confirms the result
 * with the server. The screen reads the signing id, cycle and amount from its Intent and lets the
 * user pick one of two payment rows. It sends the signing id and the chosen payway code through
 * the presenter, whose reply carries the data handed to the matching pay activity. The SDK result
 * comes back here as an EventBus message; a success leads to a server status query, retried on a
 * main-thread Handler until it succeeds or the retry budget runs out. The EventBus registration
 * made in onCreate is undone in onDestroy, along with any pending retry.
 */
package com.mall.trade.module_payment.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.activity.AlipayActivity;
import com.mall.trade.activity.MainActivity;
import com.mall.trade.config.Constants;
import com.mall.trade.entity.PayResult;
import com.mall.trade.entity.UnionPaySuccess;
import com.mall.trade.module_payment.adapter.PaymentShipFeesTypeAdapter;
import com.mall.trade.module_payment.constracts.PaymentShipFeesContract;
import com.mall.trade.module_payment.po.PayResultBean;
import com.mall.trade.module_payment.po.PaymentShipFeesBean;
import com.mall.trade.module_payment.presenter.PaymentShipFeesPresenter;
import com.mall.trade.module_payment.vo.PaymentTypeVo;
import com.mall.trade.module_vip_member.ui.BrandMemberActivity;
import com.mall.trade.module_vip_member.ui.SignAContractMemberSuccessActivity;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.widget.textview.TaPinTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员费支付 activity
 */
public class PaymentMemberShipFeesActivity extends MvpBaseActivity<PaymentShipFeesContract.IShipFeesView,
        PaymentShipFeesContract.AbaShipFeesPresenter> implements PaymentShipFeesContract.IShipFeesView {

    /** 微信支付方式id */
    public static final String PAY_TYPE_WX_PAY = "wechatpay";

    /** 支付宝支付方式id */
    public static final String PAY_TYPE_ALI_PAY = "alipay";

    private TextView mTopText;
    private TaPinTextView mMoneyText;
    private TextView mPayBtn;
    private RecyclerView mRecyclerView;
    private PaymentShipFeesTypeAdapter mPaymentTypeAdapter;
    /**
     * Signing id taken from the Intent; it is sent both with the pay request and with every status
     * query, so both refer to the same signing.
     */
    private String mSetId;
    /**
     * Bound to the main looper, so delayed retries of the status query run on the UI thread, where
     * the view callbacks also run.
     */
    private Handler mHandler;

    @Override
    protected PaymentShipFeesContract.AbaShipFeesPresenter create_mvp_presenter() {
        return new PaymentShipFeesPresenter();
    }

    @Override
    protected PaymentShipFeesContract.IShipFeesView get_mvp_view() {
        return this;
    }

    @Override
    public boolean isEnableImmerseNavigationBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before any payment can start, so the pay callback event posted after payment
        // reaches onMessageEvent.
        EventbusUtil.register(this);

        mHandler = new Handler(Looper.getMainLooper());
        // The runnable is created once and reused for every retry, which lets removeCallbacks
        // cancel it by identity.
        mMyRunnable = new MyRunnable(this);

        transparentStatusBar();

        switchStatusColor(true);

        setContentView(R.layout.activity_payment_member_ship_fees);

        ((ImageView) find(R.id.iv_back)).setOnClickListener(v -> {
            super.finish();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        mTopText = (TextView) find(R.id.tv_pay_top_text);
        mMoneyText = (TaPinTextView) find(R.id.tv_pay_money);
        mPayBtn = (TextView) find(R.id.tv_pay);
        mRecyclerView = (RecyclerView) find(R.id.rv_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        initData();

        initEvent();

    }

    private void initData() {
        Intent intent = getIntent();
        mSetId = intent.getStringExtra("set_id");
        String cycle = intent.getStringExtra("cycle");
        // A missing extra is formatted by String.format as the text null; for example, no cycle
        // extra shows null会员服务.
        mTopText.setText(String.format("%s会员服务", cycle));

        String money = intent.getStringExtra("money");
        String wholePrice = String.format("应付：¥%s",money);
        String subPrice = String.format("¥%s",money);
        // Both strings carry the same amount: money 99 gives 应付：¥99 as the whole text and ¥99 as
        // the part passed along with the red color.
        mMoneyText.setTextAssColor(wholePrice,subPrice, Color.parseColor("#EA5959"));

        // 构建数据源
        List<PaymentTypeVo> list = new ArrayList<>();
        PaymentTypeVo aliPay = new PaymentTypeVo(R.mipmap.ic_pay_alipay,
                "支付宝");
        aliPay.setPayTypeId(PAY_TYPE_ALI_PAY);
        // Alipay starts checked, so getSelectedItem has a row to return even if the user never
        // taps the list.
        aliPay.setChecked(true);
        aliPay.setPayTypeDesc("支持使用花呗");

        PaymentTypeVo wxPay = new PaymentTypeVo(R.mipmap.ic_pay_wx,
                "微信支付");
        wxPay.setPayTypeId(PAY_TYPE_WX_PAY);
        wxPay.setPayTypeDesc("支持绑定银行卡/信用卡支付");

        list.add(aliPay);
        list.add(wxPay);

        mPaymentTypeAdapter = new PaymentShipFeesTypeAdapter(list);

        mRecyclerView.setAdapter(mPaymentTypeAdapter);

        mPayBtn.setEnabled(true);

    }

    private void initEvent() {
        // 支付方式单选
        mPaymentTypeAdapter.setOnItemClickListener((adapter, view, position) -> {

            // 如果是被选中的item被点击的，则会不做响应
            PaymentTypeVo item = mPaymentTypeAdapter.getItem(position);
            if(item.isChecked()) return;

            // The earlier choice is cleared before the tapped row is marked, so the list acts as a
            // single choice.
            mPaymentTypeAdapter.resetItemSelected();

            item.setChecked(true);

            // Only the tapped position is refreshed here; any redraw of the previously checked row
            // rests on resetItemSelected.
            mPaymentTypeAdapter.notifyItemChanged(position);

        });

        mPayBtn.setOnClickListener(this::payBtnEvent);

    }

    /**
     * Builds the pay request from the signing id and the payway code of the checked row, and shows
     * the loading dialog that payShipFeesFinish hides when the presenter answers.
     */
    private void payBtnEvent(View v) {
        HashMap<String, String> requestParam = new HashMap<>();

        // 签约单号
        requestParam.put("set_id", mSetId);

        // 支付方式
        requestParam.put("payway_code", mPaymentTypeAdapter.getSelectedItem()
                .getPayTypeId());

        showLoadingDialog();

        mPresenter.payShipFees(requestParam);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void payShipFeesFinish(boolean result, PaymentShipFeesBean aPo) {
        hideLoadingDialog();

        // A failed request only closes the dialog; the user can tap pay again.
        if(!result) return;

        // 微信支付
        if(PAY_TYPE_WX_PAY.equals(mPaymentTypeAdapter.getSelectedItem().getPayTypeId())) {
            try {
                Intent intent = new Intent(this, WeCatPayActivity.class);
                JSONObject jsonObject = new JSONObject(aPo.data);
                String dataJson = jsonObject.getString("pay_data");
                intent.putExtra("data", dataJson);
                intent.putExtra("call_back_data", jsonObject.getString("call_back_data"));
                // 记录微信支付的appId
                Constants.APP_ID = new JSONObject(dataJson).getString("appid");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // 支付宝支付
        try {
            Intent intent = new Intent(this, AlipayActivity.class);
            JSONObject jsonObject = new JSONObject(aPo.data);
            intent.putExtra("data", jsonObject.getString("pay_data"));
            intent.putExtra("call_back_data", jsonObject.getString("call_back_data"));
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void payResultFinish(boolean result, PayResultBean po) {
        if(!result) {
            // 这里实现重新获取支付结果
            if(mCurrentReloadPayCount < RELOAD_PAY_COUNT) {
                mHandler.postDelayed(mMyRunnable, 3000L);
                mCurrentReloadPayCount ++ ;
            } else {
                // 加载结束，但是请求不到支付结果
                hideLoadingDialog();

                EventBusData eventBusData = new EventBusData();
                eventBusData.addCode(EventBusData.CODE_MAIN_SWITCH_TAB);
                // Asks the main screen to switch to the tab given by parameter 4. Every activity
                // but MainActivity is then closed, and the brand member screen is opened with
                // empty arguments.
                eventBusData.setParameter(4);
                EventbusUtil.post(eventBusData);

                AppManager.getInstance().popAllActivityExceptOne(MainActivity.class);

                BrandMemberActivity.launchWithBrand(this, "", "");

            }
            return;
        }

        // On success the back stack is cut down to MainActivity, the success screen receives
        // po.data, and this activity finishes itself as well.
        AppManager.getInstance().popAllActivityExceptOne(MainActivity.class);

        // 跳转支付成功页面
        Intent intent = new Intent(this, SignAContractMemberSuccessActivity.class);
        intent.putExtra("data", po.data);
        startActivity(intent);

        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData mEventBusData) {
        if(mEventBusData.isNeedClose(EventBusData.CODE_PAYMENT_ACTIVITY)) {
            finish();
            return;
        }

        if(!mEventBusData.isHaveCode(EventBusData.CODE_PAYMENT_ACTIVITY)) return;

        if(!"pay_call_back".equals(mEventBusData.getLogicType())) return;

        Object parameter = mEventBusData.getParameter();
        if(parameter == null) return;

        // 微信支付回调处理
        if(parameter instanceof BaseResp) {
            handlerWechatPayResult(parameter);
        } else if(parameter instanceof PayResult) {
            // 支付宝支付回调处理
            handlerAliPayResult(parameter);
        } else if(parameter instanceof UnionPaySuccess) {
            // 银联支付回调成功
            finish();
        }

    }

    // 处理微信支付结果
    private void handlerWechatPayResult(Object parameter) {
        try {
            BaseResp baseResp = (BaseResp) parameter;

            int errCode = baseResp.errCode;

            // errCode 0 starts the server status query and posts a member data refresh; the other
            // codes only show a toast and leave the screen open for another try.
            if (errCode == 0) {
                showToast("支付成功!");
                getPayResult();

                refreshMemberMain();

            } else if (errCode == -2) {
                showToast("您已取消支付");
            } else if (errCode == -1) {
                showToast("支付失败!");
            } else {
                showToast("支付出现未知错误!");
            }

        } catch (Exception e) {
            showToast("处理支付结果异常!");
        }
    }

    // 处理支付宝支付结果
    private void handlerAliPayResult(Object parameter) {
        try {
            PayResult payResult = (PayResult) parameter;
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000或4001则按支付成功处理
            if ("9000".equals(resultStatus) || "4001".equals(resultStatus)) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                showToast("支付成功!");
                // Only this success branch queries the server; the confirming, cancelled and
                // failed branches just show a toast.
                getPayResult();

                refreshMemberMain();
            } else if ("8000".equals(resultStatus)) {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                showToast("支付结果确认中!");

            } else if ("6001".equals(resultStatus)) {
                // 用户中途取消支付操作
                showToast("您已取消支付");
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知
                showToast("支付失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("处理支付结果异常!");
        }
    }

    // 向服务器请求支付结果
    private void getPayResult() {
        // Each call shows the loading dialog again. payResultFinish then either schedules another
        // call, hides the dialog after the last retry, or leaves the screen on success.
        showLoadingDialog();

        HashMap<String, String> requestParam = new HashMap<>(1);
        requestParam.put("set_id",mSetId);

        mPresenter.payResult(requestParam);

    }

    private void refreshMemberMain() {
        // Posted with the member main data code and no parameter, so subscribers for that code can
        // reload member data.
        EventBusData eventBusData = new EventBusData();
        eventBusData.addCode(EventBusData.CODE_UPDATE_MEMBER_MAIN_DATA);
        EventbusUtil.post(eventBusData);
    }

    /**
     * Number of retries allowed after the first failed status query; mCurrentReloadPayCount counts
     * the retries already used.
     */
    private static final int RELOAD_PAY_COUNT = 3;
    private int mCurrentReloadPayCount;
    private MyRunnable mMyRunnable;
    /**
     * Static and holding only a weak reference, so a retry still waiting in the Handler does not
     * keep a destroyed activity alive; run does nothing once the activity has been collected.
     */
    private static class MyRunnable implements Runnable {

        private WeakReference<PaymentMemberShipFeesActivity> weakReference;

        private MyRunnable(PaymentMemberShipFeesActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            PaymentMemberShipFeesActivity activity = weakReference.get();

            if(activity == null) return;

            activity.getPayResult();

            if(activity.mHandler != null) {
                // Drops any other posts of this same runnable that are still queued in mHandler
                // after the query has been sent.
                activity.mHandler.removeCallbacks(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending retries in mHandler are removed here so none runs after destroy.
        mHandler.removeCallbacks(mMyRunnable);
        // This unregister call matches the register call made in onCreate.
        EventbusUtil.unregister(this);
    }

}
