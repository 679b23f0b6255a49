/*
 * Lists the follow orders attached to an order, one tappable row each, inside a vlayout
 * DelegateAdapter. The first setData call creates the backing list; later calls clear it or append
 * to it, and refreshData adds a full redraw. Each row shows a fixed label followed by the order's
 * front follow id, and hides its top spacer on the first row. Taps on the row go to the optional
 * item click listener with the row position and bean.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.beans.OrderListResult;

import java.util.ArrayList;
import java.util.List;

public class SelectGiftOrderAdapter extends DelegateAdapter.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener<OrderListResult.DataBean.ListBean.FollowOrderBean> mOnItemClickListener;
    /**
     * Null until the first setData; getItemCount reports 0 until then.
     */
    private List<OrderListResult.DataBean.ListBean.FollowOrderBean> mData;

    public SelectGiftOrderAdapter(Context context) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_select_gift_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            ViewHolder holder = (ViewHolder) viewHolder;
            // The position indexes straight into mData, so the list must not change without a
            // matching notify while rows are bound.
            holder.setItemData(mData.get(position));
            holder.setItemPosition(position);
            holder.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The first call creates the list and appends data whatever isRefresh is; later calls clear
     * first only when isRefresh is true. With 4 rows held, a page of 3 makes 7 when isRefresh is
     * false and 3 when it is true. Null data adds nothing.
     */
    public void setData(List<OrderListResult.DataBean.ListBean.FollowOrderBean> data, boolean isRefresh) {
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
     * setData sends no change notice, so use this call when rows are on screen.
     */
    public void refreshData(List<OrderListResult.DataBean.ListBean.FollowOrderBean> data, boolean isRefresh) {
        setData(data, isRefresh);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<OrderListResult.DataBean.ListBean.FollowOrderBean> listener) {
        mOnItemClickListener = listener;
    }

    private class ViewHolder extends BaseViewHolder<OrderListResult.DataBean.ListBean.FollowOrderBean> {

        private TextView mTitleTv = find(R.id.tv_title);
        private View mTopPlaceViewV = find(R.id.v_top_place_view);
        /**
         * Assigned right after super(itemView), before the constructor body calls initClick, which
         * needs mParentLl.
         */
        private LinearLayout mParentLl = find(R.id.ll_parent);

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initClick();
        }

        @Override
        public void onBindView() {
            // A null bean leaves the row's views as they were after its previous bind.
            if (itemData != null) {
                String front_follow_orders_id = itemData.getFront_follow_orders_id();
                // A null id concatenates as the text null, and replace strips it so only the label
                // shows; an id of A12 gives the label followed by A12.
                front_follow_orders_id = ("赠品订单编号：" + front_follow_orders_id).replace("null", "");
                mTitleTv.setText(front_follow_orders_id);
                // Hiding the spacer on position 0 leaves no gap above the first row.
                mTopPlaceViewV.setVisibility(itemPosition == 0 ? View.GONE : View.VISIBLE);
            }
        }

        private void initClick() {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads itemPosition and itemData at tap time, so the report matches the
                    // holder's latest bind; with no listener set, the tap is ignored.
                    switch (view.getId()) {
                        case R.id.ll_parent:
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick("item", itemPosition, itemData);
                            }
                            break;
                    }
                }
            };
            mParentLl.setOnClickListener(listener);
        }
    }
}
