/*
 * Shows bank-transfer payment details passed in through launch: the amount due, a web payment link
 * that can be copied to the clipboard, and a countdown to the order deadline. The deadline string
 * is parsed once, and showPayCountDownTip then posts itself again every second through a Handler
 * until the time runs out. Tapping the finish button asks the presenter for the order's payment
 * status; when that status reports paid, the activity opens the payment-success screen and closes.
 * A successful bank check result from the presenter posts event-bus messages to the payment and
 * order screens, then queries the status again.
 */
package com.mall.trade.module_payment.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mall.trade.R;
import com.mall.trade.entity.UnionPaySuccess;
import com.mall.trade.module_payment.constracts.UnionPayContract;
import com.mall.trade.module_payment.po.BankPayCheckPo;
import com.mall.trade.module_payment.po.BankPayPo;
import com.mall.trade.module_payment.po.PayStatusPo;
import com.mall.trade.module_payment.presenter.UnionPayPresenter;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 银联支付
 */
public class UnionPayActivity extends MvpBaseActivity<UnionPayContract.View, UnionPayPresenter> implements UnionPayContract.View {
    private BankPayPo.Data mParameter;
    private String mLifeTime;

    private TextView mPayMoneyTv;
    private TextView mPayMoneyTipTv;
    private TextView mPayFinish;
    private TextView mCopyAmount;
    private TextView mLink;
    private TextView mCopyLink;
    private ImageView mDemoImage;

    /**
     * Format expected for the life_time extra; the fixed locale keeps parsing independent of the
     * device locale.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private Date countDownDate = null;

    /**
     * Each tick redraws the countdown text; showPayCountDownTip itself decides whether to post the
     * next tick.
     */
    Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            showPayCountDownTip();
        }
    };

    /**
     * @param activity    原始activity
     * @param reqCode    跳转的request code，为空时不等待结果
     */
    public static void launch(Activity activity, Integer reqCode, BankPayPo.Data data, String lifeTime) {
        Intent intent = new Intent(activity, UnionPayActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("life_time", lifeTime);
        // A null request code starts the screen without waiting for a result.
        if (reqCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, reqCode.intValue());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.activity_union_pay);
        // Must run before the views are filled, because mParameter supplies the link and the
        // amount.
        initDefault();

        mPayMoneyTv = (TextView) find(R.id.tv_pay_money);
        mPayMoneyTipTv = (TextView) find(R.id.tv_pay_money_tip);
        mPayFinish = (TextView) find(R.id.btn_pay_finish);
        mCopyAmount = (TextView) find(R.id.btn_copy_amount);
        mLink = (TextView) find(R.id.tv_pay_link);
        mLink.setText(mParameter.pay_link);
        mCopyLink = (TextView) find(R.id.btn_copy_link);
        mDemoImage = (ImageView) find(R.id.demo_image);

        mPayFinish.setOnClickListener(this::onClickPayFinish);
        mCopyAmount.setOnClickListener(this::onClickCopyAmount);
        mCopyLink.setOnClickListener(this::onClickCopyLink);

        findViewById(R.id.back_button).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        showPayMoney(mParameter.money);
        showInfo();
    }

    private void initDefault() {
        Intent intent = getIntent();
        if (intent != null) {
            mParameter = (BankPayPo.Data) intent.getSerializableExtra("data");
            mLifeTime = intent.getStringExtra("life_time");
        }
    }

    /**
     * 支付完成的点击事件
     */
    public void onClickPayFinish(View v) {
        // The answer arrives in requestPayStatusFinish, which dismisses this loading view.
        showLoadingView();
        //请求结果
        mPresenter.requestPayStatus(mParameter.orderId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void requestBankPayCheckFinish(boolean isSuccess, BankPayCheckPo checkPo) {
        // On failure only the loading view is closed and nothing is posted.
        if (!isSuccess) {
            dismissLoadingView();
            return;
        }
        // The first message targets the payment screen code and carries the check data wrapped in
        // UnionPaySuccess.
        EventBusData eventBusData = new EventBusData();
        eventBusData.addCode(EventBusData.CODE_PAYMENT_ACTIVITY);
        eventBusData.setLogicType("pay_call_back");
        eventBusData.setParameter(new UnionPaySuccess(checkPo.data));
        EventbusUtil.post(eventBusData);

        showToast("支付成功!");
        notifyRefreshData(checkPo);
        // The status is queried again so that a paid order moves on through
        // requestPayStatusFinish, which also closes the loading view still open here.
        mPresenter.requestPayStatus(mParameter.orderId);
    }

    private void notifyRefreshData(Object isParams) {
        EventBusData eventBusData = new EventBusData();
        // Targets the settlement screen, adds close codes for the order list and order detail
        // screens, and passes the check result as the parameter.
        eventBusData.addCode(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY);
        eventBusData.addCloseCode(EventBusData.CODE_ORDER_LIST_ACTIVITY);
        eventBusData.addCloseCode(EventBusData.CODE_ORDER_DETAIL_ACTIVITY);
        eventBusData.setLogicType("pay_call_back");
        eventBusData.setParameter(isParams);
        EventbusUtil.post(eventBusData);
    }

    @Override
    public void requestPayStatusFinish(boolean isSuccess, PayStatusPo.DataBean dataBean) {
        dismissLoadingView();
        if (!isSuccess) {
            return;
        }
        // Only status 1 moves on; any other value leaves the user on this screen.
        if (dataBean.payStatus == 1) {
            PaymentSuccessActivity.skip(this, null, "订单支付成功", dataBean);
            finish();
        }
    }

    /**
     * 复制支付金额的点击事件
     */
    public void onClickCopyAmount(View v) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the raw money string, without the currency mark shown on screen.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", mParameter.money));
        ToastUtils.showToastShort("已复制");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 复制网页支付链接
     */
    public void onClickCopyLink(View v) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", mParameter.pay_link));
        ToastUtils.showToastShort("复制链接成功，快使用pc端浏览器进行支付吧");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //初始化
    @Override
    protected UnionPayPresenter create_mvp_presenter() {
        return new UnionPayPresenter();
    }

    @Override
    protected UnionPayContract.View get_mvp_view() {
        return this;
    }

    /**
     * 初始化显示
     */
    private void showInfo() {
        try {
            // A null or unparsable life_time falls back to now, which the countdown treats as
            // already expired.
            countDownDate = simpleDateFormat.parse(mLifeTime);
        } catch (Exception e) {
            countDownDate = new Date();
        }
        showPayCountDownTip();
    }

    /**
     * 显示支付金额
     */
    private void showPayMoney(String payMoney) {
        // An empty or null amount is shown as 0.00.
        String money = TextUtils.isEmpty(payMoney) ? "0.00" : payMoney;
        String yuanMarkStr = getStr(R.string.module_pay_money_char);
        String tip = "应付" + "：";
        // The colour and bold spans start after the label. For example, the 3-character label, a
        // one-character mark and 12.50 give a span from 3 to 9.
        int start = tip.length();
        String payMoneyStr = tip + yuanMarkStr + money;
        int end = payMoneyStr.length();
        try {
            SpannableString spannableString = new SpannableString(payMoneyStr);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_EA5A5A)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mPayMoneyTv.setText(spannableString);
        } catch (Exception e) {
            // If styling throws, the same text is shown without styling.
            e.printStackTrace();
            mPayMoneyTv.setText(payMoneyStr);
        }
    }

    /**
     * 显示订单支付倒计时
     */
    private void showPayCountDownTip() {
        if (countDownDate == null) countDownDate = new Date();
        // Works in whole seconds; for example, 3725 seconds left gives 1时2分5秒.
        long timeL = countDownDate.getTime() / 1000;
        long currentL = System.currentTimeMillis() / 1000;
        long remainSecond = timeL - currentL;
        long lastSecond = remainSecond;
        // 已过期时按24小时显示，且不再继续倒计时
        if (remainSecond <= 0) {
            lastSecond = 24 * 60 * 60;
        }
        // In the expired case lastSecond is 86400, so the text reads 24时0分0秒.
        long hour = lastSecond / 3600;
        long minute = (lastSecond % 3600) / 60;
        long second = (lastSecond % 3600) % 60;
        if (hour > 0) {
            mPayMoneyTipTv.setText(hour + "时" + minute + "分" + second + "秒后订单将被取消，请尽快支付");
        } else if (minute > 0) {
            mPayMoneyTipTv.setText(minute + "分" + second + "秒后订单将被取消，请尽快支付");
        } else if (second > 0) {
            mPayMoneyTipTv.setText(second + "秒后订单将被取消，请尽快支付");
        } else {
            mPayMoneyTipTv.setText("");
        }
        // Rescheduling follows the real remaining time, not the displayed value, so an expired
        // order stops the ticks.
        if (remainSecond > 0) {
            mHandler.postDelayed(countDownRunnable, 1000);
        } else {
            mHandler.removeCallbacks(countDownRunnable);
        }
    }

    /**
     * Pads to two digits: 7 gives 07, 0 gives 00, and 12 stays 12.
     */
    private String parseNum(long time) {
        if (time == 0) {
            return "00";
        } else if (time < 10) {
            return "0" + time;
        } else {
            return time + "";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the runnable does not update views after the activity is
        // destroyed.
        mHandler.removeCallbacks(countDownRunnable);
    }

    /**
     * Created during construction on the main thread; countDownRunnable is posted to it.
     */
    private Handler mHandler = new Handler();
}
