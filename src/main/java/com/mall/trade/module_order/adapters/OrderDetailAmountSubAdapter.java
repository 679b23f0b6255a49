/*
 * Draws each price line of the order amount section as a row with a title and a signed amount. Its
 * list is its own; setData and refreshData either clear it or add to it, and rows bind by index.
 * The context that supplies the currency symbol is captured when rows are created.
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
import com.mall.trade.module_order.vos.OrderDetailAmountVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情——实付金额的子适配器
 */
public class OrderDetailAmountSubAdapter extends DelegateAdapter.Adapter {
    private Context mContext;
    private List<OrderDetailAmountVo.PriceBean> mData;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because onBindView reads the currency symbol from it, and RecyclerView
        // always creates a holder before binding it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_amount_sub, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.setItemData(mData.get(position));
            // The position must be set before onBindView, which uses it to decide the spacer.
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
    public void setData(List<OrderDetailAmountVo.PriceBean> data, boolean isRefresh) {
        // The first call creates the list. After that, isRefresh true replaces the contents and
        // false appends, and a null list adds nothing.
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
    public void refreshData(List<OrderDetailAmountVo.PriceBean> data, boolean isRefresh) {
        setData(data, isRefresh);
        notifyDataSetChanged();
    }

    /**
     * 内部类
     */
    private class ViewHolder extends BaseViewHolder<OrderDetailAmountVo.PriceBean> {
        private View mTopPlaceViewV;// 占位 View
        private TextView mTitleTv;// 标题
        private TextView mPriceTv;// 金额

        public ViewHolder(View itemView) {
            super(itemView);
            mTopPlaceViewV = find(R.id.v_top_place_view);
            mTitleTv = (TextView) find(R.id.tv_title);
            mPriceTv = (TextView) find(R.id.tv_price);
        }

        @Override
        public void onBindView() {
            try {
                String priceName = itemData.getPriceName();
                String price = itemData.getPrice();
                String moneyChar = mContext.getString(R.string.money_char);
                // 是否有负号
                if (itemData.isMinusSign()) {
                    // Entries flagged with a minus sign get "-" before the currency symbol, so a
                    // price of 5.00 shows as minus, symbol, 5.00; an empty price shows 0.00.
                    moneyChar = "-" + moneyChar;
                }

                // The spacer above a row is hidden only for the first row, so gaps appear between
                // lines but not above the list.
                mTopPlaceViewV.setVisibility(itemPosition == 0 ? View.GONE : View.VISIBLE);
                mTitleTv.setText(TextUtils.isEmpty(priceName) ? "" : priceName);
                mPriceTv.setText(moneyChar + (TextUtils.isEmpty(price) ? "0.00" : price));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
