/*
 * Lays out banner images as a row of tiles, each half the screen width less 40 dp, loaded with
 * Glide from img_path. The screen width comes from shared preferences under SCREEN_WIDTH, so it
 * has to be stored there before rows are bound. Taps pass the banner and its position to the
 * listener when one is set. updateData replaces the list, stores the skin flag and rebinds every
 * row.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.HomeBasicInfo;
import com.mall.trade.util.DisplayUtil;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class HomeBrandTwoAdapter extends RecyclerView.Adapter<HomeBrandTwoAdapter.ItemHolder> {
    private List<HomeBasicInfo.BannerItem> mBrand;
    private ItemClickListener<HomeBasicInfo.BannerItem> brandItemClickListener;
    private boolean hasSkin = false;

    public void updateData(List<HomeBasicInfo.BannerItem> data, boolean hasSkin) {
        this.mBrand = data;
        this.hasSkin = hasSkin;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener<HomeBasicInfo.BannerItem> brandItemClickListener) {
        this.brandItemClickListener = brandItemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner_tow_item, parent, false);
        return new ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        HomeBasicInfo.BannerItem item = mBrand.get(position);

        // Glide's into on a reused ImageView replaces any load still pending for that view, so a
        // recycled tile does not end up showing the previous banner.
        Glide.with(holder.sv_brand_image).load(item.img_path).into(holder.sv_brand_image);

        // Unlike the other adapters here, this handler checks for a missing listener, so taps
        // before setOnItemClickListener are only tracked.
        holder.itemView.setOnClickListener(v -> {
            if (brandItemClickListener != null) {
                brandItemClickListener.onItemClick(null, position, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        int screenWidth = SharePrefenceUtil.defaultCenter().getIntValueForKey("SCREEN_WIDTH");
        // The cast needs the image's parent in item_home_banner_tow_item to be a ConstraintLayout,
        // or binding throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.sv_brand_image.getLayoutParams();
        // Example: with 1080 px stored and a density of 3, 40 dp is 120 px, so each image is (1080
        // - 120) / 2 = 480 px wide, and integer division drops any odd pixel.
        layoutParams.width = (screenWidth - DisplayUtil.dp2px(holder.sv_brand_image.getContext(), 40)) / 2;
        // Only the first tile has no leading gap, and later ones get 8 dp. The margin is set on
        // every bind because a recycled holder can move between first and later positions.
        if (position == 0) {
            layoutParams.setMarginStart(0);
        } else {
            layoutParams.setMarginStart(DisplayUtil.dp2px(holder.sv_brand_image.getContext(), 8));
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

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            sv_brand_image = itemView.findViewById(R.id.sv_brand_image);

        }
    }
}
