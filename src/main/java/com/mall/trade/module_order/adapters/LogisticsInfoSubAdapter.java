/*
 * Shows each tracking entry of an order as a row with its message and time, and reports row taps
 * to a single OnItemClickListener. It keeps its own list, which setData fills and refreshData
 * fills and redraws. The logistics block adapter calls refreshData on every bind. On a tap it
 * reports the view first, then the row's position and entry.
 */
package com.mall.trade.module_order.adapters;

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
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.beans.OrderDetailResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息的子适配器
 */
public class LogisticsInfoSubAdapter extends DelegateAdapter.Adapter {
    /**
     * This list belongs to the adapter and is created on the first setData call. Entries are
     * copied in with addAll, so later changes to the caller's list do not show here.
     */
    private List<OrderDetailResult.DataBean.OrderExpressBean> mData;
    // 点击事件
    private OnItemClickListener<OrderDetailResult.DataBean.OrderExpressBean> mOnItemClickListener;

    public LogisticsInfoSubAdapter() {
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics_info_sub, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Any exception, such as a position past the end of the list, is printed and that row
            // is left unbound.
            viewHolder.setItemData(mData.get(position));
            viewHolder.setItemPosition(position);
            viewHolder.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * 设置数据
     */
    public void setData(List<OrderDetailResult.DataBean.OrderExpressBean> data, boolean isRefresh) {
        // On the first call a fresh list is made and isRefresh has no effect. After that, true
        // replaces the contents and false appends: with [a, b] held, setData([c], false) gives [a,
        // b, c] and setData([c], true) gives [c]. A null list adds nothing, so null with true
        // empties the list.
        if (mData == null) {
            mData = new ArrayList<>();
        } else if (isRefresh) {
            mData.clear();
        }

        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<OrderDetailResult.DataBean.OrderExpressBean> data, boolean isRefresh) {
        setData(data, isRefresh);
        // setData alone changes the list without redrawing, so this is the call to use once rows
        // are on screen.
        notifyDataSetChanged();
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener<OrderDetailResult.DataBean.OrderExpressBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 内部类
     */
    private class ViewHolder extends BaseViewHolder<OrderDetailResult.DataBean.OrderExpressBean> {
        private View mLineVTopV;// 上方竖线
        private View mLineVBottomV;// 下方竖线
        private TextView mDescTv;// 物流描述
        private TextView mTimeTv;// 物流时间

        public ViewHolder(View itemView) {
            super(itemView);
            mLineVTopV = find(R.id.v_line_v_top);
            mLineVBottomV = find(R.id.v_line_v_bottom);
            mDescTv = (TextView) find(R.id.tv_desc);
            mTimeTv = (TextView) find(R.id.tv_time);
            initClick();
        }

        @Override
        public void onBindView() {
            try {
                // 物流描述
                String desc = itemData.getOrder_express_message();
                // 物流时间
                String time = itemData.getOrder_express_time();

                // A null or empty message or time shows as an empty string, so a reused row never
                // keeps the previous entry's text.
                mDescTv.setText(TextUtils.isEmpty(desc) ? "" : desc);
                mTimeTv.setText(TextUtils.isEmpty(time) ? "" : time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void initClick() {
            // 点击事件
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // Only a view with id cl_parent counts, so the row layout's root must
                        // carry that id. onClickView comes before onItemClick, and the logistics
                        // block relies on that order to know which view was tapped. The logic type
                        // is always empty, and itemPosition and itemData are those of the last
                        // bind.
                        case R.id.cl_parent:// 点击了父布局
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onClickView(v);
                                mOnItemClickListener.onItemClick("", itemPosition, itemData);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };

            itemView.setOnClickListener(onClickListener);
        }
    }
}
