/*
 * Shows ComposeGoods entries, each with a photo, a quantity and a title. updateData replaces the
 * list and redraws every row. The adapter keeps the caller's list itself rather than a copy.
 */
package com.mall.trade.module_order.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_order.beans.ComposeGoodsDataBean;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

public class HLOrderListAdapter extends RecyclerView.Adapter<HLOrderListAdapter.ItemViewHolder> {

    private List<ComposeGoodsDataBean.ComposeGoods> composeGoods;

    /**
     * A null list is allowed and shows no rows, because getItemCount then returns 0.
     */
    public void updateData(List<ComposeGoodsDataBean.ComposeGoods> goodsList) {
        this.composeGoods = goodsList;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hl_order, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ComposeGoodsDataBean.ComposeGoods data = this.composeGoods.get(position);
        // Image loading is skipped when photo is null or empty.
        if (!TextUtils.isEmpty(data.photo)) {
            ImageViewKt.loadImage(holder.iv_hl_goods, data.photo);
        }

        // Quantity shown with an x prefix, e.g. num 3 gives "x3".
        holder.tv_hl_goods_num.setText("x" + data.num);
        holder.tv_hl_goods_title.setText(data.subject);
    }

    @Override
    public int getItemCount() {
        return composeGoods == null ? 0 : composeGoods.size();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_hl_goods;
        TextView tv_hl_goods_num, tv_hl_goods_title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv_hl_goods = itemView.findViewById(R.id.iv_hl_goods);
            tv_hl_goods_title = itemView.findViewById(R.id.tv_hl_goods_title);
            tv_hl_goods_num = itemView.findViewById(R.id.tv_hl_goods_num);
        }

    }
}
