/*
 * Shows browsing-history goods as a vertical list inside a vlayout DelegateAdapter, one row per
 * list bean with its picture, name and price. Callers load beans through setData or refreshData,
 * onBindViewHolder hands each bean and its position to the private holder, and the holder fills
 * the views and forwards row taps to the optional OnItemClickListener with the tag "item".
 */
package com.mall.trade.module_goods_detail.adapters;

import android.content.Context;
import android.net.Uri;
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
import com.mall.trade.module_goods_detail.beans.BrowsingHistoryResult;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_goods_detail.utils.FormatUtil;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BrowsingHistoryAdapter extends DelegateAdapter.Adapter {
    private LayoutInflater mInflater;
    /**
     * Backing list; it stays null until the first setData call, and getItemCount reports 0 while
     * it is null.
     */
    private List<BrowsingHistoryResult.DataBean.ListBean> mData;
    private OnItemClickListener<BrowsingHistoryResult.DataBean.ListBean> mItemClickListener;

    public BrowsingHistoryAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A LinearLayoutHelper places this adapter's rows one per line within the shared
        // DelegateAdapter.
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_browsing_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position and data are set before onBindView because the holder reads itemPosition and
        // itemData there; any exception, such as an index out of range, is printed and the row
        // keeps what it showed before.
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.setItemPosition(position);
            viewHolder.setItemData(mData.get(position));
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
     * The first call always creates a fresh list, so isRefresh only matters afterwards: true
     * replaces the contents and false appends. Null data adds nothing, so setData(null, true)
     * empties an existing list.
     */
    public void setData(List<BrowsingHistoryResult.DataBean.ListBean> data, boolean isRefresh) {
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
     * setData alone changes the list without notifying the RecyclerView; this also redraws every
     * row.
     */
    public void refreshData(List<BrowsingHistoryResult.DataBean.ListBean> data, boolean isRefresh) {
        setData(data, isRefresh);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<BrowsingHistoryResult.DataBean.ListBean> listener) {
        this.mItemClickListener = listener;
    }

    private class ViewHolder extends BaseViewHolder<BrowsingHistoryResult.DataBean.ListBean> {
        private SimpleDraweeView mPicIv;
        private TextView mTitleTv;
        private TextView mPriceTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mPicIv = (SimpleDraweeView) find(R.id.sdv_product_pic);
            mTitleTv = (TextView) find(R.id.tv_title);
            mPriceTv = (TextView) find(R.id.tv_price);
            initClick();
        }

        @Override
        public void onBindView() {
            try {
                String pic = itemData.getPhoto();
                String title = itemData.getGoods_name();
                String priceStr = itemData.getGoods_price();
                // The price falls back to 0 when the string is empty or not a number: "12.5"
                // parses to 12.5, while "abc" throws, is printed, and leaves 0 for formatMoney.
                double price = 0;
                try {
                    if (TextUtils.isEmpty(priceStr)) {
                        price = 0;
                    } else {
                        price = Double.parseDouble(priceStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An empty or null photo is still passed on, as an empty Uri, rather than skipped.
                mPicIv.setImageURI(Uri.parse(TextUtils.isEmpty(pic) ? "" : pic));
                mTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);
                mPriceTv.setText(FormatUtil.formatMoney(price));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The listener goes on the row's root view, so a tap is reported only if that root has the
         * id cl_parent; itemPosition and itemData are read when the tap happens, so the callback
         * gets the last bound values.
         */
        private void initClick() {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cl_parent:
                            if (mItemClickListener != null) {
                                mItemClickListener.onItemClick("item", itemPosition, itemData);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };

            itemView.setOnClickListener(listener);
        }
    }
}
