/*
 * Binds trial-goods rows with two layouts chosen by GoodsBean.getItemType. Type 0 is a brand-area
 * card with a claim progress bar and an add-to-cart button; type 1 is a personal trial record with
 * order and report buttons. convert fills the fields both layouts share (image, title, trial price
 * and struck-through original price) and then dispatches to one of the two binders. The
 * add-to-cart button does not act itself; it calls the listener the activity installs, which asks
 * the presenter.
 */
package com.mall.trade.module.market.trial;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module.market.trial.details.OnTrialDetailsActivity;
import com.mall.trade.module_order.activitys.NewOrderDetailActivity;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OnTrialGoodsAdapter extends BaseMultiItemQuickAdapter<OnTrialPo.GoodsBean, BaseViewHolder> {
    
    public OnTrialGoodsAdapter(List<OnTrialPo.GoodsBean> data) {
        super(data);
        addItemType(0, R.layout.item_trial_goods_item);
        addItemType(1, R.layout.item_trial_my_goods_item);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, OnTrialPo.GoodsBean item) {
        ImageViewKt.loadImage(helper.getView(R.id.photo_view), item.photo);
        helper.setText(R.id.subjectView, item.subject);
        helper.setText(R.id.trial_price_view, "¥" + item.trial_price);
        helper.setText(R.id.price_view, "¥" + item.price);
        TextView tv_price = helper.getView(R.id.price_view);
        // Strikes through the original price. setFlags replaces the paint's whole flag set with
        // this one flag.
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Types other than 0 and 1 get only the shared fields.
        switch (item.getItemType()) {
            case 0:
                convert_1(helper, item);
                break;
            case 1:
                convert_2(helper, item);
                break;
        }
    }

    private void convert_1(@NonNull BaseViewHolder helper, OnTrialPo.GoodsBean item) {
        helper.setText(R.id.limit_desc_view, item.limit_desc);
        helper.setText(R.id.recommend_reason_view, item.recommend_reason);
        helper.setText(R.id.button_view, item.getStateText());
        // State "1" marks an available item, shown as white text on the gradient background; any
        // other state shows grey text on the grey background.
        helper.setTextColor(R.id.button_view, Color.parseColor("1".equals(item.state) ? "#ffffff" : "#666666"));
        helper.setBackgroundRes(R.id.button_view, "1".equals(item.state) ? R.drawable.bg_color_gradient_b053f3_g_7e4ae8_r15 : R.drawable.shape_round15_d8d8d8_bg);
        helper.setText(R.id.receive_per_view, item.receive_per + "%");
        // receive_per is a numeric string that is parsed and truncated for the bar: "37.8" draws
        // progress 37 of 100 while the label reads "37.8%". A non-numeric value throws
        // NumberFormatException.
        helper.setProgress(R.id.progressBar, (int) Float.parseFloat(item.receive_per), 100);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnTrialDetailsActivity.launch(v.getContext(), item.gid);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        helper.getView(R.id.button_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only state "1" forwards the tap. The position is taken from getAdapterPosition
                // at click time, not at bind time.
                if ("1".equals(item.state)) {
                    if (null != addCarClickListener) {
                        addCarClickListener.onItemClick("1", helper.getAdapterPosition(), item);
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    private void convert_2(@NonNull BaseViewHolder helper, OnTrialPo.GoodsBean item) {
        // Prefixes the payment time with a "payment time:" label.
        helper.setText(R.id.pay_time_view, "付款时间：" + item.pay_time);
        helper.setText(R.id.state_desc_view, item.state_desc);
        // States "0" and "3" show "submit report" in the filled style, and any other state shows
        // "view report" as an outline. Both open OnTrialReportActivity with trail_id.
        helper.setText(R.id.submit_report_view, "0".equals(item.state) || "3".equals(item.state) ? "提交报告" : "查看报告");
        helper.setTextColor(R.id.submit_report_view, Color.parseColor("0".equals(item.state) || "3".equals(item.state) ? "#ffffff" : "#7E4AE8"));
        helper.setBackgroundRes(R.id.submit_report_view, "0".equals(item.state) || "3".equals(item.state) ? R.drawable.bg_color_gradient_b053f3_g_7e4ae8_r15 : R.drawable.shape_round15_stroke_7f4ae8_bg);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnTrialDetailsActivity.launch(v.getContext(), item.gid);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        helper.getView(R.id.order_button).setOnClickListener(v -> {
            // Casts the context to Activity, so the list must be hosted in an Activity context.
            NewOrderDetailActivity.launchActivity((Activity) v.getContext(), item.sub_oid, 1);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        helper.getView(R.id.submit_report_view).setOnClickListener(v -> {
            OnTrialReportActivity.launch(v.getContext(), item.trail_id);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }


    /**
     * Set by the activity; while it is null, add-to-cart taps are ignored.
     */
    private ItemClickListener<OnTrialPo.GoodsBean> addCarClickListener;

    public void setAddCarClickListener(ItemClickListener<OnTrialPo.GoodsBean> addCarClickListener) {
        this.addCarClickListener = addCarClickListener;
    }
}
