/*
 * Shows the shipment tracking timeline for one order. The order id is read from the launching
 * intent, passed to the presenter, and the presenter answers through requestOrderExpressFinish.
 * That callback adds the express number and carrier description to the existing label text, then
 * builds the timeline by inflating rows into content_layout. Each express group gets a status row
 * before its first entry and one description row per entry. Row styling depends on how many
 * children the container already holds, so rows must be added strictly in order and the container
 * must start empty.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.contract.LogisticsTrackContract;
import com.mall.trade.module_main_page.po.OrderExpressPo;
import com.mall.trade.module_main_page.presenter.LogisticsTrackPresenter;
import com.mall.trade.module_order.activitys.OrderTrackActivity;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 物流详情
 */
public class LogisticsTrackActivity extends MvpBaseActivity<LogisticsTrackContract.View, LogisticsTrackContract.Presenter>
        implements LogisticsTrackContract.View {

    /**
     * Order id from the "oid" extra; stays null when there is no intent, and is handed to the
     * presenter as-is.
     */
    private String oid;
    private LinearLayout content_layout;
    private TextView tv_order_num;
    private TextView tv_wuliu;

    /**
     * Starts OrderTrackActivity with the order id stored under the "oid" extra.
     */
    public static void launch(Activity activity, String oid) {
        Intent intent = new Intent(activity, OrderTrackActivity.class);
        intent.putExtra("oid", oid);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        // The layout must be set before initView, because findViewById only sees views once
        // content exists.
        setContentView(R.layout.activity_logistics_track);

        // Must run before initData, which sends the oid read here to the presenter.
        handleIntentData();
        initView();
        SensorsDataUtils.trackPageView("查看物流");
        initData();
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        oid = intent.getStringExtra("oid");
    }

    private void initView() {
        content_layout = findViewById(R.id.content_layout);
        tv_order_num = findViewById(R.id.tv_order_num);
        tv_wuliu = findViewById(R.id.tv_wuliu);
        findViewById(R.id.back_button).setOnClickListener((v) -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initData() {
        // The loading view shown here is dismissed in requestOrderExpressFinish on both success
        // and failure.
        showLoadingView();
        mPresenter.requestOrderExpress(oid);
    }

    @Override
    public void requestOrderExpressFinish(boolean isSuccess, OrderExpressPo.DataBean dataBean) {
        // Dismissed before the checks so a failed or empty response also clears the loading view.
        dismissLoadingView();
        if (!isSuccess || dataBean == null) {
            return;
        }
        // The label's current text from the layout is kept as a prefix and the express number is
        // appended to it, so the label reads prefix + number.
        tv_order_num.setText(new StringBuilder(tv_order_num.getText().toString())
                .append(dataBean.express_number)
                .toString());
        tv_wuliu.setText(new StringBuilder(tv_wuliu.getText().toString())
                .append(dataBean.swid_desc)
                .toString());
        // The timeline is filled only on success with a non-null data bean; on failure the labels
        // keep their layout text.
        initExpress(dataBean.express);
    }

    /**
     * Example: groups with 3 and 2 entries give status, desc, desc, desc, status, desc, desc,
     * which is 7 children. A group with an empty list adds no rows.
     */
    private void initExpress(List<OrderExpressPo.ExpressBean> expressList) {
        for (OrderExpressPo.ExpressBean expressBean : expressList) {
            int index = 0;
            for (OrderExpressPo.ExpressContentBean contentBean : expressBean.list) {
                if (index == 0) {
                    addStatusLayout(content_layout, expressBean, contentBean);
                }
                addDescLayout(content_layout, contentBean);
                index += 1;
            }
        }
        // Hides the connector line of the last row so the timeline stops there; the child-count
        // check avoids getChildAt(-1) when nothing was added.
        if (content_layout.getChildCount() > 0) {
            content_layout.getChildAt(content_layout.getChildCount() - 1).findViewById(R.id.vertical_line).setVisibility(View.GONE);
        }
    }

    private void addStatusLayout(LinearLayout parentLayout, OrderExpressPo.ExpressBean expressBean, OrderExpressPo.ExpressContentBean contentBean) {
        // Inflated with attachToRoot false so the layout params come from the parent, then
        // attached explicitly by addView at the end.
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.item_logistic_track_status, parentLayout, false);

        ImageView iv_image = childView.findViewById(R.id.iv_image);
        TextView tv_order_status = childView.findViewById(R.id.tv_order_status);
        View desc_layout = childView.findViewById(R.id.desc_layout);
        TextView tv_desc = childView.findViewById(R.id.tv_desc);
        TextView tv_time = childView.findViewById(R.id.tv_time);

        tv_order_status.setText(expressBean.state_cn);
        tv_desc.setText(contentBean.content);
        tv_time.setText(contentBean.time);

        // The status row's own description block stays hidden because the entry's text is shown by
        // the description row added right after it. The icon below keeps the layout's default
        // image for any state other than 1 to 5.
        desc_layout.setVisibility(View.GONE);
        // status icon by express state
        if (contentBean.state == 1) {
            iv_image.setImageResource(R.drawable.ic_express_1_bg);
        } else if (contentBean.state == 2) {
            iv_image.setImageResource(R.drawable.ic_express_2_bg);
        } else if (contentBean.state == 3) {
            iv_image.setImageResource(R.drawable.ic_express_3_bg);
        } else if (contentBean.state == 4) {
            iv_image.setImageResource(R.drawable.ic_express_4_bg);
        } else if (contentBean.state == 5) {
            iv_image.setImageResource(R.drawable.ic_express_5_bg);
        }

        // Only the first status row sees an empty container, so only the first group is drawn
        // selected and bold; later groups find at least two children already present.
        if (parentLayout.getChildCount() <= 0) {
            iv_image.setSelected(true);
            tv_order_status.setSelected(true);
            tv_order_status.getPaint().setFakeBoldText(true);
        } else {
            iv_image.setSelected(false);
            tv_order_status.setSelected(false);
        }

        parentLayout.addView(childView);
    }

    private void addDescLayout(LinearLayout parentLayout, OrderExpressPo.ExpressContentBean contentBean) {
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.item_logistic_track_desc, parentLayout, false);

        TextView tv_desc = childView.findViewById(R.id.tv_desc);
        TextView tv_time = childView.findViewById(R.id.tv_time);

        tv_desc.setText(contentBean.content);
        tv_time.setText(contentBean.time);

        // True only for the description row right after the first status row, when the child count
        // is 1; later rows see counts of 2 or more and keep the layout's default colors.
        if (parentLayout.getChildCount() <= 1) {
            tv_desc.setTextColor(Color.parseColor("#333333"));
            tv_time.setTextColor(Color.parseColor("#333333"));
            tv_desc.getPaint().setFakeBoldText(true);
            tv_time.getPaint().setFakeBoldText(true);
        }

        parentLayout.addView(childView);
    }

    @Override
    protected LogisticsTrackContract.Presenter create_mvp_presenter() {
        // Called by the MVP base class to create mPresenter, which initData uses.
        return new LogisticsTrackPresenter();
    }

    @Override
    protected LogisticsTrackContract.View get_mvp_view() {
        return this;
    }
}
