/*
 * Shows a goods description as name and value rows in a plain RecyclerView, one row per extends
 * bean from a description result. refreshData is the only public entry point: it loads beans
 * through the private setData and redraws, and the private holder writes each bean's name and
 * values into two text views. Rows have no tap handling.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.DescriptionResult;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述 描述
 */
public class GoodsDetailDescriptionAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Null until the first refreshData call, and getItemCount reports 0 while it is null.
     */
    private List<DescriptionResult.DataBean.ExtendsBean> mData;

    public GoodsDetailDescriptionAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_goods_detail_description, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception, such as an index out of range, is printed and the row keeps its earlier
        // text.
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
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
     * Private, so it is reached only through refreshData. The list is created on the first call;
     * after that isRefresh true replaces the contents and false appends, and null data adds
     * nothing.
     */
    private void setData(List<DescriptionResult.DataBean.ExtendsBean> data, boolean isRefresh) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else if (isRefresh) {
            mData.clear();
        }

        if (data != null) {
            mData.addAll(data);
        }
    }

    public void refreshData(List<DescriptionResult.DataBean.ExtendsBean> data, boolean isRefresh) {
        setData(data, isRefresh);
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseViewHolder<DescriptionResult.DataBean.ExtendsBean> {
        private TextView mTitleTv;
        private TextView mContentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) find(R.id.tv_title);
            mContentTv = (TextView) find(R.id.tv_content);
        }

        @Override
        public void onBindView() {
            try {
                String title = itemData.getName();
                String content = itemData.getValues();

                // A non-empty name gets a full-width colon appended, so "Weight" shows as
                // "Weight："; an empty or null name shows nothing, with no colon.
                mTitleTv.setText(TextUtils.isEmpty(title) ? "" : (title + "："));
                mContentTv.setText(TextUtils.isEmpty(content) ? "" : content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
