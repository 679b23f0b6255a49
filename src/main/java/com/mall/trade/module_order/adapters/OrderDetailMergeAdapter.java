/*
 * Shows each merged sub-order of an order detail as a card in a vlayout linear section, with order
 * number, optional warehouse, amount due, item count and a horizontal strip of goods thumbnails.
 * The list is filled through setData or refreshData. Each bound card passes its thumbnail list to
 * a nested OrderDetailMergeSubAdapter, which the card's holder creates once and reuses across
 * binds.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.mall.trade.module_order.beans.OrderMergeInfoResult;
import com.mall.trade.module_order.utils.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailMergeAdapter extends DelegateAdapter.Adapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Null until the first setData call; getItemCount reports zero items while it is null.
     */
    private List<OrderMergeInfoResult.DataBean.OrderBean> mData;
    public OrderDetailMergeAdapter(Context context){
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_detail_merge,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A failed cast or lookup, such as a position past the end of the list, is printed and
        // leaves the row showing whatever it held before.
        try {
            ViewHolder mHolder = (ViewHolder) holder;
            // Data and position must be set before onBindView, because it reads itemData.
            mHolder.setItemData(mData.get(position));
            mHolder.setItemPosition(position);
            mHolder.onBindView();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * Appends, or clears first when isRefresh is true; the first call only creates the list, so
     * its isRefresh has no effect. With three items held, passing two with isRefresh false gives
     * five, and with true gives two. A null list adds nothing but still lets the clear happen, and
     * no redraw is requested here.
     */
    public void setData(List<OrderMergeInfoResult.DataBean.OrderBean> data,boolean isRefresh){
        if (mData == null) {
            mData = new ArrayList<>();
        }else if (isRefresh){
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
    }
    /**
     * Same as setData, followed by a full redraw of this section.
     */
    public void refreshData(List<OrderMergeInfoResult.DataBean.OrderBean> data,boolean isRefresh){
        setData(data,isRefresh);
        notifyDataSetChanged();
    }
    /**
     * Card holder whose nested list and sub adapter are built once in the constructor and only
     * refilled on each bind.
     */
    private class ViewHolder extends BaseViewHolder<OrderMergeInfoResult.DataBean.OrderBean>{
        private TextView mOrderNoTv,mWarehouseTv,mPriceTv,mCountTv;
        private RecyclerView mListRv;
        private OrderDetailMergeSubAdapter mSubAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mOrderNoTv  = (TextView) find(R.id.tv_order_no);
            this.mWarehouseTv = (TextView) find(R.id.tv_warehouse);
            this.mPriceTv = (TextView) find(R.id.tv_price);
            this.mListRv = (RecyclerView) find(R.id.rv_list);
            this.mCountTv = (TextView) find(R.id.tv_count);
            // Must run after the finds above, since initListRv configures mListRv.
            initListRv();
        }

        @Override
        public void onBindView() {
            try {
                String
                        front_order_id = itemData.getFront_order_id(),
                        warehouse_desc = itemData.getWarehouse_desc(),
                        total_price = itemData.getTotal_price(),
                        moneyChar = mContext.getString(R.string.money_char);


                int goods_num = itemData.getGoods_num();
                // A null or empty order id leaves just the label text.
                mOrderNoTv.setText("订单编号："+(TextUtils.isEmpty(front_order_id)?"":front_order_id));
                if (TextUtils.isEmpty(warehouse_desc)) {
                    mWarehouseTv.setVisibility(View.GONE);
                }else{
                    mWarehouseTv.setVisibility(View.VISIBLE);
                    mWarehouseTv.setText(warehouse_desc);
                }
                // A missing total falls back to 0.00, so an empty total_price renders the label,
                // the currency sign, then 0.00.
                mPriceTv.setText("待支付："+moneyChar+(TextUtils.isEmpty(total_price)?"0.00":total_price));
                mCountTv.setText("共"+goods_num+"件");
                // Replaces rather than appends, so a recycled card drops the thumbnails of the
                // order it showed before.
                mSubAdapter.refreshData(itemData.getGoods_thumb(),true);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        private void initListRv(){
            // Default item animations are turned off for the thumbnail strip.
            RecyclerViewHelper.closeDefaultAnimator(mListRv);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mListRv.setLayoutManager(layoutManager);
            // Each card gets its own pool, capping cached thumbnail views of view type 0 at four.
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            recycledViewPool.setMaxRecycledViews(0, 4);
            mListRv.setRecycledViewPool(recycledViewPool);
            mSubAdapter = new OrderDetailMergeSubAdapter(mContext);
            mListRv.setAdapter(mSubAdapter);
        }
    }
}
