/*
 * Shows simple trade price rows in a plain RecyclerView, each with a title, a price and a unit
 * suffix, using the same row layout as the goods detail price list. Rows are supplied through
 * setData or refreshData and bound by copying position and data into the holder before calling
 * onBindView. Missing titles become empty text and missing prices become "0.00".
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
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_goods_detail.vos.TradePriceVo;

import java.util.ArrayList;
import java.util.List;

public class TradePriceAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Declared with the raw TradePriceVo type; it stays null until setData runs, and until then
     * getItemCount returns 0.
     */
    private List<TradePriceVo> mData;

    public TradePriceAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_goods_detail_trade_price, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Errors are only logged, so a failed bind leaves the recycled row with its older content.
        try {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.setItemPosition(position);
            holder.setItemData(mData.get(position));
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
     * The first call always builds a new list; later calls clear it only when isRefresh is true
     * and otherwise append. Null input adds nothing.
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
     * Runs setData and then notifyDataSetChanged, so every visible row is rebound.
     */
    public void refreshData(List<TradePriceVo> data, boolean isRefresh) {
        setData(data, isRefresh);
        notifyDataSetChanged();
    }

    /**
     * Binds only the title, price and unit views; any other views in the shared layout keep the
     * state the layout gives them.
     */
    private class ViewHolder extends BaseViewHolder<TradePriceVo> {

        private TextView mTitleTv;
        private TextView mPriceTv;
        private TextView mUnitTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) find(R.id.tv_title);
            mPriceTv = (TextView) find(R.id.tv_money);
            mUnitTv = (TextView) find(R.id.tv_unit);
        }

        @Override
        public void onBindView() {
            try {
                String title = itemData.getTitle();
                String price = itemData.getPrice();
                String unit = itemData.getUnit();
                // Formats the unit as " / unit", for example " / box", and leaves it empty when
                // the unit is missing.
                if (TextUtils.isEmpty(unit)) {
                    unit = "";
                } else {
                    unit = " / " + unit;
                }

                mTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);
                mPriceTv.setText(TextUtils.isEmpty(price) ? "0.00" : price);
                mUnitTv.setText(unit);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
