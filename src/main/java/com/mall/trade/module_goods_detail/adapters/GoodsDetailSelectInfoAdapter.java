/*
 * Provides a vlayout section of exactly one row for the tiered-price part of the selection screen,
 * inflated from the same item layout the attribute section uses. refreshList keeps its own copy of
 * a TradePriceVo list and asks for a rebind. The row's holder caches the tv_desc text view and the
 * ll_lad_price container for that binding.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.view_holders.BaseViewHolder;
import com.mall.trade.module_goods_detail.vos.TradePriceVo;
import com.mall.trade.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 类名称： GoodsDetailSelectInfoAdapter
 * 内容摘要： 商品详情-选择信息界面，阶梯价部分
 */
public class GoodsDetailSelectInfoAdapter extends DelegateAdapter.Adapter {


    private Context mContext;

    /**
     * Null until the first refreshList; the holder reads it straight from the outer adapter.
     */
    private List<TradePriceVo> mData;

    public GoodsDetailSelectInfoAdapter(Context context) {
        mContext = context;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = inflater.inflate(R.layout.item_goods_detail_select_info, parent, false);
        // Uses the same layout resource as the attribute section, so the views looked up below
        // must exist in that layout.
        return new GoodsDetailSelectInfoAdapter.ViewHolder(itemView);
  
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Unlike the other adapters here, this cast is not wrapped in a try, so a holder of the
        // wrong type throws out of the bind.
        GoodsDetailSelectInfoAdapter.ViewHolder viewHolder=(GoodsDetailSelectInfoAdapter.ViewHolder)holder;
        viewHolder.onBindView();

    }

    /**
     * 更新数据
     */
    public void refreshList(List<TradePriceVo> data, boolean isClear) {
        //需要先判断是否为空
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            if (isClear) {
                // isClear only applies once the list exists; the first call just creates it and
                // appends.
                mData.clear();
            }
        }
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always one row, even when the list is empty or null.
        return 1;
    }

    private class ViewHolder extends BaseViewHolder<Object>{
        TextView tv_desc;
        LinearLayout ll_lad_price;
        public ViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null if the id is absent from the inflated layout.
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            ll_lad_price = (LinearLayout) itemView.findViewById(R.id.ll_lad_price);

        }

        @Override
        public void onBindView() {
            if(mData != null && mData.size() <= 0){
            }
        }


    }
}
