/*
 * Lists the orders from a payment-status callback on a payment-success screen. Each row shows the
 * order id, the amount with its currency part coloured red, and the warehouse text, plus a
 * view-order button. One PaymentSuccessLogic is cached per view holder in mLogicMap, and its click
 * listener is attached once, in its constructor. A tap on tv_see reports "see_detail" with the
 * logic's stored position and data to the listener given through setOnItemClickListener. After
 * that, the view is passed to the analytics click tracker.
 */
package com.mall.trade.module_payment.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.module_payment.po.PayStatusPo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付成功.
 */
public class PaymentSuccessAdapter extends BaseQuickAdapter<PayStatusPo.DataBean.CallBackDataBean, BaseViewHolder> {

    /**
     * Per-holder cache; entries are added on a holder's first bind and never removed here.
     */
    private Map<BaseViewHolder, PaymentSuccessLogic> mLogicMap;

    public PaymentSuccessAdapter(List<PayStatusPo.DataBean.CallBackDataBean> data) {
        super(R.layout.item_payment_success, data);
        mLogicMap = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, PayStatusPo.DataBean.CallBackDataBean data) {
        try {

            int layoutPosition = holder.getLayoutPosition();
            PaymentSuccessLogic logic = mLogicMap.get(holder);
            if (logic == null) {
                logic = new PaymentSuccessLogic(holder);
                mLogicMap.put(holder, logic);
            }
            // Position and data are set before convert because the click listener, created once
            // per holder, reads getItemPosition and getItemData only when tapped.
            logic.setItemPosition(layoutPosition);
            logic.setItemData(data);
            logic.convert(holder, data, layoutPosition);

        } catch (Exception e) {
            // Binding errors are printed and swallowed, leaving the row with its previous content.
            e.printStackTrace();
        }
    }

    private class PaymentSuccessLogic extends BaseAdapterItemLogic<PayStatusPo.DataBean.CallBackDataBean> {

        /** 金额 */
        private TextView mMoneyTv;
        /** 订单号 */
        private TextView mOrderNoTv;
        /** 批发信息 */
        private TextView mWholesaleTv;

        public PaymentSuccessLogic(BaseViewHolder holder) {
            super(holder);

            mWholesaleTv = holder.getView(R.id.tv_wholesale);
            mOrderNoTv = holder.getView(R.id.tv_order_no);
            mMoneyTv = holder.getView(R.id.tv_money);
            initClick(holder);
        }

        @Override
        public void convert(BaseViewHolder holder, PayStatusPo.DataBean.CallBackDataBean data, int position) {

            // 订单号
            String orderId = data.orderId;
            // A null or empty id shows as the bare label "订单：".
            orderId = TextUtils.isEmpty(orderId) ? "" : orderId;
            mOrderNoTv.setText("订单：" + orderId);

            // 金额
            double totalPrice = data.totalPrice;
            // The double is concatenated with Java's default formatting, not two decimals: 12.5
            // shows as "订单金额：¥12.5" and 100 as "订单金额：¥100.0".
            SpannableString spannable = new SpannableString("订单金额：¥" + totalPrice);
            // Colours from index 5, the "¥" after the five-character label, to the end; 33 is
            // Spannable.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(PaymentSuccessAdapter.this.mContext, R.color.red_EA5A5A)), 5, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mMoneyTv.setText(spannable);

            // 批发信息（仓库描述）
            String warehouseDesc = data.warehouseDesc;
            // A null warehouse description becomes "", so a reused row never keeps the previous
            // order's text.
            mWholesaleTv.setText(TextUtils.isEmpty(warehouseDesc) ? "" : warehouseDesc);
        }

        private void initClick(BaseViewHolder holder) {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.tv_see:   // 查看订单
                            // With no listener set, a tap only reaches the analytics call below.
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onClickView(view);
                                mOnItemClickListener.onItemClick("see_detail", getItemPosition(), getItemData());
                            }
                            break;
                    }

                    // Outside the switch, so it runs for every click this listener receives.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            holder.getView(R.id.tv_see).setOnClickListener(clickListener);
        }
    }

    /**
     * Read at click time, not at bind time, so setting it after rows are bound still takes effect.
     */
    private com.mall.trade.module_goods_detail.listeners.OnItemClickListener<PayStatusPo.DataBean.CallBackDataBean> mOnItemClickListener;

    public void setOnItemClickListener(com.mall.trade.module_goods_detail.listeners.OnItemClickListener<PayStatusPo.DataBean.CallBackDataBean> l) {
        mOnItemClickListener = l;
    }
}
