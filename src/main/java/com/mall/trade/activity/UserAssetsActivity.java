/*
 * Shows the user's asset summary (wallet balance, coupons, coins and VIP cards) and opens a detail
 * screen for each entry. The launch extras give an initial coupon count, whether the brand coin
 * entry is shown and a grade id. onCreate reads the extras, binds the views and then requests
 * GET_USER_ASSETS under a cancelable progress dialog, whose successful response replaces the
 * displayed values. Saved account data, when present, hides the coupon entry for accounts whose
 * is_main is not 1.
 */
package com.mall.trade.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.mod_coupon.activity.NewUserCouponListActivity;
import com.mall.trade.module_personal_center.rq_result.UserAccountResult;
import com.mall.trade.module_personal_center.rq_result.UserAssetResp;
import com.mall.trade.module_personal_center.ui.ac.wallet.UserWalletActivity;
import com.mall.trade.module_vip_member.ui.BrandCoinActivity;
import com.mall.trade.module_vip_member.ui.TaCoinDetailActivity;
import com.mall.trade.module_vip_member.ui.VipCardListActivity;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.EPNetUtils;
import com.mall.trade.util.net_util.NetParams;
import com.mall.trade.widget.ProgressDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

//资产管理
public class UserAssetsActivity extends BaseActivity implements View.OnClickListener {

    private TextView txBalance;
    private TextView txCoupon;
    private TextView tv_coin, tv_brand_coin, tv_vip_card_num;

    private String couponNum;
    private boolean isMain;
    private boolean openBrandMoney;

    private View ta_coin_button;
    private View brand_coin_button;
    private View vip_card_button;
    private View couponBtn;
    private String mGradeId;


    /**
     * The Activity overload puts no gradeId extra, so the brand coin screen then receives a null
     * grade id.
     */
    public static final void launchActivity(Activity activity, String couponNum, int brandvipcardNum, boolean isMain, boolean openBrandMoney) {
        Intent intent = new Intent(activity, UserAssetsActivity.class);
        intent.putExtra("coupon_num", couponNum);
        intent.putExtra("vip_card_num", brandvipcardNum);
        intent.putExtra("is_main", isMain);
        intent.putExtra("open_brand_money", openBrandMoney);
        activity.startActivity(intent);
    }


    public static final void launchActivity(Context context, String couponNum, int brandvipcardNum, boolean isMain, boolean openBrandMoney, String gradeId) {
        Intent intent = new Intent(context, UserAssetsActivity.class);
        intent.putExtra("coupon_num", couponNum);
        intent.putExtra("vip_card_num", brandvipcardNum);
        intent.putExtra("is_main", isMain);
        intent.putExtra("open_brand_money", openBrandMoney);
        intent.putExtra("gradeId", gradeId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_assets);
        transparentStatusBar();
        switchStatusColor(true);
        // The order matters: the extras must be read and the views bound before initData, because
        // initData writes couponNum and openBrandMoney into those views.
        handleIntentData();
        initView();
        initData();

        // The coupon entry is hidden only when the cached account JSON parses with data and
        // is_main is not 1. Missing or empty data leaves it visible.
        String myData = SharePrefenceUtil.defaultCenter().getValueForKey("mydatas");
        if (TextUtils.isEmpty(myData))
            return;

        UserAccountResult accountResult = JSON.parseObject(myData, UserAccountResult.class);
        if (accountResult == null
                || accountResult.data == null)
            return;

        if (accountResult.data.is_main != 1) {
            couponBtn.setVisibility(View.GONE);
        }
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        couponNum = intent.getStringExtra("coupon_num");
        // Both flags default to false, so without the extra the brand coin entry stays hidden.
        isMain = intent.getBooleanExtra("is_main", false);
        openBrandMoney = intent.getBooleanExtra("open_brand_money", false);
        mGradeId = intent.getStringExtra("gradeId");
    }

    private void initView() {
        initTitleBar("我的资产");
        txBalance = findViewById(R.id.txBalance);
        txCoupon = findViewById(R.id.txCoupon);
        couponBtn = findViewById(R.id.couponBtn);
        tv_coin = findViewById(R.id.tv_coin);
        tv_brand_coin = findViewById(R.id.tv_brand_coin);
        tv_vip_card_num = findViewById(R.id.tv_vip_card_num);
        vip_card_button = findViewById(R.id.vip_card_button);
        brand_coin_button = findViewById(R.id.brand_coin_button);
        ta_coin_button = findViewById(R.id.ta_coin_button);
        vip_card_button.setOnClickListener(this);

        findViewById(R.id.balanceBtn).setOnClickListener(this);
        findViewById(R.id.ta_coin_button).setOnClickListener(this);
        findViewById(R.id.couponBtn).setOnClickListener(this);
        findViewById(R.id.brand_coin_button).setOnClickListener(this);
    }

    private void initData() {
        // Shows the coupon count passed at launch until the request returns and overwrites it.
        txCoupon.setText(couponNum);
        brand_coin_button.setVisibility(openBrandMoney ? View.VISIBLE : View.GONE);

        final ProgressDialog progressDialog = new ProgressDialog(this);
        // The dialog can be cancelled by the user while the request is in flight.
        progressDialog.setCanceable(true).show();
        EPNetUtils.get(new NetParams(NetConfigDefine.GET_USER_ASSETS), new OnRequestCallBack<UserAssetResp>() {
            @Override
            public void onSuccess(String json, UserAssetResp resp) {
                // The TA coin entry is shown only when is_open_ta_coin is 1, and the VIP card
                // entry only when brandvipcard_num is above 0. For example, a count of 0 hides the
                // entry even though its text is set to "0".
                if (resp.isSuccess()) {
                    txBalance.setText(resp.data.wallet);
                    txCoupon.setText(resp.data.coupon_num);
                    tv_brand_coin.setText(String.valueOf(resp.data.brand_money_num));
                    ta_coin_button.setVisibility(resp.data.is_open_ta_coin == 1 ? View.VISIBLE : View.GONE);
                    tv_coin.setText(resp.data.ta_coin_num);
                    vip_card_button.setVisibility(resp.data.brandvipcard_num > 0 ? View.VISIBLE : View.GONE);
                    tv_vip_card_num.setText(String.valueOf(resp.data.brandvipcard_num));
                } else {
                    // When the server reports failure, the current values stay as they are and its
                    // message is shown.
                    ToastUtils.showToast(resp.message);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // The dialog is closed here rather than in onSuccess, so closing it does not
                // depend on the success branch.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each clickable id opens its own screen. The brand coin screen receives the grade id from
        // the launch extras, which may be null.
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.couponBtn:
                NewUserCouponListActivity.launch(this);
                break;
            case R.id.ta_coin_button:
                TaCoinDetailActivity.launch(this);
                break;
            case R.id.brand_coin_button:
                BrandCoinActivity.launch(this, mGradeId);
                break;
            case R.id.vip_card_button:
                VipCardListActivity.launch(this);
                break;
            case R.id.balanceBtn:
                UserWalletActivity.launch(this);
                break;
        }
        // Every click that reaches this handler is tracked for analytics after its navigation,
        // including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
