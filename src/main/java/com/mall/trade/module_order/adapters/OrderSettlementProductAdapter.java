/*
 * Shows one image per order good, taken from its photo, as a single-column section of a vlayout
 * DelegateAdapter. Callers fill the list with setData, or with refreshData, which also redraws. A
 * row tap passes the "pic_item" tag, the bound position and the bean to an optional
 * ItemClickListener.
 */
package com.mall.trade.module_order.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.beans.OrderSettleDetailResult;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderSettlementProductAdapter extends DelegateAdapter.Adapter {

    /**
     * Stays null until the first setData call, and the item count is zero until then.
     */
    private List<OrderSettleDetailResult.OrderGoodBean> mData;
    private ItemClickListener<OrderSettleDetailResult.OrderGoodBean> mOnItemClickListener;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_settlement_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Data and position are set before onBindView, which reads them. Exceptions are printed
        // and the row is left as it was.
        try {
            ViewHolder vh = (ViewHolder) holder;
            vh.setItemData(mData.get(position));
            vh.setItemPosition(position);
            vh.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The first call creates the list. After that, isClearOld true replaces the contents and false
     * appends, for example [a] with [b] gives [b] or [a, b]. Null input adds nothing, and nothing
     * is redrawn.
     */
    public void setData(List<OrderSettleDetailResult.OrderGoodBean> data, boolean isClearOld) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else if (isClearOld) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * Applies setData and then redraws the section.
     */
    public void refreshData(List<OrderSettleDetailResult.OrderGoodBean> data, boolean isClearOld) {
        setData(data, isClearOld);
        notifyDataSetChanged();
    }

    /**
     * Optional. While it is null, taps are only tracked.
     */
    public void setOnItemClickListener(ItemClickListener<OrderSettleDetailResult.OrderGoodBean> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private class ViewHolder extends BaseViewHolder<OrderSettleDetailResult.OrderGoodBean> {
        private ImageView mPicIv;

        public ViewHolder(View itemView) {
            super(itemView);

            mPicIv = (ImageView) find(R.id.sdv_iv);

            initClick();
        }

        @Override
        public void onBindView() {
            // Only the photo of each good is shown.
            ImageViewKt.loadImage(mPicIv, itemData.photo);
        }

        private void initClick() {
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // itemPosition and itemData hold whatever the last bind set on this holder.
                    mOnItemClickListener.onItemClick("pic_item",itemPosition,itemData);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
