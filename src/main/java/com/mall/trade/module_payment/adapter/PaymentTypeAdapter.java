/*
 * Lists payment methods as rows with an icon, title, content, optional tip and a selection mark.
 * Selection is kept in the adapter's mSelectId set of pay type ids, not in the items, and a row
 * shows as selected when its id is in that set. Tapping a row's ll_info area reports "item", with
 * the row's position and data, to the ItemClickListener, then redraws every row. That order lets
 * any change the listener makes through getSelectList show at once. getSelectId joins the set into
 * a comma-separated string, and clearState empties it without redrawing.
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
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PaymentTypeAdapter extends BaseQuickAdapter<PaymentTypeVo, BaseViewHolder> {

    /** 微信 */
    public static final String PAY_TYPE_WX_PAY = "wx_pay";
    /** 微信 - 小程序 */
    public static final String PAY_TYPE_WECHAT_MINI = "wechat_mini";
    /** 支付宝 */
    public static final String PAY_TYPE_ALI_PAY = "ali_pay";
    /** 余额 */
    public static final String PAY_TYPE_BALANCE_PAY = "balance_pay";
    /**
     * 银行转账
     */
    public static final String PAY_TYPE_BANK_TRANSFER = "bank_transfer";
    public static final String PAY_TYPE_UNION_PAY = "union_pay";
    public static final String PAY_TYPE_YS_WECHAT = "ys_wechat";
    public static final String PAY_TYPE_YS_ALIPAY = "ys_alipay";

    private Map<BaseViewHolder, PaymentTypeLogic> mLogicMap;
    /**
     * Holds pay type ids, not positions. Duplicates collapse, iteration order is unspecified, and
     * the capacity of 2 is only a sizing hint.
     */
    private Set<String> mSelectId;

    public PaymentTypeAdapter(List<PaymentTypeVo> data) {
        super(R.layout.item_payment_type, data);
        mLogicMap = new HashMap<>();
        mSelectId = new HashSet<>(2);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaymentTypeVo data) {
        int layoutPosition = holder.getLayoutPosition();
        // One logic per holder, reused on rebinds, so the click listener is attached only once per
        // holder.
        PaymentTypeLogic logic = mLogicMap.get(holder);
        if (logic == null) {
            logic = new PaymentTypeLogic(holder);
            mLogicMap.put(holder, logic);
        }
        logic.setItemPosition(layoutPosition);
        logic.setItemData(data);
        logic.convert(holder, data, layoutPosition);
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
        /** 是否选中 */
        private ImageView mStateSelectIv;

        public PaymentTypeLogic(BaseViewHolder holder) {
            super(holder);

            mTopLineV = holder.getView(R.id.v_top_line);
            mPayTypeIconIv = holder.getView(R.id.iv_pay_type_icon);
            mPayTypeTv = holder.getView(R.id.tv_pay_type);
            mContentTv = holder.getView(R.id.tv_content);
            mDescTv = holder.getView(R.id.tv_desc);
            mStateSelectIv = holder.getView(R.id.iv_state_select);
            initClick(holder);
        }

        /**
         * Every view is rewritten on each bind because the holder may be reused from another
         * payment method.
         */
        @Override
        public void convert(BaseViewHolder holder, PaymentTypeVo data, int position) {
            /** 获取支付方式id */
            String payTypeId = data.getPayTypeId();
            // A null id becomes "", so such a row shows as selected only if "" is in the set.
            payTypeId = TextUtils.isEmpty(payTypeId) ? "" : payTypeId;
            /** 分割线设置显隐 */
            mTopLineV.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // 设置图标
            mPayTypeIconIv.setImageResource(data.getPayIconId());
            // 支付方式：xx
            String payTypeTitle = data.getPayTypeTitle();
            mPayTypeTv.setText(TextUtils.isEmpty(payTypeTitle) ? "" : payTypeTitle);
            // 内容
            String payTypeContent = data.getPayTypeContent();
            mContentTv.setText(TextUtils.isEmpty(payTypeContent) ? "" : payTypeContent);
            // 描述
            String payTypeDesc = data.getPayTypeDesc();
            // The tip is hidden when empty and explicitly made visible otherwise, so a reused row
            // does not keep GONE.
            if (TextUtils.isEmpty(payTypeDesc)) {
                mDescTv.setVisibility(View.GONE);
            } else {
                mDescTv.setVisibility(View.VISIBLE);
                mDescTv.setText(payTypeDesc);
            }
            // 选中状态
            mStateSelectIv.setSelected(mSelectId.contains(payTypeId));
        }

        /**
         * 初始化事件.
         */
        private void initClick(BaseViewHolder holder) {
            // Reads getItemPosition and getItemData at tap time, which convert's caller keeps
            // current for the bound row.
            View.OnClickListener clickListener = view -> {
                switch (view.getId()) {
                    case R.id.ll_info:  // 选择
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onClickView(view);
                            mOnItemClickListener.onItemClick("item", getItemPosition(), getItemData());
                        }
                        // Runs even with no listener. The adapter itself never adds ids, so the
                        // marks change only if the listener altered mSelectId before this redraw.
                        notifyDataSetChanged();
                        break;
                }

                // Outside the switch, so every click this listener handles is tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            };
            holder.getView(R.id.ll_info).setOnClickListener(clickListener);
        }
    }

    /**
     * Returns the live set rather than a copy: callers' adds and removes are what convert checks
     * on the next redraw.
     */
    public Set<String> getSelectList() {
        return mSelectId;
    }

    /**
     * 清除选择状态.
     */
    public void clearState() {
        // Does not notify; rows keep their old marks until the caller triggers a redraw.
        mSelectId.clear();
    }


    public String getSelectId() {
        // The set {"ali_pay","balance_pay"} gives "ali_pay,balance_pay" or the reverse, since
        // HashSet order is unspecified. An empty set gives "".
        StringBuilder id = new StringBuilder();
        for (String s : mSelectId) {
            if (id.length() > 0) {
                id.append(",");
            }
            id.append(s);
        }
        return id.toString();
    }


    /**
     * Notified on row taps; the adapter still redraws every row after a tap when this is null.
     */
    private ItemClickListener<PaymentTypeVo> mOnItemClickListener;

    public void setOnItemClickListener(ItemClickListener<PaymentTypeVo> l) {
        mOnItemClickListener = l;
    }
}
