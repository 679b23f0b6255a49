/*
 * Puts a whole list of title/content info lines into one vlayout row that holds its own nested
 * RecyclerView. The outer adapter reports one row while shown and none while hidden. On each bind
 * it hands the full OrderNoInfoVo list and the click listener down to an OrderNoInfoSubAdapter,
 * which draws one line per entry. refreshData and setIsShow both store their value and then
 * notify, so the nested list is rebuilt on the next bind.
 */
package com.mall.trade.module_order.adapters;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_order.vos.OrderNoInfoVo;

import java.util.List;

/**
 * VLayout - 单个文字信息列表 - 适配器
 *
 */
public class OrderNoInfoAdapter extends DelegateAdapter.Adapter {

    // 数据源
    private List<OrderNoInfoVo> mData;
    // 是否展示
    private boolean mIsShow = true;

    private LayoutInflater mInflater;
    private Context mContext;

    public OrderNoInfoAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This must run before the holder is built. It replaces the constructor's context with the
        // parent's because initListRv reads mContext when it creates the LinearLayoutManager.
        mContext = parent.getContext();
        View view = mInflater.inflate(R.layout.item_order_no_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The whole list, not one entry, is passed as item data. onBindView below reads the
        // adapter's mData field directly anyway.
        try {
            ((ViewHolder) holder).setItemData(mData);
            ((ViewHolder) holder).setItemPosition(position);
            ((ViewHolder) holder).onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // There is at most one row, whatever the list length; the nested adapter counts the
        // entries.
        return mIsShow ? 1 : 0;
    }

    public void setIsShow(boolean isShow) {
        this.mIsShow = isShow;
        notifyDataSetChanged();
    }

    public List<OrderNoInfoVo> getData() {
        return mData;
    }

    public void refreshData(List<OrderNoInfoVo> data) {
        // Keeps the caller's list reference itself. A null list gives the nested adapter an empty
        // list on the next bind, because the sub adapter clears and then adds nothing.
        this.mData = data;
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseViewHolder<Object> {

        // 列表
        private RecyclerView mListRv;

        // 列表适配器
        private OrderNoInfoSubAdapter mOrderNoInfoSubAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {

            // 列表
            mListRv = (RecyclerView) find(R.id.rv_list);
            initListRv();
        }

        @Override
        public void onBindView() {

            try {

                // 直接刷新数据
                mOrderNoInfoSubAdapter.setOnItemClickListener(mClickListener);
                // Passing true replaces the nested rows each time, so rebinding never appends
                // duplicates. The listener is handed down again on every bind, so one set after
                // the holder was built is still used.
                mOrderNoInfoSubAdapter.refreshData(mData, true);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // 初始化列表
        private void initListRv() {

            // 关闭默认动画
            RecyclerViewHelper.closeDefaultAnimator(mListRv);

            // 设置线性布局
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            mListRv.setLayoutManager(linearLayoutManager);

            // 设置回收池
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            // Each holder gets a private pool that keeps up to five spare views of type 0, the
            // default RecyclerView view type; the nested adapter declares no other type.
            recycledViewPool.setMaxRecycledViews(0, 5);
            mListRv.setRecycledViewPool(recycledViewPool);

            //适配器
            mOrderNoInfoSubAdapter = new OrderNoInfoSubAdapter();
            mListRv.setAdapter(mOrderNoInfoSubAdapter);

        }

    }

    // 条目点击
    private OnItemClickListener<OrderNoInfoVo> mClickListener;

    public void setOnItemClickListener(OnItemClickListener<OrderNoInfoVo> clickListener) {
        this.mClickListener = clickListener;
    }

}
