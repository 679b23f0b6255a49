/*
 * Reuses the common goods list binding and then overrides the sale text: it shows attr when
 * present, otherwise a sold count, for example goods_sale_number 120 gives "已售120件".
 */
package com.mall.trade.module_main_page.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mall.trade.module_goods_list.adapter.CommonGoodListAdapter;
import com.mall.trade.module_goods_list.po.CommonGoodBean;

/**
 * 品牌系列下产品列表
 */
public class SeriesGoodsListAdapter extends CommonGoodListAdapter<CommonGoodBean> {


    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // The base binding runs first, so this assignment overwrites whatever it put in
        // tv_sale_message.
        super.onBindViewHolder(holder, position);

        CommonGoodBean item = getItem(position);
        holder.tv_sale_message.setText(TextUtils.isEmpty(item.attr) ? "已售" + item.goods_sale_number + "件" : item.attr);
    }
}
