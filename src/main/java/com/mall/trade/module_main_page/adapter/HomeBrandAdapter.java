/*
 * Shows home-page brands as a logo plus a name, and passes a tapped brand with its position to the
 * listener. updateData replaces the list, stores the skin flag and rebinds all rows.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.HomeBasicInfo;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class HomeBrandAdapter extends RecyclerView.Adapter<HomeBrandAdapter.ItemHolder> {
    private List<HomeBasicInfo.BrandItem> mBrand;
    /**
     * Called without a null check from each row's click handler, so it must be set before rows can
     * be tapped.
     */
    private ItemClickListener<HomeBasicInfo.BrandItem> brandItemClickListener;
    private boolean hasSkin = false;

    public void updateData(List<HomeBasicInfo.BrandItem> data, boolean hasSkin) {
        this.mBrand = data;
        this.hasSkin = hasSkin;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener<HomeBasicInfo.BrandItem> brandItemClickListener) {
        this.brandItemClickListener = brandItemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_brand, parent, false);
        return new ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        HomeBasicInfo.BrandItem item = mBrand.get(position);
        ImageViewKt.loadImage(holder.sv_brand_image, item.logo);
        holder.tv_brand_name.setText(item.brand_name);
        // Set again on every bind so that the handler captures this binding's item and position.
        // After updateData, every row is rebound and gets fresh values.
        holder.itemView.setOnClickListener(v -> {
            brandItemClickListener.onItemClick(null, position, item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    @Override
    public int getItemCount() {
        return mBrand == null ? 0 : mBrand.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Hides RecyclerView.ViewHolder.itemView with a field holding the same view that was
         * passed to super.
         */
        View itemView;
        ImageView sv_brand_image;
        AppCompatTextView tv_brand_name;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            sv_brand_image = itemView.findViewById(R.id.sv_brand_image);
            tv_brand_name = itemView.findViewById(R.id.tv_brand_name);

        }
    }
}
