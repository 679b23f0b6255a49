/*
 * Supplies a single row, shown or hidden through show, that holds a nested vertical RecyclerView
 * of settlement product attributes. refreshData stores the caller's list and triggers a rebind. On
 * bind the holder passes that whole list, not one element, to its nested
 * OrderSettlementProductAttrSubAdapter with the refresh flag set. Each holder builds its nested
 * list, layout manager, view pool and adapter once in its constructor and reuses them on every
 * bind.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_order.vos.OrderSettlementProductAttrVo;

import java.util.List;

public class OrderSettlementProductAttrAdapter extends DelegateAdapter.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<OrderSettlementProductAttrVo> mData;
    /**
     * Starts true, so the single row is present until show(false) is called.
     */
    private boolean mIsShow = true;

    public OrderSettlementProductAttrAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_settlement_product_atrr, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            ViewHolder holder = (ViewHolder) viewHolder;
            // The whole list is the item data; with at most one row, position is always 0.
            holder.setItemData(mData);
            holder.setItemPosition(position);
            holder.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count is 1 or 0 and does not depend on mData, so the row can be shown while the
        // list is still null.
        return mIsShow ? 1 : 0;
    }

    public void show(boolean isShow) {
        mIsShow = isShow;
        notifyDataSetChanged();
    }

    /**
     * Keeps the reference passed in; a null list is handed on to the nested adapter at the next
     * bind.
     */
    public void refreshData(List<OrderSettlementProductAttrVo> data) {
        mData = data;
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseViewHolder<List<OrderSettlementProductAttrVo>> {

        private RecyclerView mListRv = find(R.id.rv_list);

        private OrderSettlementProductAttrSubAdapter mSubAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initListRv();
        }

        @Override
        public void onBindView() {
            // Runs on each bind, so a refreshData or show call on the outer adapter also reloads
            // the nested list.
            mSubAdapter.refreshData(itemData, true);
        }

        private void initListRv() {
            RecyclerViewHelper.closeDefaultAnimator(mListRv);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mListRv.setLayoutManager(layoutManager);
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            // This holder's own pool keeps at most 5 spare views of view type 0 for the nested
            // list.
            recycledViewPool.setMaxRecycledViews(0, 5);
            mListRv.setRecycledViewPool(recycledViewPool);

            mSubAdapter = new OrderSettlementProductAttrSubAdapter();
            mListRv.setAdapter(mSubAdapter);
        }
    }
}
