/*
 * Fits clearance-sale goods into the shared goods list adapter. Appended items have their sale
 * fields copied into the fields the base rows read. Each bound row then gets a recommend mark, two
 * tags, a price and a sales line.
 */
package com.mall.trade.module_main_page.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.mall.trade.R;
import com.mall.trade.module_goods_list.adapter.CommonGoodListAdapter;
import com.mall.trade.module_main_page.po.SaleGoodPo;

import java.util.List;

public class SalesAdapter extends CommonGoodListAdapter<SaleGoodPo.DataBean> {

    /**
     * The mapping runs before super.appendData, so the base class stores items that already carry
     * price, country name and stock taken from the sale fields. A null list skips the loop and is
     * still passed on to the base class.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void appendData(List<SaleGoodPo.DataBean> list) {
        if (list != null) {
            for (SaleGoodPo.DataBean bean : list) {
                bean.price = bean.clear_price;
                bean.brand_country_name = String.valueOf(bean.brand_country);
                bean.stock = bean.warehouse_stock;
            }
        }
        super.appendData(list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CommonGoodListAdapter.ItemHolder holder, int position) {
        // The base binding runs first, so the settings below have the last word on the views they
        // touch.
        super.onBindViewHolder(holder, position);
        SaleGoodPo.DataBean clearGoodPo = goodList.get(position);
        //推荐
        holder.iv_tuijian.setVisibility(clearGoodPo.sort > 0 ? View.VISIBLE : View.GONE);
        // The tag container is emptied on each bind before the two tags are added, so a recycled
        // holder starts with no tags. For clear_discount 7.5, the first tag reads "7.5折".
        holder.fl_tags.removeAllViews();
        //tag
        addTag(holder.fl_tags, clearGoodPo.clear_discount + "折", R.drawable.item_good_tag_purple, R.color.color_0);//清仓活动
        addTag(holder.fl_tags, clearGoodPo.clear_type_subject, R.drawable.item_clean_good_tag_bg, R.color.color_7b7b7b);//活动类型
        //价格
        holder.tv_retail_price.setText("¥" + clearGoodPo.min_price);
        //购买信息
        holder.tv_sale_message.setText("已售" + clearGoodPo.sale_goods_num + "件 (" + clearGoodPo.cover_store_num + "家店铺选择)");
    }
}
