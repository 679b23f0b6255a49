/*
 * Lays out selectable trade price options in a grid section of a vlayout DelegateAdapter, using a
 * GridLayoutHelper supplied by the caller. Each cell shows a title, a price and a "/unit" suffix,
 * and its selected state mirrors the row's isSelected flag. Tapping a cell reports "selected", its
 * position and its data to the OnSelectListener, then tracks the click with Sensors analytics. The
 * adapter never changes isSelected itself, so the caller must update the rows and call refreshData
 * to move the highlight.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnSelectListener;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_goods_detail.vos.TradePriceVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TradePriceAdapter2 extends DelegateAdapter.Adapter {

    /**
     * Supplied by the caller, so the column count and spacing are set outside this adapter; the
     * same instance is returned every time a layout helper is requested.
     */
    private GridLayoutHelper mLayoutHelper;
    private LayoutInflater mInflater;
    private List<TradePriceVo> mData;
    private OnSelectListener<TradePriceVo> mOnSelectListener;

    public TradePriceAdapter2(Context context, GridLayoutHelper layoutHelper) {
        mInflater = LayoutInflater.from(context);
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * The first call creates the list. Later calls replace the contents when isRefresh is true and
     * append when it is false. Null data adds nothing, and nothing is notified until refreshData.
     */
    public void setData(List<TradePriceVo> data, boolean isRefresh) {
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
     * Applies setData and then notifyDataSetChanged, which is how a changed selection becomes
     * visible.
     */
    public void refreshData(List<TradePriceVo> data, boolean isRefresh) {
        setData(data, isRefresh);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_goods_detail_trade_price1, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Errors are logged and swallowed, so a bad bind leaves the cell showing its previous
        // data.
        try {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.setItemData(mData.get(i));
            holder.setItemPosition(i);
            holder.onBindView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnSelectListener(OnSelectListener<TradePriceVo> onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    private class ViewHolder extends BaseViewHolder<TradePriceVo> {

        private TextView mTitleTv;
        private TextView mMoneyTv;
        private TextView mUnitTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) find(R.id.tv_title);
            mMoneyTv = (TextView) find(R.id.tv_money);
            mUnitTv = (TextView) find(R.id.tv_unit);
            initClick();
        }

        private void initClick() {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                public void onClick(View v) {
                    // The click listener is attached to itemView, so the select callback fires
                    // only if the row's root view has the id ll_parent. Tracking happens for every
                    // click either way.
                    switch (v.getId()) {
                        case R.id.ll_parent:
                            if (mOnSelectListener != null) {
                                // The "selected" tag, position and data are reported at click
                                // time, using whatever this holder was last bound to.
                                mOnSelectListener.onSelect("selected", itemPosition, itemData);
                            }
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            itemView.setOnClickListener(onClickListener);
        }

        @Override
        public void onBindView() {
            try {
                String title = itemData.getTitle();
                String price = itemData.getPrice();
                String unit = itemData.getUnit();

                mTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);
                mMoneyTv.setText(TextUtils.isEmpty(price) ? "0.00" : price);
                // Unlike the list adapters, this suffix has no spaces: "kg" becomes "/kg".
                mUnitTv.setText(TextUtils.isEmpty(unit) ? "" : "/" + unit);
                // Sets the root view's selected state on every bind, so a recycled cell picks up
                // the new row's flag instead of keeping the old highlight.
                itemView.setSelected(itemData.isSelected());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
