/*
 * Shows the amount section of an order detail page as one vlayout row: the paid total with an
 * inner list of price lines, drawn by OrderDetailAmountSubAdapter, below it. The adapter always
 * holds an OrderDetailAmountVo; one is made at construction, and refreshData replaces null with an
 * empty one. Each bind writes the total and passes the price list to the inner adapter, which
 * clears and refills its own copy.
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
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_order.vos.OrderDetailAmountVo;

import java.util.List;

/**
 * 订单详情——实付金额适配器
 */
public class OrderDetailAmountAdapter extends DelegateAdapter.Adapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private OrderDetailAmountVo mData;
    private boolean mIsShow = true;// 是否显示

    public OrderDetailAmountAdapter(Context context) {
        // Set here and reset in onCreateViewHolder, because the holder's constructor reads it for
        // the inner list's layout manager.
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        getData();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Updated from the parent before the holder is built, since initListRv runs inside the
        // holder's constructor.
        mContext = parent.getContext();
        View view = mInflater.inflate(R.layout.item_order_detail_amount, parent, false);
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
        // There is one row while shown, whatever the data holds.
        return mIsShow ? 1 : 0;
    }

    /**
     * 是否显示
     */
    public void setIsShow(boolean isShow) {
        mIsShow = isShow;
        notifyDataSetChanged();
    }

    /**
     * Returns the held object itself, so changes made through it show only after a notify, such as
     * refreshData or setIsShow.
     */
    public OrderDetailAmountVo getData() {
        if (mData == null) {
            mData = new OrderDetailAmountVo();
        }
        return mData;
    }

    /**
     * 刷新数据
     */
    public void refreshData(OrderDetailAmountVo data) {
        mData = data;
        if (mData == null) {
            mData = new OrderDetailAmountVo();
        }
        notifyDataSetChanged();
    }

    /**
     * 内部类
     */
    private class ViewHolder extends BaseViewHolder<OrderDetailAmountVo> {
        private TextView mActualPaymentTv;// 实际付款
        private RecyclerView mListRv;
        private OrderDetailAmountSubAdapter mSubAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            mActualPaymentTv = (TextView) find(R.id.tv_actual_payment);
            mListRv = (RecyclerView) find(R.id.rv_list);
            initListRv();
        }

        @Override
        public void onBindView() {
            try {
                String actualPayment = itemData.getActualPayment();
                List<OrderDetailAmountVo.PriceBean> priceBeanList = itemData.getPriceList();
                // A null or empty total shows as "0.00". The price list, even when null, is passed
                // with isRefresh true, so the inner list is emptied and refilled on each bind, and
                // a null list leaves it empty.
                mActualPaymentTv.setText(TextUtils.isEmpty(actualPayment) ? "0.00" : actualPayment);
                // 刷新子适配器数据
                mSubAdapter.refreshData(priceBeanList, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 初始化列表
         */
        private void initListRv() {
            // 关闭默认的条目动画
            RecyclerViewHelper.closeDefaultAnimator(mListRv);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mListRv.setLayoutManager(layoutManager);

            // 复用
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            // 适配器 viewType 为 0
            recycledViewPool.setMaxRecycledViews(0, 5);
            // The inner adapter uses the default view type 0 for every row; this holder's own pool
            // keeps up to 5 spare price rows.
            mListRv.setRecycledViewPool(recycledViewPool);
            // 设置适配器
            OrderDetailAmountSubAdapter subAdapter = new OrderDetailAmountSubAdapter();
            mListRv.setAdapter(subAdapter);
            mSubAdapter = subAdapter;
        }
    }
}
