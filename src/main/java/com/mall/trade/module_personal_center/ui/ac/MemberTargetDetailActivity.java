/*
 * Shows the detail of one brand goal, chosen by the goal_id extra. It covers paid and refunded
 * order counts and amounts over the goal's effective time, the amount and rate that earn coins,
 * the coin value, and the coin log entries. onCreate reads the id, binds the views, shows a
 * loading view and asks the presenter once. requestBrandGoalInfoFinish hides the loading view and
 * fills everything from the returned bean.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.contract.MemberTargetDetailContract;
import com.mall.trade.module_personal_center.presenter.MemberTargetDetailPresenter;
import com.mall.trade.module_personal_center.rq_result.BrandGoalInfoResult;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.DensityUtil;

public class MemberTargetDetailActivity extends MvpBaseActivity<MemberTargetDetailContract.IView, MemberTargetDetailContract.IPresenter> implements MemberTargetDetailContract.IView {

    public static void launch(Activity activity, String goal_id) {
        Intent intent = new Intent(activity, MemberTargetDetailActivity.class);
        intent.putExtra("goal_id", goal_id);
        activity.startActivity(intent);
    }

    private String goal_id;

    private TextView tv_pay_title;
    private TextView tv_pay_count;
    private TextView tv_pay_amount;
    private TextView tv_refund_title;
    private TextView tv_refund_count;
    private TextView tv_refund_amount;
    private TextView tv_rebate_coin_title;
    private TextView tv_real_amount;
    private TextView tv_rebate_ratio;
    private TextView tv_coin_num;
    private LinearLayout coin_log_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_member_target_detail);

        initTitleBar("目标详情");

        // The id must be read before the request below, which passes it to the presenter.
        handleIntentData();
        initView();
        showLoadingView();
        mPresenter.requestBrandGoalInfo(goal_id);
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        if(intent == null) {
            return;
        }

        goal_id = intent.getStringExtra("goal_id");
    }

    private void initView() {
        tv_pay_title = findViewById(R.id.tv_pay_title);
        tv_pay_count = findViewById(R.id.tv_pay_count);
        tv_pay_amount = findViewById(R.id.tv_pay_amount);
        tv_refund_title = findViewById(R.id.tv_refund_title);
        tv_refund_count = findViewById(R.id.tv_refund_count);
        tv_refund_amount = findViewById(R.id.tv_refund_amount);
        tv_rebate_coin_title = findViewById(R.id.tv_rebate_coin_title);
        tv_real_amount = findViewById(R.id.tv_real_amount);
        tv_rebate_ratio = findViewById(R.id.tv_rebate_ratio);
        tv_coin_num = findViewById(R.id.tv_coin_num);
        coin_log_layout = findViewById(R.id.coin_log_layout);

    }

    /**
     * The loading view is hidden on every answer; on failure or a null bean the views keep their
     * layout defaults.
     */
    @Override
    public void requestBrandGoalInfoFinish(boolean success, BrandGoalInfoResult.DataBean bean) {
        dismissLoadingView();
        if(!success) {
            return;
        }
        if(bean == null) {
            return;
        }

        // Each section title starts with the bean's effective_time text followed by a fixed label.
        tv_pay_title.setText(bean.effective_time + "内支付成功的订单");
        tv_pay_count.setText(bean.pay_times);
        tv_pay_amount.setText(bean.pay_money);

        tv_refund_title.setText(bean.effective_time + "内支付成功的退款订单");
        tv_refund_count.setText(bean.refund_times);
        tv_refund_amount.setText(bean.refund_money);

        tv_rebate_coin_title.setText(bean.effective_time + "内可返点的它品币");
        tv_real_amount.setText(bean.coin_money);
        tv_rebate_ratio.setText(bean.coin_rate + "%");
        // The first two characters, the ¥ sign and the space, are drawn at 70% of the text size,
        // so the currency mark is smaller than the figure.
        SpannableString spannableString = new SpannableString("¥ " + bean.coin2Money());
        spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_coin_num.setText(spannableString);

        // With no logs the method ends here. Otherwise each log becomes a rounded grey chip
        // showing its time and message. The layout is not cleared first, so new rows add to
        // whatever it already holds.
        if(bean.coin_logs == null || bean.coin_logs.size() <= 0) {
            return;
        }
        int padding11 = DensityUtil.dipToPx(getContext(), 11);
        int padding4 = DensityUtil.dipToPx(getContext(), 4);
        for (BrandGoalInfoResult.CoinLogBean coinLog : bean.coin_logs) {
            TextView textView = new TextView(coin_log_layout.getContext());
            textView.setPadding(padding11, padding4, padding11, padding4);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setTextSize(10);
            textView.setText(coinLog.time + " " + coinLog.msg);
            textView.setBackgroundResource(R.drawable.shape_round10_f6f6f6_bg);
            coin_log_layout.addView(textView);

            // The LayoutParams exist only once addView has given the view default LinearLayout
            // parameters, so they are read after adding. The 10dp top margin spaces the chips, and
            // the WRAP_CONTENT width keeps each chip as wide as its text.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dipToPx(getContext(), 10);
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            textView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected MemberTargetDetailContract.IPresenter create_mvp_presenter() {
        return new MemberTargetDetailPresenter();
    }

    @Override
    protected MemberTargetDetailContract.IView get_mvp_view() {
        return this;
    }


}
