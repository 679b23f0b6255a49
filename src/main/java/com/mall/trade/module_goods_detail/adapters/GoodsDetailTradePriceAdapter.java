/*
 * Shows a list of trade price rows (title, price, unit) in a plain RecyclerView, each optionally
 * followed by a pre-sale price read from the row's old data. The caller loads rows through setData
 * or refreshData, and RecyclerView then asks for counts, holders and bindings. Each binding copies
 * the row into the holder, sets the position and data, and calls onBindView to fill the text
 * views. Missing strings fall back to empty text or "0.00".
 */
package com.mall.trade.module_goods_detail.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.beans.GoodsMaterielDetailResult;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_goods_detail.vos.TradePriceVo;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailTradePriceAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Stays null until the first setData call, so getItemCount reports 0 until data has been
     * supplied.
     */
    private List<TradePriceVo<GoodsMaterielDetailResult.DataBean.PriceBean>> mData;

    public GoodsDetailTradePriceAdapter(Context context) {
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
        // A failed cast or out-of-range get is only logged, so a recycled row keeps whatever it
        // last showed instead of crashing the list.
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
     * The first call always starts a fresh list whatever isRefresh is; later calls clear only when
     * isRefresh is true and otherwise append. A null list adds nothing, so refreshing with null
     * empties the adapter. The view is not notified here.
     */
    public void setData(List<TradePriceVo<GoodsMaterielDetailResult.DataBean.PriceBean>> data, boolean isRefresh) {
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
     * Same update as setData followed by a full notifyDataSetChanged, so every visible row is
     * rebound.
     */
    public void refreshData(List<TradePriceVo<GoodsMaterielDetailResult.DataBean.PriceBean>> data, boolean isRefresh) {
        setData(data, isRefresh);
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseViewHolder<TradePriceVo<GoodsMaterielDetailResult.DataBean.PriceBean>> {

        private TextView mTitleTv;
        private TextView mPriceTv;
        private TextView mUnitTv;
        private LinearLayout mPreSaleInfoLl;
        private TextView mPreSaleMoneyTv;
        private TextView mPreSaleUnit;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) find(R.id.tv_title);
            mPriceTv = (TextView) find(R.id.tv_money);
            mUnitTv = (TextView) find(R.id.tv_unit);
            mPreSaleInfoLl = (LinearLayout) find(R.id.ll_pre_sale_info);
            mPreSaleMoneyTv = (TextView) find(R.id.tv_pre_sale_money);
            mPreSaleUnit = (TextView) find(R.id.tv_pre_sale_unit);
        }

        @Override
        public void onBindView() {
            try {
                String title = itemData.getTitle();
                String price = itemData.getPrice();
                String unit = itemData.getUnit();
                GoodsMaterielDetailResult.DataBean.PriceBean oldData = itemData.getOldData();
                boolean showPreSale = itemData.isShowPreSale();
                String presalePrice = null;
                // Formats the unit as a suffix, for example "kg" becomes " / kg", while a missing
                // unit leaves no slash at all.
                if (TextUtils.isEmpty(unit)) {
                    unit = "";
                } else {
                    unit = " / " + unit;
                }
                // With no old data the pre-sale price stays null and is displayed as "0.00".
                if (oldData != null)
                    presalePrice = oldData.getWholesale_price();

                mTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);
                mPriceTv.setText(TextUtils.isEmpty(price) ? "0.00" : price);
                mUnitTv.setText(unit);
                if (showPreSale) {
                    mPreSaleInfoLl.setVisibility(View.VISIBLE);
                    mPreSaleMoneyTv.setText(TextUtils.isEmpty(presalePrice) ? "0.00" : presalePrice);
                    // The pre-sale line reuses the same formatted unit suffix as the main price.
                    mPreSaleUnit.setText(unit);
                } else {
                    // The block is hidden with GONE rather than INVISIBLE, so it takes no space
                    // when there is no pre-sale.
                    mPreSaleInfoLl.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
