/*
 * Binds brand items into tiles showing a logo and, when the brand carries regional-protection
 * data, a tappable tip. updateData replaces the list and rebinds. onBindViewHolder reads each
 * BrandItem, shows or hides the tip, and sends tip taps to a link built from the protection url
 * and the brand id. Tile taps go to the listener given to setOnItemClickListener.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.HomeBasicInfo;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class HomeMallFoodHallAdapter extends RecyclerView.Adapter<HomeMallFoodHallAdapter.ItemHolder> {
    private ItemClickListener<HomeBasicInfo.BrandItem> currencyClickListener;  //Item点击
    private List<HomeBasicInfo.BrandItem> mBrand;

    /**
     * 更新数据.
     *
     * @param brand
     */
    public void updateData(List<HomeBasicInfo.BrandItem> brand) {
        this.mBrand = brand;
        notifyDataSetChanged();
    }

    /**
     * 设置项目的点击事件
     *
     * @param currencyClickListener
     */
    public void setOnItemClickListener(ItemClickListener<HomeBasicInfo.BrandItem> currencyClickListener) {
        this.currencyClickListener = currencyClickListener;
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_mall_food_hall_brand_item, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder imageHolder, int i) {
        // getItemCount returns 0 while mBrand is null, so this lookup is only reached with a list
        // present.
        final HomeBasicInfo.BrandItem brandItem = mBrand.get(i);
        ImageViewKt.loadImage(imageHolder.sv_image, brandItem.logo);
        // The text is set only when protection data exists. Visibility is reset on every bind
        // because holders are recycled, so a tile without protection hides a tip left by an
        // earlier brand.
        if (brandItem.hasRegionalProtectionBean()) {
            imageHolder.tv_tip.setText(brandItem.regional_protection.text);
        }
        imageHolder.tipLayout.setVisibility(brandItem.hasRegionalProtectionBean() ? View.VISIBLE : View.GONE);
        // A view that is GONE receives no taps, so regional_protection is read here only for
        // brands that have it. The brand id is appended as a query, e.g. url "brand/area" and id
        // 12 give "brand/area?id=12".
        imageHolder.tipLayout.setOnClickListener(v -> {
            String link = String.format("%s?id=%s", brandItem.regional_protection.url, brandItem.brand_id);
            UrlHandler.handleJumpUrl(v.getContext(), link, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The click is attached only when a listener exists at bind time, so
        // setOnItemClickListener must be called before rows bind for it to reach them.
        if (currencyClickListener != null) {
            imageHolder.itemView.setOnClickListener(v -> {
                // Passes the brand id, the bound position and the item itself.
                currencyClickListener.onItemClick(brandItem.brand_id, i, brandItem);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }


    @Override
    public int getItemCount() {
        return mBrand == null ? 0 : mBrand.size();
    }

    /**
     * itemView 的 ViewHolder
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        View itemView;

        ImageView sv_image;//图片
        TextView tv_tip;
        View tipLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            sv_image = itemView.findViewById(R.id.sv_image);
            tv_tip = itemView.findViewById(R.id.tv_tip);
            tipLayout = itemView.findViewById(R.id.tipLayout);
        }
    }
}
