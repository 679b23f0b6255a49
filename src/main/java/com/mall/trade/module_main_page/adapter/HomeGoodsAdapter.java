/*
 * Shows goods as a photo plus a price in yuan, preferring vip_price when it is present and falling
 * back to price. updateData keeps the caller's list and rebinds every row, and a null list shows
 * nothing. setOnItemClickListener stores a listener, but binding sets only the image and the price
 * text.
 */
package com.mall.trade.module_main_page.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;

import java.util.List;

public class HomeGoodsAdapter extends RecyclerView.Adapter<HomeGoodsAdapter.ItemHolder> {
    /**
     * Null until updateData is called; getItemCount then reports 0.
     */
    private List<CommonGoodBean> mBrand;
    private ItemClickListener<CommonGoodBean> brandItemClickListener;

    public void updateData(List<CommonGoodBean> data) {
        this.mBrand = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener<CommonGoodBean> brandItemClickListener) {
        this.brandItemClickListener = brandItemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_quick_replenishment_goods, parent, false);
        return new ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        CommonGoodBean item = mBrand.get(position);
        ImageViewKt.loadImage(holder.sv_brand_image, item.photo);

        // Example: vip_price "88" shows ¥88, and a null or empty vip_price with price "99" shows
        // ¥99. %s formats a null price as the text null.
        if(!TextUtils.isEmpty(item.vip_price)){
            holder.tv_price.setText(String.format("¥%s", item.vip_price));
        } else {
            holder.tv_price.setText(String.format("¥%s", item.price));
        }
    }


    @Override
    public int getItemCount() {
        return mBrand == null ? 0 : mBrand.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Hides the base class itemView with a field holding the same view.
         */
        View itemView;
        ImageView sv_brand_image;
        AppCompatTextView tv_price;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            sv_brand_image = itemView.findViewById(R.id.sv_brand_image);
            tv_price = itemView.findViewById(R.id.tv_price);

        }
    }
}
