/*
 * Shows the receiver's name, phone and address as a single vlayout row on the order detail page.
 * It always holds an OrderAddressVo: one is made at construction, getData hands out that live
 * object, and refreshData swaps it, using an empty one in place of null. setShow switches the row
 * between one and none.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.vos.OrderAddressVo;

/**
 * 订单详情——收货人地址适配器
 */
public class OrderAddressAdapter extends DelegateAdapter.Adapter {
    private OrderAddressVo mData;
    private LayoutInflater mInflater;
    private boolean mIsShow = true;// 是否显示

    public OrderAddressAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        // Creates the empty value up front so binding never meets a null object.
        getData();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.setItemData(mData);
            viewHolder.setItemPosition(position);
            viewHolder.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row still shows when every field is empty; the three texts are then blank.
        return mIsShow ? 1 : 0;
    }

    /**
     * 显示和隐藏
     */
    public void setShow(boolean isShow) {
        mIsShow = isShow;
        notifyDataSetChanged();
    }

    /**
     * Returns the held object itself, so edits made through it appear only after the adapter is
     * notified, for example by refreshData or setShow.
     */
    public OrderAddressVo getData() {
        if (mData == null) {
            mData = new OrderAddressVo();
        }
        return mData;
    }

    /**
     * 刷新数据
     */
    public void refreshData(OrderAddressVo data) {
        // A null argument is replaced by a new empty value, so the row shows blank texts instead
        // of failing.
        mData = data;
        if (mData == null) {
            mData = new OrderAddressVo();
        }
        notifyDataSetChanged();
    }

    /**
     * 内部类
     */
    private class ViewHolder extends BaseViewHolder<OrderAddressVo> {
        private TextView mReceiveNameTv;// 收件人
        private TextView mReceivePhoneTv;// 收件人手机号
        private TextView mReceiveAddressTv;// 收件人地址

        public ViewHolder(View itemView) {
            super(itemView);
            mReceiveNameTv = (TextView) find(R.id.tv_receive_name);
            mReceivePhoneTv = (TextView) find(R.id.tv_receive_phone);
            mReceiveAddressTv = (TextView) find(R.id.tv_receive_address);
        }

        @Override
        public void onBindView() {
            try {
                String receiveName = itemData.getReceiveName();
                String receivePhone = itemData.getReceivePhone();
                String address = itemData.getAddress();

                // Null or empty fields become empty strings so a reused row drops old text.
                mReceiveNameTv.setText(TextUtils.isEmpty(receiveName) ? "" : receiveName);
                mReceivePhoneTv.setText(TextUtils.isEmpty(receivePhone) ? "" : receivePhone);
                mReceiveAddressTv.setText(TextUtils.isEmpty(address) ? "" : address);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
