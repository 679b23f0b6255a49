/*
 * Shows an order's goods as a vertical list inside a vlayout DelegateAdapter, one row per goods
 * bean. Callers fill the backing list through setData, which only changes data, or through
 * refreshData, which also redraws everything. The adapter counts no rows until the first fill.
 * Each bound row shows the thumbnail, name, price and quantity, and hides its top divider on the
 * first row. Taps on a row's info area go to the optional item click listener along with the row
 * position and bean.
 */
package com.mall.trade.module_order.adapters;

import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.beans.OrderDetailResult;

import java.util.ArrayList;
import java.util.List;

public class OrderProductListSubAdapter extends DelegateAdapter.Adapter {

    /**
     * Optional; when it is null, taps on a row do nothing.
     */
    private OnItemClickListener<OrderDetailResult.DataBean.GoodsBean> mOnItemClickListener;
    /**
     * Null until the first setData call creates it; after that the same list instance is cleared
     * or appended to.
     */
    private List<OrderDetailResult.DataBean.GoodsBean> mData;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_product_list_sub, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            ViewHolder holder = (ViewHolder) viewHolder;
            // The position indexes straight into mData, so the count from getItemCount and the
            // list must agree whenever RecyclerView binds.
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
     * The first call creates the list and appends data whatever isRefresh says. Later calls clear
     * first when isRefresh is true and append when it is false. With 3 rows held, setData(2 rows,
     * false) gives 5 and setData(2 rows, true) gives 2; null data with isRefresh true leaves an
     * empty list.
     */
    public void setData(List<OrderDetailResult.DataBean.GoodsBean> data, boolean isRefresh) {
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
     * Use this rather than setData once the list is on screen, since setData alone sends no change
     * notice.
     */
    public void refreshData(List<OrderDetailResult.DataBean.GoodsBean> data, boolean isRefresh) {
        setData(data, isRefresh);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<OrderDetailResult.DataBean.GoodsBean> listener) {
        mOnItemClickListener = listener;
    }

    private class ViewHolder extends BaseViewHolder<OrderDetailResult.DataBean.GoodsBean> {

        /**
         * These initializers run right after super(itemView) and before the constructor body, so
         * they are assigned before initClick uses mInfoParentCl.
         */
        private View mTopLineV = find(R.id.v_top_line);
        private SimpleDraweeView mProductIv = find(R.id.sdv_iv);
        private TextView mProductNameTv = find(R.id.tv_product_name);
        private TextView mPriceTv = find(R.id.tv_price);
        private TextView mNumTv = find(R.id.tv_num);
        private ConstraintLayout mInfoParentCl = find(R.id.cl_info_parent);

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initClick();
        }

        @Override
        public void onBindView() {
            // Hiding the line on position 0 keeps dividers between rows only, never above the
            // first one.
            mTopLineV.setVisibility(itemPosition == 0 ? View.GONE : View.VISIBLE);
            try {
                String goodsThumb = itemData.getThumb();
                String goodsName = itemData.getSubject();
                String price = itemData.getPrice();
                int num = itemData.getNum();
                // A null or empty thumb is passed to Uri.parse as an empty string rather than as
                // null.
                mProductIv.setImageURI(Uri.parse(TextUtils.isEmpty(goodsThumb) ? "" : goodsThumb));
                mProductNameTv.setText(TextUtils.isEmpty(goodsName) ? "" : goodsName);
                // A missing price shows as 0.00; the quantity gets an x prefix, so a num of 2
                // reads x2.
                mPriceTv.setText(TextUtils.isEmpty(price) ? "0.00" : price);
                mNumTv.setText("x" + num);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void initClick() {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is set once per holder but reads itemPosition and itemData at
                    // tap time, so a recycled holder reports whatever it was last bound to.
                    switch (view.getId()) {
                        case R.id.cl_info_parent:
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick("item", itemPosition, itemData);
                            }
                            break;
                    }
                }
            };
            mInfoParentCl.setOnClickListener(listener);
        }
    }
}
