/*
 * Shows shipping-fee payment options as rows with an icon, title, content, optional tip and a
 * check mark. Each row's check mark comes from that PaymentTypeVo's own checked flag. Selection
 * lives in the data items, not in the adapter. resetItemSelected unchecks the first checked item
 * and redraws only that row, and getSelectedItem returns the first checked item or null. convert
 * builds a fresh PaymentTypeLogic on every bind, so the view lookups are repeated each time.
 */
package com.mall.trade.module_payment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;
import com.mall.trade.module_payment.vo.PaymentTypeVo;

import java.util.List;

/**
 * 支付（运费）方式 Adapter
 */
public class PaymentShipFeesTypeAdapter extends BaseQuickAdapter<PaymentTypeVo, BaseViewHolder> {

    public PaymentShipFeesTypeAdapter(List<PaymentTypeVo> data) {
        super(R.layout.item_payment_ship_fees_type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaymentTypeVo paymentTypeVo) {
        int layoutPosition = holder.getLayoutPosition();
        // Not cached per holder: every bind creates a new logic object and looks up all six views
        // again.
        PaymentTypeLogic logic = new PaymentTypeLogic(holder);
        logic.setItemPosition(layoutPosition);
        logic.setItemData(paymentTypeVo);
        logic.convert(holder, paymentTypeVo, layoutPosition);
    }

    private class PaymentTypeLogic extends BaseAdapterItemLogic<PaymentTypeVo> {
        /** 分割线 */
        private View mTopLineV;
        /** 图标 */
        private ImageView mPayTypeIconIv;
        /** 支付方式：xx */
        private TextView mPayTypeTv;
        /** 账户：xxxx */
        private TextView mContentTv;
        /** 温馨提示：xxx */
        private TextView mDescTv;
        /** 选中 */
        private ImageView mStateSelectIv;

        public PaymentTypeLogic(BaseViewHolder holder) {
            super(holder);

            mTopLineV = holder.getView(R.id.v_top_line);
            mPayTypeIconIv = holder.getView(R.id.iv_pay_type_icon);
            mPayTypeTv = holder.getView(R.id.tv_pay_type);
            mContentTv = holder.getView(R.id.tv_content);
            mDescTv = holder.getView(R.id.tv_desc);
            mStateSelectIv = holder.getView(R.id.iv_state_select);
        }

        /**
         * Every view is set on every bind, including both visibility branches, because the holder
         * may have shown a different option before.
         */
        @Override
        public void convert(BaseViewHolder holder, PaymentTypeVo data, int position) {
            /** 分割线设置显隐 */
            mTopLineV.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            /** 设置图标 */
            mPayTypeIconIv.setImageResource(data.getPayIconId());
            /** 支付方式 */
            String payTypeTitle = data.getPayTypeTitle();
            mPayTypeTv.setText(TextUtils.isEmpty(payTypeTitle) ? "" : payTypeTitle);
            /** 内容 */
            String payTypeContent = data.getPayTypeContent();
            mContentTv.setText(TextUtils.isEmpty(payTypeContent) ? "" : payTypeContent);
            /** 描述 */
            String payTypeDesc = data.getPayTypeDesc();
            // The tip line is hidden when empty and explicitly made visible otherwise, so a reused
            // row does not keep an earlier GONE.
            if (TextUtils.isEmpty(payTypeDesc)) {
                mDescTv.setVisibility(View.GONE);
            }else{
                mDescTv.setVisibility(View.VISIBLE);
                mDescTv.setText(payTypeDesc);
            }
            /** 选中状态 */
            mStateSelectIv.setVisibility(data.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 恢复初始(无)选中状态.
     */
    public void resetItemSelected() {
        // A null or empty list leaves nothing to reset and nothing to notify.
        if (mData == null || mData.isEmpty()) {
            return;
        }
        // i counts positions alongside the loop, so notifyItemChanged redraws only the checked
        // row. The loop stops at the first checked item, so if several were checked, the rest stay
        // checked.
        int i = 0;
        for (PaymentTypeVo vo : mData) {
            if (vo.isChecked()) {
                vo.setChecked(false);
                notifyItemChanged(i);
                break;
            }
            ++i;
        }
    }

    /**
     * 获取选中的对象.
     */
    public PaymentTypeVo getSelectedItem() {
        if (mData == null || mData.isEmpty()) {
            return null;
        }
        // Returns the first checked item in list order, or null when none is checked; a null or
        // empty list also gives null above.
        PaymentTypeVo result = null;
        for (PaymentTypeVo vo : mData) {
            if (vo.isChecked()) {
                result = vo;
                break;
            }
        }
        return result;
    }
}
