/*
 * Adapter for the list of order goods that cannot be bought. BaseQuickAdapter inflates
 * item_unable_to_buy_goods_layout for each row, and convert fetches the row's image, name and
 * count views from the holder.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.trade.R;
import com.mall.trade.module_order.beans.OrderListResult;

import org.jetbrains.annotations.NotNull;

/**
 * 不能购买商品列表
 */
public class UnableToBuyGoodsListAdapter extends BaseQuickAdapter<OrderListResult.DataBean.ListBean.GoodsBean, BaseViewHolder> {

    /**
     * BaseQuickAdapter inflates the given layout for every row, so no onCreateViewHolder override
     * is needed.
     */
    public UnableToBuyGoodsListAdapter() {
        super(R.layout.item_unable_to_buy_goods_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull  OrderListResult.DataBean.ListBean.GoodsBean item) {
        ImageView  goodsImage = holder.getView(R.id.goods_image);
        TextView goodsName = holder.getView(R.id.goods_name);
        TextView goodsNum = holder.getView(R.id.goods_num);
    }
}
