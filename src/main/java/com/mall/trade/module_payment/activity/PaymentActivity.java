/*
 * Drives the order payment screen: it reads the order parameters passed in as JSON, asks the
 * presenter for balance and pay-password info, and builds the list of payment methods from the
 * flags in that answer. A tap on the pay button routes on the selected method id, either to a
 * pay-password dialog (balance alone or combined with another channel) or straight to a presenter
 * request for a third-party channel. Answers come back through the *Finish callbacks, which start
 * that channel's activity or SDK. Channel results return as EventBus messages handled in
 * onMessageEvent. onStart and the success paths ask for the pay status, which opens the success
 * screen once it reports paid.
 */
package com.mall.trade.module_payment.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.activity.AlipayActivity;
import com.mall.trade.config.Constants;
import com.mall.trade.entity.PayResult;
import com.mall.trade.entity.UnionPaySuccess;
import com.mall.trade.module_order.activitys.TransferAccountsGuideActivity;
import com.mall.trade.module_order.beans.TransferAccountsPayResult;
import com.mall.trade.module_order.dialog.NormalConfirmDialog;
import com.mall.trade.module_order.dialog.PayPwdInputDialog;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_order.vos.NormalConfirmDialogAttr;
import com.mall.trade.module_payment.adapter.PaymentTypeAdapter;
import com.mall.trade.module_payment.bean.PaymentActivityBean;
import com.mall.trade.module_payment.constracts.PaymentContract;
import com.mall.trade.module_payment.dialog.PayPasTipDialog;
import com.mall.trade.module_payment.dialog.PaymentBackDialog;
import com.mall.trade.module_payment.po.BalancePasswordTimesPo;
import com.mall.trade.module_payment.po.BankPayPo;
import com.mall.trade.module_payment.po.PayStatusPo;
import com.mall.trade.module_payment.po.WalletPartPayResp;
import com.mall.trade.module_payment.po.WalletPayPo;
import com.mall.trade.module_payment.presenter.PaymentPresenter;
import com.mall.trade.module_payment.vo.PaymentTypeVo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.SensorsDataUtils;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.WechatUtil;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sunfusheng.marqueeview.Utils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import core.PayImp;
import core.RequestEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付页
 */
public class PaymentActivity extends MvpBaseActivity<PaymentContract.View, PaymentPresenter> implements PaymentContract.View {

    /**
     * Value stored in mPayType for WeChat channels. confirmThirdPay switches on it to repeat the
     * third-party request after a combined payment fails.
     */
    private static final int WECHAT_PAY = 100;

    /**
     * mPayType value for Alipay channels, both the direct one and the ys_alipay one.
     */
    private static final int ALI_PAY = 101;

    /**
     * mPayType value for online banking. bank_transfer also sets it, so confirmThirdPay would send
     * a bank-pay request for that choice too.
     */
    private static final int UNION_PAY = 102;

    /**
     * Shows the amount due as "应付：" plus the currency sign and the money; it is filled by
     * showPayMoney.
     */
    private TextView mPayMoneyTv;

    /**
     * Holds the countdown text that showPayCountDownTip rewrites once a second.
     */
    private TextView mPayMoneyTipTv;

    /**
     * 弹框密码输入次数
     */
    private final int MAX_PAY_PWD_INPUT_NUM = 5;

    /**
     * The main pay button. Its text comes from getPayWayText, and the selection rules in
     * initRecyclerView enable or disable it.
     */
    private TextView tv_pay;
    /**
     * Order amount due, taken from order_pay_money. Together with accountBalance it decides
     * whether single or combined selection applies.
     */
    private double totalPrice = 0;
    /**
     * Root of the combined-payment panel. showCombineDialog makes it visible after the third-party
     * part of a balance-plus-channel payment does not succeed.
     */
    private View shadow_view;
    private TextView tv_balance;
    private TextView tv_third_pay_way;
    private TextView tv_third_pay_amount;
    private TextView confirm_button;
    // 是否已设置支付密码
    private boolean mIsSetPayPwd = false;
    private PayPwdInputDialog mPayPwdInputDialog;
    /**
     * The channel last chosen. It holds WECHAT_PAY, ALI_PAY, UNION_PAY or the literal 103 for
     * balance, and confirmThirdPay does nothing for 103.
     */
    private int mPayType;
    /**
     * Third-party pay payload and callback data, stored from the combined wallet-plus-WeChat or
     * wallet-plus-Alipay responses.
     */
    String third_pay_data;
    String third_call_back_data;
    /**
     * Money strings for the two parts of a combined payment, copied from the server answer so the
     * combined panel can show them if the channel step fails.
     */
    String balance_pay_money;
    String third_pay_money;
    /**
     * When true, the next onResume fetches the balance and password info again and clears the
     * flag. It is set before leaving for the password-reset or online-bank screens.
     */
    private boolean mIsToRefreshRequest = false;
    /**
     * Wallet balance from the last balance/password answer, also returned as the pay amount in
     * getPayAmount.
     */
    private double accountBalance = 0;
    private PaymentTypeAdapter mPaymentTypeAdapter;
    /**
     * Order parameters parsed from the "data" extra. initDefault guarantees it is never null
     * afterwards.
     */
    private PaymentActivityBean mParameter;
    /**
     * Parses life_time, the order expiry, into countDownDate.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private String mPayPwd;
    /**
     * Last balance/password data used to build the method list; its wechatMiniUrl is opened when
     * wechat_mini is paid directly.
     */
    private BalancePasswordTimesPo.DataBean mDataBean;

    /**
     * 跳转过来的
     */
    public static void skip(Activity activity, Integer code, PaymentActivityBean bean) {
        // Serializes the bean with fastjson under the "data" extra, which initDefault parses back.
        // A null code starts without a result; otherwise the caller gets onActivityResult with
        // that request code.
        Intent intent = new Intent(activity, PaymentActivity.class);
        if (bean != null) {
            intent.putExtra("data", JSON.toJSONString(bean));
        }
        if (code == null) {
            activity.startActivity(intent);
            return;
        }
        activity.startActivityForResult(intent, code);
    }

    /**
     * Same hand-off as the Activity overload, but always without a result, so any Context can
     * start the screen.
     */
    public static void skip(Context context, PaymentActivityBean bean) {
        Intent intent = new Intent(context, PaymentActivity.class);
        if (bean != null) {
            intent.putExtra("data", JSON.toJSONString(bean));
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: views and the adapter must exist before showInfo and
        // requestData, because the countdown and the balance answer both write into them.
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.activity_payment);
        // Registered here and unregistered in onDestroy so payment results posted over EventBus
        // reach onMessageEvent.
        EventbusUtil.register(this);
        initDefault();
        initTitleBar();
        initView();
        initRecyclerView();
        initClick();

        showInfo();
        requestData();
    }

    @Override
    protected PaymentPresenter create_mvp_presenter() {
        return new PaymentPresenter();
    }

    @Override
    protected PaymentContract.View get_mvp_view() {
        return this;
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // The loading view stays up until requestBalancePasswordTimesFinish hides it, on success
        // or failure.
        showLoadingView();
        // 查询余额及支付密码信息
        mPresenter.requestBalancePasswordTimes(mParameter.orderId);
    }

    /**
     * 获取默认值
     */
    private void initDefault() {
        // Missing or unparseable data falls through to an empty bean. Later code reads
        // mParameter.orderId and life_time without a null check, so it always needs an instance.
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("data");
            if (!TextUtils.isEmpty(data)) {
                try {
                    mParameter = JSON.parseObject(data, PaymentActivityBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (mParameter == null) {
            mParameter = new PaymentActivityBean();
        }
    }

    private void ysePay() {
    }

    private void initClick() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Only the pay button uses this listener. The selected id is matched either by
                // containment (balance) or by exact value (the other channels).
                if (R.id.tv_pay == id) {
                    String payTypeId = mPaymentTypeAdapter.getSelectId();
                    if (TextUtils.isEmpty(payTypeId)) {
                        showToast("请选择支付方式");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Any selected id containing balance_pay, alone or as part of a combination,
                    // needs the pay password first. Without a password set, the user is sent to
                    // set one instead of paying.
                    if (payTypeId.contains("balance_pay")) {
                        mPayType = 103;

                        if (mIsSetPayPwd) {
                            showPayPwdInputDialog();
                        } else {
                            showGoSetPwdDialog();
                        }
                    } else if ("ali_pay".equals(payTypeId)) {
                        showLoadingView();
                        mPayType = ALI_PAY;
                        mPresenter.requestAliPay();

                    } else if ("wx_pay".equals(payTypeId)) {
                        showLoadingView();
                        mPayType = WECHAT_PAY;
                        mPresenter.requestWxPay();
                    } else if ("union_pay".equals(payTypeId)) {
                        showLoadingView();
                        mPayType = UNION_PAY;
                        mPresenter.requestBankPay();
                    } else if ("bank_transfer".equals(payTypeId)) {
                        showLoadingView();
                        mPayType = UNION_PAY;
                        mPresenter.requestBankTransferPay(getPayOrderId());
                    } else if ("ys_alipay".equals(payTypeId)) {
                        showLoadingView();
                        mPayType = ALI_PAY;
                        mPresenter.requestYsAliPay();
                    } else if ("ys_wechat".equals(payTypeId)) {
                        showLoadingView();
                        mPayType = WECHAT_PAY;
                        mPresenter.requestYsWechat();
                    } else if ("wechat_mini".equals(payTypeId)) {
                        if (mDataBean != null) {
                            WechatUtil.openWechatApp(getContext(), mDataBean.wechatMiniUrl);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            /**
             * 去设置支付密码
             */
            private void showGoSetPwdDialog() {
                NormalConfirmDialogAttr attr = new NormalConfirmDialogAttr(R.mipmap.ic_circle_logo);
                attr.setMsg("您还未设置安全支付密码");
                attr.setLeftBtnText("暂不设置");
                attr.setRightBtnText("去设置");
                NormalConfirmDialog dialog = new NormalConfirmDialog();
                dialog.setAttr(attr);
                dialog.setOnClickListener(v1 -> {
                    if (R.id.tv_sure == v1.getId()) {

                        mIsToRefreshRequest = true;
                        openReSetPassword();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });
                dialog.show(getSupportFragmentManager(), null);
            }

            /**
             * 密码验证弹框
             */
            private void showPayPwdInputDialog() {
                // A new dialog is created on each tap, and the field keeps it so
                // requestVerifyPasswordFinish can dismiss it or report failed tries. The amount
                // shown is the smaller of balance and total: with balance 30 and total 100 it
                // shows "30.00".
                mPayPwdInputDialog = new PayPwdInputDialog();
                mPayPwdInputDialog.setMoney(formatAmount(accountBalance < totalPrice ? accountBalance : totalPrice));
                mPayPwdInputDialog.setCallback(new PayPwdInputDialog.Callback() {
                    @Override
                    public void callback(String pwd) {
                        // The password is kept in a field because the presenter reads it back
                        // through getPayPwd when verifying. The result comes back in
                        // requestVerifyPasswordFinish.
                        mPayPwd = pwd;
                        showLoadingDialog();
                        mPresenter.requestVerifyPassword();
                    }

                    @Override
                    public void resetPassword() {
                        openReSetPassword();
                    }
                });
                mPayPwdInputDialog.show(getSupportFragmentManager(), "pay_dialog");

            }

        };
        find(R.id.tv_pay).setOnClickListener(listener);
    }

    private void openReSetPassword() {
        // Launching here does not set mIsToRefreshRequest, unlike the path from
        // showGoSetPwdDialog.
        ResetPayPasActivity.launch(this);
    }

    private void initTitleBar() {
        ImageView iv_back = find(R.id.iv_back);
        TextView tv_title = find(R.id.tv_title);
        tv_title.setText("支付");
        iv_back.setOnClickListener(v -> {
            // The back arrow and the hardware back key both go through the same leave-confirmation
            // dialog.
            showPaymentBackDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView() {
        mPayMoneyTv = find(R.id.tv_pay_money);
        mPayMoneyTipTv = find(R.id.tv_pay_money_tip);
        tv_pay = find(R.id.tv_pay);
        shadow_view = find(R.id.shadow_view);
        tv_balance = find(R.id.tv_balance);
        tv_third_pay_way = find(R.id.tv_third_pay_way);
        tv_third_pay_amount = find(R.id.tv_third_pay_amount);
        confirm_button = find(R.id.confirm_button);
        // The confirm button in the combined panel repeats the third-party request for the channel
        // recorded in mPayType.
        confirm_button.setOnClickListener(view -> {
            confirmThirdPay();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initRecyclerView() {
        RecyclerView rvList = find(R.id.rv_list);
        //删除动画
        RecyclerViewHelper.closeDefaultAnimator(rvList);
        rvList.setLayoutManager(new LinearLayoutManager(self()));
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        //给cellType为0的item，设置10个缓存
        pool.setMaxRecycledViews(0, 10);
        rvList.setRecycledViewPool(pool);
        // Starts with no data; requestBalancePasswordTimesFinish fills it through replaceData.
        mPaymentTypeAdapter = new PaymentTypeAdapter(null);
        mPaymentTypeAdapter.setOnItemClickListener(new ItemClickListener<PaymentTypeVo>() {
            @Override
            public void onItemClick(String tag, int position, PaymentTypeVo data) {
                // Selection rules. When the balance cannot cover the order, balance may be
                // combined with one third-party method: choosing a channel drops any other channel
                // first, and tapping balance again removes it only if something else is also
                // selected. Example with balance 30 and total 100: {balance_pay} then wx_pay gives
                // {balance_pay, wx_pay}, then ali_pay gives {balance_pay, ali_pay}.
                if ("item".equals(tag)) {
                    String payTypeId = data.getPayTypeId();
                    Set<String> selectList = mPaymentTypeAdapter.getSelectList();
                    if (accountBalance < totalPrice) {
                        if (selectList.contains(payTypeId) && selectList.size() > 1 && payTypeId.equals("balance_pay")) {
                            selectList.remove(payTypeId);
                        } else {
                            if (!payTypeId.equals("balance_pay")) {
                                selectList.remove("wx_pay");
                                selectList.remove("ali_pay");
                                selectList.remove("union_pay");
                                selectList.remove("bank_transfer");
                                selectList.remove("ys_alipay");
                                selectList.remove("ys_wechat");
                                selectList.remove("wechat_mini");
                            }
                            selectList.add(payTypeId);
                        }
                        // Balance alone cannot pay an order it does not cover, so the button stays
                        // disabled while balance_pay is the only choice.
                        tv_pay.setEnabled(!(selectList.contains("balance_pay") && selectList.size() == 1));
                    } else {
                        // When the balance covers the order, the list acts as a single choice and
                        // any one method can pay.
                        selectList.clear();
                        selectList.add(payTypeId);
                        tv_pay.setEnabled(true);
                    }
                    tv_pay.setText(getPayWayText());
                }
            }

        });
        rvList.setAdapter(mPaymentTypeAdapter);
    }

    /**
     * Builds the button label from the current selection. Two or more choices show "组合支付" with the
     * full total. Balance alone shows min(balance, total). Each channel shows its name with the
     * total, e.g. total 100 gives "支付宝支付¥100.00". An empty selection gives an empty string.
     */
    private String getPayWayText() {
        StringBuilder builder = new StringBuilder();
        Set<String> selectList = mPaymentTypeAdapter.getSelectList();
        if (selectList.size() > 1) {
            builder.append("组合支付").append("¥").append(formatAmount(totalPrice));
        } else {
            if (selectList.contains("balance_pay")) {
                builder.append("余额支付").append("¥");
                builder.append(formatAmount(Math.min(accountBalance, totalPrice)));
            } else if (selectList.contains("ali_pay")) {
                builder.append("支付宝支付").append("¥").append(formatAmount(totalPrice));
            } else if (selectList.contains("wx_pay")) {
                builder.append("微信支付").append("¥").append(formatAmount(totalPrice));
            } else if (selectList.contains("union_pay")) {
                builder.append("网银支付").append("¥").append(formatAmount(totalPrice));
            } else if (selectList.contains("bank_transfer")) {
                builder.append("银行转账").append("¥").append(formatAmount(totalPrice));
            } else if (selectList.contains("ys_alipay")) {
                builder.append("支付宝支付").append("¥").append(formatAmount(totalPrice));
            } else if (selectList.contains("wechat_mini")) {
                builder.append("微信支付").append("¥").append(formatAmount(totalPrice));
            } else if (selectList.contains("ys_wechat")) {
                builder.append("微信支付").append("¥").append(formatAmount(totalPrice));
            }
        }
        return builder.toString();
    }

    /**
     * Formats to two decimals, e.g. 12.5 becomes "12.50". A formatting failure yields an empty
     * string rather than an exception.
     */
    private String formatAmount(double amount) {
        String formatAmount = "";
        try {
            formatAmount = String.format(Locale.CHINA, "%.2f", amount);
        } catch (Exception ignored) {
        }
        return formatAmount;
    }

    /**
     * An unparseable or missing life_time falls back to now. The countdown then takes its
     * no-time-left path, showing 24 hours once and not ticking.
     */
    private void showInfo() {
        try {
            countDownDate = simpleDateFormat.parse(mParameter.life_time);
        } catch (Exception e) {
            countDownDate = new Date();
        }
        showPayCountDownTip();
    }

    /**
     * 展示支付金额
     *
     * @param money 支付金额
     */
    private void showPayMoney(String money) {
        // Empty money shows "0.00". The span indexes cover the currency sign and the amount,
        // starting right after "应付：", which is index 3.
        money = TextUtils.isEmpty(money) ? "0.00" : money;
        String payMoney = getStr(R.string.module_pay_money_char) + money;
        String str = "应付" + "：";
        int startPosition = str.length();
        int endPosition = str.length() + payMoney.length();
        str = str + payMoney;
        try {
            SpannableString spannable = new SpannableString(str);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(self(), R.color.red_EA5A5A)), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mPayMoneyTv.setText(spannable);
        } catch (Exception e) {
            e.printStackTrace();
            mPayMoneyTv.setText(str);
        }
    }

    private Date countDownDate = null;

    /**
     * 展示支付倒计时tip
     */
    private void showPayCountDownTip() {
        // Works in whole seconds. A diff of 3725 s splits into 1 hour, 2 minutes and 5 seconds and
        // shows "1时2分5秒后…"; with under an hour left the hour part is left out.
        long time = countDownDate.getTime() / 1000;
        long diffTime = time - System.currentTimeMillis() / 1000;
        long i = diffTime;
        // Expired or unknown deadlines show a fixed 24-hour text instead of a negative time.
        // diffTime stays non-positive, so no further tick is posted.
        if (i <= 0) {
            i = 24 * 60 * 60;
        }
        long hour = i / 3600;
        i = i % 3600;
        long minute = i / 60;
        long second = i % 60;
        if (hour > 0) {
            mPayMoneyTipTv.setText(hour + "时" + minute + "分" + second + "秒后订单将被取消，请尽快支付");
        } else if (minute > 0) {
            mPayMoneyTipTv.setText(minute + "分" + second + "秒后订单将被取消，请尽快支付");
        } else if (second > 0) {
            mPayMoneyTipTv.setText(second + "秒后订单将被取消，请尽快支付");
        } else {
            mPayMoneyTipTv.setText("");
        }
        // Re-posting itself each second is what drives the countdown. onDestroy removes the
        // pending runnable so it stops with the screen.
        if (diffTime > 0) {
            mHandler.postDelayed(countDownRunnable, 1000);
        } else {
            mHandler.removeCallbacks(countDownRunnable);
        }
    }

    Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            showPayCountDownTip();
        }
    };
    private final Handler mHandler = new Handler();

    /**
     * Pads a number to two digits, e.g. 7 becomes "07", 0 becomes "00", and 12 stays "12".
     */
    private String parseNum(long num) {
        if (num == 0) {
            return "00";
        } else if (num < 10) {
            return "0" + num;
        }
        return num + "";
    }

    private List<PaymentTypeVo> genPayTypeList(BalancePasswordTimesPo.DataBean dataBean) {
        return genPayTypeListNormal(dataBean);
    }

    /**
     * 正常支付场景的支付方式列表
     */
    private List<PaymentTypeVo> genPayTypeListNormal(BalancePasswordTimesPo.DataBean data) {
        // A null answer is replaced by a fresh DataBean so the flag checks below can run. The data
        // is stored in mDataBean, which the wechat_mini button reads.
        if (data == null) {
            data = new BalancePasswordTimesPo.DataBean();
        }
        mDataBean = data;
        double balance = data.balance;
        List<PaymentTypeVo> list = new ArrayList<>();
        // The balance item is only offered when the balance is positive. Otherwise a leftover
        // balance_pay selection is removed and the button label is rebuilt, so the screen never
        // pays from an empty wallet.
        if (balance > 0) {
            PaymentTypeVo vo = new PaymentTypeVo(R.mipmap.ic_pay_balance, "余额支付");
            vo.setPayTypeId("balance_pay");
            vo.setPayTypeDesc("(包括赏金+余额：¥" + balance + ")");
            list.add(vo);
        } else {
            if (mPaymentTypeAdapter.getSelectList().contains("balance_pay")) {
                mPaymentTypeAdapter.getSelectList().remove("balance_pay");
                tv_pay.setText(getPayWayText());
            }
        }
        //按照配置填充支付类型
        if (data.isShowAlipay == 1) {
            PaymentTypeVo vo = new PaymentTypeVo(R.mipmap.ic_pay_alipay, "支付宝支付");
            vo.setPayTypeId("ali_pay");
            vo.setPayTypeDesc("支持使用花呗");
            list.add(vo);
        }
        if (data.isShowWechat == 1) {
            PaymentTypeVo vo = new PaymentTypeVo(R.mipmap.ic_pay_wx, "微信支付");
            vo.setPayTypeId("wx_pay");
            vo.setPayTypeDesc("支持绑定银行卡/信用卡支付");
            list.add(vo);
        }
        if (data.isShowInternetBank == 1) {
            PaymentTypeVo vo = new PaymentTypeVo(R.mipmap.ic_pay_union, "网银支付");
            vo.setPayTypeId("union_pay");
            vo.setPayTypeDesc("在线对公转账，只支持PC端，请获取支付链接在PC端打开网页完成支付。");
            list.add(vo);
        }
        if (data.isShowBankTransfer == 1) {
            PaymentTypeVo vo = new PaymentTypeVo(R.mipmap.ic_pay_bank_transfer, "银行转账");
            vo.setPayTypeId("bank_transfer");
            vo.setPayTypeDesc("支持大额转账，填入汇款识别码后系统自动进行对账");
            list.add(vo);
        }
        if (data.isShowYsAlipay == 1) {
            PaymentTypeVo vo = new PaymentTypeVo(R.mipmap.ic_pay_alipay, "支付宝支付");
            vo.setPayTypeId("ys_alipay");
            vo.setPayTypeDesc("支持绑定银行卡/信用卡支付");
            list.add(vo);
        }
        if (data.isShowYsWechat == 1) {
            PaymentTypeVo vo = new PaymentTypeVo(R.mipmap.ic_pay_wx, "微信支付");
            vo.setPayTypeId("wechat_mini");
            vo.setPayTypeDesc("支持绑定银行卡/信用卡支付");
            list.add(vo);
        }
        if (data.isShowWechatMiniPay == 1) {
            PaymentTypeVo vo = new PaymentTypeVo(R.mipmap.ic_pay_wx, "微信支付");
            vo.setPayTypeId("wechat_mini");
            vo.setPayTypeDesc("支持绑定银行卡/信用卡支付");
            list.add(vo);
        }
        return list;
    }

    private void notifyRefreshData(Object obj) {
        // Tells the order settlement screen about the payment with logic type "pay_call_back", and
        // asks the order list and order detail screens to close.
        EventBusData eventBusData = new EventBusData();
        eventBusData.addCode(EventBusData.CODE_ORDER_SETTLEMENT_ACTIVITY);
        eventBusData.addCloseCode(EventBusData.CODE_ORDER_LIST_ACTIVITY);
        eventBusData.addCloseCode(EventBusData.CODE_ORDER_DETAIL_ACTIVITY);
        eventBusData.setLogicType("pay_call_back");
        eventBusData.setParameter(obj);
        EventbusUtil.post(eventBusData);
    }

    private void showPaymentBackDialog() {
        PaymentBackDialog dialog = new PaymentBackDialog();
        // The dialog gets life_time to show the time left. Only its cancel button (tv_cancel) ends
        // the screen; any other button just dismisses.
        dialog.setHour(mParameter.life_time);
        dialog.setOnClickListener(v -> {
            if (R.id.tv_cancel == v.getId()) {
                showToast("用户取消了支付!");
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show(getSupportFragmentManager(), null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so the handler does not keep calling into a destroyed activity, then
        // unregisters from EventBus.
        mHandler.removeCallbacks(countDownRunnable);
        EventbusUtil.unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible again, e.g. after returning from a channel's
        // app or activity. If the server already reports the order paid, requestPayStatusFinish
        // moves on to the success screen.
        mPresenter.requestPayStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the request so the refresh runs only once per return.
        if (mIsToRefreshRequest) {
            mIsToRefreshRequest = false;
            mPresenter.requestBalancePasswordTimes(mParameter.orderId);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to the leave-confirmation dialog rather than closing
        // the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showPaymentBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusData eventBusData) {
        // A close request for this screen wins over any payment data carried in the same message.
        if (eventBusData.isNeedClose(EventBusData.CODE_PAYMENT_ACTIVITY)) {
            finish();
            return;
        }
        if (eventBusData.isHaveCode(EventBusData.CODE_PAYMENT_ACTIVITY)) {
            if ("pay_call_back".equals(eventBusData.getLogicType())) {
                Object obj = eventBusData.getParameter();
                if (obj != null) {
                    // WeChat results arrive as BaseResp. Code 0 reports the order, notifies the
                    // other screens and asks for the pay status; other codes show a message.
                    if (obj instanceof BaseResp) {
                        try {
                            mPayType = WECHAT_PAY;
                            BaseResp baseResp = (BaseResp) obj;
                            int errCode = baseResp.errCode;
                            if (errCode == 0) {
                                showToast("支付成功!");
                                SensorsDataUtils.reportPayOrder(mParameter.getSubOrderIds());
                                notifyRefreshData(baseResp);
                                mPresenter.requestPayStatus();
                            } else {
                                if (errCode == -2) {
                                    showToast("您已取消支付");
                                } else if (errCode == -1) {
                                    showToast("支付失败!");
                                } else {
                                    ToastUtils.showToastShortError("支付出现未知错误!");
                                }
                                // If balance was part of the selection, the third-party part did
                                // not go through, so the combined panel is shown with the money
                                // split stored earlier by requestWalletWechatPayFinish.
                                if (mPaymentTypeAdapter.getSelectList().contains("balance_pay")) {
                                    mPayType = WECHAT_PAY;
                                    showCombineDialog(balance_pay_money, "微信支付", third_pay_money);
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showToastShortError("处理支付结果异常!");
                        }
                    } else if (obj instanceof PayResult) {
                        try {
                            mPayType = ALI_PAY;
                            PayResult payResult = ((PayResult) obj);
                            String result = payResult.getResult();
                            String resultStatus = payResult.getResultStatus();
                            if ("9000".equals(resultStatus) || "4001".equals(resultStatus)) {
                                showToast("支付成功!");
                                SensorsDataUtils.reportPayOrder(mParameter.getSubOrderIds());
                                notifyRefreshData(result);
                                mPresenter.requestPayStatus();
                            } else {
                                if ("8000".equals(resultStatus)) {
                                    showToast("支付结果确认中!");
                                } else if ("6001".equals(resultStatus)) {
                                    showToast("您已取消支付");
                                } else {
                                    ToastUtils.showToastShortError("支付失败!");
                                }
                                if (mPaymentTypeAdapter.getSelectList().contains("balance_pay")) {
                                    mPayType = ALI_PAY;
                                    showCombineDialog(balance_pay_money, "支付宝支付", third_pay_money);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToastShortError("处理支付结果异常!");
                        }
                    } else if (obj instanceof UnionPaySuccess) {
                        SensorsDataUtils.reportPayOrder(mParameter.getSubOrderIds());
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Shows the combined panel with values exactly as received, e.g. balance "30.00" and amount
     * "70.00" show "¥30.00" and a button label "微信支付¥70.00".
     */
    private void showCombineDialog(String balance, String payWay, String payAmount) {
        shadow_view.setVisibility(View.VISIBLE);
        tv_balance.setText("¥" + balance);
        tv_third_pay_way.setText(payWay + "：");
        tv_third_pay_amount.setText("¥" + payAmount);
        confirm_button.setText(payWay + "¥" + payAmount);
    }

    /**
     * Repeats only the third-party step for mPayType. Values other than the three channel
     * constants send no request, though the loading view is still shown.
     */
    private void confirmThirdPay() {
        showLoadingView();
        switch (mPayType) {
            case WECHAT_PAY:
                mPresenter.requestWxPay();
                break;
            case ALI_PAY:
                mPresenter.requestAliPay();
                break;
            case UNION_PAY:
                mPresenter.requestBankPay();
                break;
        }
    }

    /**
     * Used after password lockout or a result from request 6001: it clears the selection, disables
     * the button with the "去支付" label, and reloads the balance and method list.
     */
    private void resetWhenPayPasVerifyFail() {
        mPaymentTypeAdapter.clearState();
        tv_pay.setText("去支付");
        tv_pay.setEnabled(false);
        requestData();
    }


    @Override
    public void dismissLoading() {
        dismissLoadingView();
    }

    @Override
    public String getPayOrderId() {
        return mParameter.orderId;
    }

    @Override
    public String getPayPwd() {
        return mPayPwd;
    }

    /**
     * Returns the wallet balance as Java's double text, e.g. 30.0 becomes "30.0", not a
     * two-decimal string.
     */
    @Override
    public String getPayAmount() {
        return String.valueOf(accountBalance);
    }

    @Override
    public void requestBalancePasswordTimesFinish(boolean isSuccess, BalancePasswordTimesPo.DataBean data) {
        dismissLoadingView();
        // On failure the list is built from an empty DataBean, and totals, balance and the
        // password flag keep their earlier values.
        if (!isSuccess) {
            // 如果失败，使用默认值
            mPaymentTypeAdapter.replaceData(genPayTypeList(null));
            return;
        }
        // Totals and balance must be stored before genPayTypeList runs, because the later
        // selection rules and labels compare accountBalance with totalPrice.
        showPayMoney(formatAmount(data.order_pay_money));
        totalPrice = data.order_pay_money;
        accountBalance = data.balance;
        int isExistPassword = data.isExistPassword;
        int passwordTimes = data.passwordTimes;
        mIsSetPayPwd = isExistPassword == 1;
        mPaymentTypeAdapter.replaceData(genPayTypeList(data));
        showTopTip(data);
    }

    private void showTopTip(BalancePasswordTimesPo.DataBean data) {
        // Hidden when there is no tip text. Without placeholders the text is shown as is.
        if (TextUtils.isEmpty(data.reaNameAuthTip)) {
            findViewById(R.id.fl_top_tip).setVisibility(View.GONE);
            return;
        }
        findViewById(R.id.fl_top_tip).setVisibility(View.VISIBLE);
        TextView tv_top_tip = (TextView) findViewById(R.id.tv_top_tip);
        StringBuilder builder = new StringBuilder();
        if (Utils.isEmpty(data.placeholder)) {
            tv_top_tip.setText(data.reaNameAuthTip);
        } else {
            // Each "#" in the tip marks where the next placeholder goes, and those inserted pieces
            // are colored and bolded. Example: "完成#认证后可#支付" with ["实名","余额"] builds
            // "完成实名认证后可余额支付", with spans at [2,4) and [8,10).
            String[] content = data.reaNameAuthTip.split("#");
            List<Integer> startIndexList = new ArrayList<>();
            if (content.length > 1) {
                for (int i = 0; i < content.length; i++) {
                    builder.append(content[i]);
                    if (i < content.length - 1) {
                        startIndexList.add(builder.length());
                        if (getItemByIndex(data.placeholder, i) != null) {
                            builder.append(data.placeholder.get(i));
                        }
                    }
                }
                // Styling is applied only when the number of "#" gaps matches the placeholder
                // count. Otherwise the raw tip is shown. A trailing "#" is dropped by split, which
                // yields one gap fewer.
                if (startIndexList.size() == data.placeholder.size()) {
                    SpannableString spannableString = new SpannableString(builder.toString());
                    for (int i = 0; i < startIndexList.size(); i++) {
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(self(), R.color.red_EA5A5A)),
                                startIndexList.get(i), startIndexList.get(i) + data.placeholder.get(i).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                                startIndexList.get(i), startIndexList.get(i) + data.placeholder.get(i).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    tv_top_tip.setText(spannableString);
                } else {
                    tv_top_tip.setText(data.reaNameAuthTip);
                }
            } else {
                tv_top_tip.setText(data.reaNameAuthTip);
            }
        }
    }

    /**
     * Bounds-checked get: returns null for a negative index or one past the end instead of
     * throwing.
     */
    public String getItemByIndex(List<String> list, int index) {
        if (index >= 0 && index < list.size()) {
            return list.get(index);
        }
        return null;
    }

    @Override
    public void requestAliPayFinish(boolean isSuccess, String data) {
        dismissLoadingView();
        if (!isSuccess) {
            return;
        }
        try {
            Intent intent = new Intent(this, AlipayActivity.class);
            // The answer must carry "pay_data" and "call_back_data". A missing key throws
            // JSONException, which is only logged, and no Alipay screen opens.
            JSONObject jsonObject = new JSONObject(data);
            intent.putExtra("data", jsonObject.getString("pay_data"));
            intent.putExtra("call_back_data", jsonObject.getString("call_back_data"));
            startActivity(intent);
        } catch (JSONException e) {
            Log.e("requestAliPayFinish", e.getMessage());
        }

    }

    @Override
    public void requestYsAliPayFinish(boolean isSuccess, String data) {
        dismissLoadingView();
        if (!isSuccess) {
            return;
        }

        // The ys Alipay path hands the fields from pay_data straight to the PayImp SDK with
        // channel "ali_web", not to AlipayActivity.
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(data);
        com.alibaba.fastjson.JSONObject payData = jsonObject.getJSONObject("pay_data");
        PayImp.pay(this, new RequestEntity.Builder()
                .setChannel("ali_web")
                .setPayInfo(payData.getString("pay_info"))
                .setOutTradeNo(payData.getString("out_trade_no"))
                .setTradeNo(payData.getString("trade_no")).build());

    }

    @Override
    public void requestWxPayFinish(boolean isSuccess, String data) {
        dismissLoadingView();
        if (!isSuccess) {
            return;
        }
        try {
            // Besides starting WeCatPayActivity with pay and callback data, this writes pay_data's
            // appid into the shared Constants.APP_ID. Any failure is logged and nothing starts.
            Intent intent = new Intent(this, WeCatPayActivity.class);
            JSONObject jsonObject = new JSONObject(data);
            String payData = jsonObject.getString("pay_data");
            intent.putExtra("data", payData);
            intent.putExtra("call_back_data", jsonObject.getString("call_back_data"));
            payData = new JSONObject(payData).getString("appid");
            Constants.APP_ID = payData;
            startActivity(intent);
        } catch (Exception e) {
            Log.e("requestWxPayFinish", e.getMessage());
        }
    }

    @Override
    public void requestYsWechatFinish(boolean isSuccess, String data) {
        dismissLoadingView();
        if (!isSuccess) {
            return;
        }
        try {
            // Same steps as requestWxPayFinish, including overwriting Constants.APP_ID, for the ys
            // WeChat channel.
            Intent intent = new Intent(this, WeCatPayActivity.class);
            JSONObject jsonObject = new JSONObject(data);
            String payData = jsonObject.getString("pay_data");
            intent.putExtra("data", payData);
            intent.putExtra("call_back_data", jsonObject.getString("call_back_data"));
            payData = new JSONObject(payData).getString("appid");
            Constants.APP_ID = payData;
            startActivity(intent);
        } catch (Exception e) {
            Log.e("requestYsWechatFinish", e.getMessage());
        }
    }

    @Override
    public void requestBankPayFinish(boolean isSuccess, BankPayPo.Data data) {
        dismissLoadingView();
        if (!isSuccess) {
            return;
        }
        // The refresh flag makes onResume reload balances after the online-bank screen. The order
        // id is copied into the response so that screen knows which order it pays.
        mIsToRefreshRequest = true;
        data.orderId = mParameter.orderId;
        UnionPayActivity.launch(this, 0, data, mParameter.life_time);
    }

    @Override
    public void requestVerifyPasswordFinish(boolean isSuccess, String msg, int passwordTimes) {
        hideLoadingDialog();
        if (isSuccess) {
            if (mPayPwdInputDialog != null) {
                mPayPwdInputDialog.dismiss();
            }
            // The route depends on what the selected id contains. Exactly "balance_pay" pays fully
            // from the wallet; each combination first pays the wallet part, and its finish
            // callback then starts the third-party part.
            String payWay = mPaymentTypeAdapter.getSelectId();
            if (payWay.equals("balance_pay")) {
                mPresenter.requestWalletPay();
            } else if (payWay.contains("balance_pay") && payWay.contains("wx_pay")) {
                showLoadingView();
                mPresenter.requestWalletWechatPay();
            } else if (payWay.contains("balance_pay") && payWay.contains("ali_pay")) {
                showLoadingView();
                mPresenter.requestWalletAliPay();
            } else if (payWay.contains("balance_pay") && payWay.contains("union_pay")) {
                showLoadingView();
                mPresenter.requestWalletBankPay();
            } else if (payWay.contains("balance_pay") && payWay.contains("bank_transfer")) {
                showLoadingView();
                mPresenter.requestWalletBankTransferPay();
            } else if (payWay.contains("balance_pay") && payWay.contains("ys_alipay")) {
                showLoadingView();
                mPresenter.requestWalletPartPay("ys_alipay");
            } else if (payWay.contains("balance_pay") && payWay.contains("wechat_mini")) {
                showLoadingView();
                mPresenter.requestWalletPartPay("wechat_mini");
            } else if (payWay.contains("balance_pay") && payWay.contains("ys_wechat")) {
                showLoadingView();
                mPresenter.requestWalletPartPay("ys_wechat");
            }

        } else {
            ToastUtils.showToastShortError(msg);
            // A negative count closes the dialog without a retry count. Otherwise the tries left
            // are 5 minus the used count: 2 used leaves 3, while 5 used leaves 0, which opens the
            // tip dialog whose action resets the screen.
            if (passwordTimes < 0) {
                mPayPwdInputDialog.dismiss();
                return;
            }
            int retryTimes = MAX_PAY_PWD_INPUT_NUM - passwordTimes;
            if (retryTimes > 0) {
                if (mPayPwdInputDialog != null) {
                    mPayPwdInputDialog.pasVerifyFail(retryTimes);
                }
            } else {
                if (mPayPwdInputDialog != null) {
                    mPayPwdInputDialog.dismiss();
                }
                PayPasTipDialog tipDialog = new PayPasTipDialog();
                tipDialog.setMessage(msg);
                tipDialog.setListener(this::resetWhenPayPasVerifyFail);
                tipDialog.show(getSupportFragmentManager(), "pay_pas_tip_dialog");
            }

        }
    }

    @Override
    public void requestWalletPayFinish(boolean isSuccess, WalletPayPo.DataBean data) {
        // Full wallet payment: on success the order is reported, other screens are notified with
        // no parameter, and the pay status query leads to the success screen.
        dismissLoadingView();
        if (!isSuccess) {
            showToast("支付失败!");
            return;
        }
        showToast("支付成功");
        SensorsDataUtils.reportPayOrder(mParameter.getSubOrderIds());
        notifyRefreshData(null);
        mPresenter.requestPayStatus();
    }

    @Override
    public void requestBankTransferPayFinish(boolean isSuccess, TransferAccountsPayResult result) {
        // Opens the transfer guide with the remittance code from the result.
        TransferAccountsGuideActivity.launchActivity(this, result.data.remit_code, null);
    }

    @Override
    public void requestWalletWechatPayFinish(boolean isSuccess, String payData) {
        dismissLoadingView();
        // A failed wallet step reloads balances and methods, and keeps the loading view up until
        // that answer arrives.
        if (!isSuccess) {
            showLoadingView();
            mPresenter.requestBalancePasswordTimes(mParameter.orderId);
            return;
        }
        if (TextUtils.isEmpty(payData)) {
            ToastUtils.showToastShortError("支付失败");
            return;
        }
        try {
            Intent intent = new Intent(this, WeCatPayActivity.class);
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(payData);
            String payInfo = jsonObject.getString("pay_data");
            com.alibaba.fastjson.JSONObject thirdData = com.alibaba.fastjson.JSONObject.parseObject(payInfo);
            // Payload, callback data and the balance/third-party money split are stored so
            // onMessageEvent can show the combined panel if the WeChat step fails.
            // Constants.APP_ID is set from pay_data's appid before starting.
            third_pay_data = payInfo;
            third_call_back_data = jsonObject.getString("call_back_data");
            intent.putExtra("data", payInfo);
            intent.putExtra("call_back_data", third_call_back_data);
            Constants.APP_ID = thirdData.getString("appid");
            balance_pay_money = jsonObject.getString("balance_pay_money");
            third_pay_money = jsonObject.getString("third_pay_money");
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToastShortError("支付失败!");
        }
    }

    @Override
    public void requestWalletAliPayFinish(boolean isSuccess, String payData) {
        dismissLoadingView();
        if (!isSuccess) {
            showLoadingView();
            mPresenter.requestBalancePasswordTimes(mParameter.orderId);
            return;
        }
        if (TextUtils.isEmpty(payData)) {
            ToastUtils.showToastShortError("支付失败");
            return;
        }
        try {
            Intent intent = new Intent(this, AlipayActivity.class);
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(payData);
            String payInfo = jsonObject.getString("pay_data");
            // Same storage as the WeChat variant so a failed Alipay step can show the combined
            // panel. No app id is set on this path.
            third_pay_data = payInfo;
            third_call_back_data = jsonObject.getString("call_back_data");
            intent.putExtra("data", third_pay_data);
            intent.putExtra("call_back_data", third_call_back_data);
            balance_pay_money = jsonObject.getString("balance_pay_money");
            third_pay_money = jsonObject.getString("third_pay_money");
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToastShortError("支付失败!");
        }
    }

    @Override
    public void requestWalletPartPayFinish(boolean isSuccess, String payType, WalletPartPayResp.DataBean data) {
        dismissLoadingView();
        // Balances are reloaded whatever the outcome, since the wallet part may already be taken.
        mPresenter.requestBalancePasswordTimes(mParameter.orderId);
        if (!isSuccess) {
            return;
        }
        if (data != null) {
            // The returned pay_order_id replaces the order id, so the third-party request started
            // here and later getPayOrderId calls use the new id.
            mParameter.orderId = data.pay_order_id;

            if ("ys_alipay".equals(payType)) {
                showLoadingView();
                mPayType = ALI_PAY;
                mPresenter.requestYsAliPay();
            } else if ("ys_wechat".equals(payType)) {
                showLoadingView();
                mPayType = WECHAT_PAY;
                mPresenter.requestYsWechat();
            } else if ("wechat_mini".equals(payType)) {
                // The mini-program URL comes from this response, not from mDataBean as in the
                // direct wechat_mini button.
                WechatUtil.openWechatApp(getContext(), data.wechat_mini_url);
            }
        }
    }

    @Override
    public void requestWalletBankPayFinish(boolean isSuccess, String payData) {
        dismissLoadingView();
        if (!isSuccess) {
            showLoadingView();
            mPresenter.requestBalancePasswordTimes(mParameter.orderId);
            return;
        }
        if (TextUtils.isEmpty(payData)) {
            ToastUtils.showToastShortError("支付失败");
            return;
        }
        // After the wallet part, the online-bank request runs. requestBankPayFinish then opens the
        // bank screen.
        showLoadingView();
        mPresenter.requestBankPay();
    }

    @Override
    public void requestWalletBankTransferPayFinish(boolean isSuccess, String payData) {
        dismissLoadingView();
        if (!isSuccess) {
            showLoadingView();
            mPresenter.requestBalancePasswordTimes(mParameter.orderId);
            return;
        }
        if (TextUtils.isEmpty(payData)) {
            ToastUtils.showToastShortError("支付失败");
            return;
        }
        // The transfer request uses the current order id, and its answer goes to
        // requestBankTransferPayFinish.
        mPresenter.requestBankTransferPay(mParameter.orderId);
    }

    /**
     * 支付状态查询支付结果
     */
    @Override
    public void requestPayStatusFinish(boolean isSuccess, PayStatusPo.DataBean data) {
        dismissLoadingView();
        if (!isSuccess) {
            return;
        }
        // Only payStatus 1 moves on to the success screen and closes this one. Any other status
        // leaves the screen open for another try.
        if (data.payStatus == 1) {
            PaymentSuccessActivity.skip(self(), null, "订单支付成功", data);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6001 with RESULT_OK resets the selection and reloads balances.
        if (6001 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                resetWhenPayPasVerifyFail();
            }
        }
    }

    private PaymentActivity self() {
        return this;
    }
}
