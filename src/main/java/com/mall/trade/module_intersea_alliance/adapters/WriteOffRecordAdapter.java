/*
 * Binds coupon write-off records, and each row shows a time and the record's message. One
 * WriteOffRecordLogic per holder is kept in a map. It is created on the first bind and refilled
 * with position and item on every bind, before convert sets the two text views.
 */
package com.mall.trade.module_intersea_alliance.adapters;

import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_intersea_alliance.po.CouponUsedLogListPo;
import com.mall.trade.module_order.adapter_items.BaseAdapterItemLogic;

import java.util.HashMap;
import java.util.List;

/**
 * Desc：核销记录
 */
public class WriteOffRecordAdapter extends BaseQuickAdapter<CouponUsedLogListPo.DataBean.ListBean, BaseViewHolder> {
    /**
     * One logic per holder, so the two text views are looked up once for each holder.
     */
    private final HashMap<BaseViewHolder, WriteOffRecordLogic> mLogicMap = new HashMap<>();

    public WriteOffRecordAdapter(List<CouponUsedLogListPo.DataBean.ListBean> data) {
        super(R.layout.item_write_off_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponUsedLogListPo.DataBean.ListBean item) {
        try {
            int layoutPosition = holder.getLayoutPosition();

            WriteOffRecordLogic mLogic = mLogicMap.get(holder);
            if (null == mLogic) {
                mLogic = new WriteOffRecordLogic(holder);
                mLogicMap.put(holder, mLogic);
            }
            mLogic.setItemPosition(layoutPosition);
            mLogic.setItemData(item);
            mLogic.convert(holder, item, layoutPosition);
        } catch (Exception e) {
            // A failure is logged and only that row's bind is skipped.
            Log.e("WriteOffRecordAdapter", "convert: " + e.getMessage());
        }
    }

    /**
     * Static, so it uses only the views it finds in its constructor and nothing from the adapter.
     */
    private static class WriteOffRecordLogic extends BaseAdapterItemLogic<CouponUsedLogListPo.DataBean.ListBean> {
        // UI
        private final TextView mTimeTv;
        private final TextView mDescTv;

        public WriteOffRecordLogic(BaseViewHolder holder) {
            super(holder);

            mTimeTv = holder.getView(R.id.tv_time);
            mDescTv = holder.getView(R.id.tv_desc);
        }

        @Override
        public void convert(BaseViewHolder holder, CouponUsedLogListPo.DataBean.ListBean dataBean, int layoutPosition) {
            // A null record returns early and leaves the row as it was.
            if (null == dataBean) {
                return;
            }

            String date = dataBean.date;
            int integralNum = dataBean.integralNum;
            int couponDenomination = dataBean.couponDenomination;

            // Each space in the date becomes a line break, so a date and a time separated by one
            // space show on two lines; a null date shows as empty.
            mTimeTv.setText(null == date ? "" : date.replace(" ", "\n"));

            // The message is shown exactly as the record gives it.
            mDescTv.setText(dataBean.msg);
        }
    }
}
