/*
 * Shows a list of sales-guidance entries, each with a brand logo and name, an optional series
 * label, an optional main image, body text and a date. Callers fill the list through replaceData
 * or appendData, and each of these rebinds the whole list. A tap on a row passes its position and
 * entry to the registered ItemClickListener and then reports the click to the analytics SDK.
 */
package com.mall.trade.module_main_page.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.SellShopGuidePo;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 话术指导列表适配器
 */
public class SellGuideAdapter extends RecyclerView.Adapter<SellGuideAdapter.ItemHolder> {

    /**
     * Optional; when it is null, taps are only reported to analytics.
     */
    private ItemClickListener<SellShopGuidePo.VerbalTrick> itemClickListener = null;

    public void setItemClickListener(ItemClickListener<SellShopGuidePo.VerbalTrick> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private final List<SellShopGuidePo.VerbalTrick> data = new ArrayList<>();

    /**
     * Clears first, so a null argument leaves the list empty, which is unlike appendData.
     */
    public void replaceData(List<SellShopGuidePo.VerbalTrick> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    /**
     * Used for further pages; a null page leaves the current data and views untouched.
     */
    public void appendData(List<SellShopGuidePo.VerbalTrick> newData) {
        if (newData == null) {
            return;
        }

        data.addAll(newData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sell_shop_guide, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        SellShopGuidePo.VerbalTrick value = data.get(position);
        ImageViewKt.loadImage(holder.brand_image, value.brand_logo);
        // The flag shows only when has_buy equals 1; its text is set either way.
        holder.jin_huo_flag.setVisibility(value.has_buy == 1 ? View.VISIBLE : View.GONE);
        holder.jin_huo_flag.setText(value.has_buy_desc);
        holder.tv_brand_name.setText(value.brand_name);

        holder.tv_series.setText(value.label_name);
        // Visibility is set in both cases, because a recycled holder may come from an item that
        // had a label.
        holder.tv_series.setVisibility(TextUtils.isEmpty(value.label_name) ? View.GONE : View.VISIBLE);

        // Without the else branch, a holder reused from an item that had a main image would keep
        // the view visible.
        if (!TextUtils.isEmpty(value.main_img)) {
            holder.sdv_image.setVisibility(View.VISIBLE);
            ImageViewKt.loadImage(holder.sdv_image, value.main_img);
        } else {
            ImageViewKt.loadImage(holder.sdv_image, "");
            holder.sdv_image.setVisibility(View.GONE);
        }

        holder.tv_content.setText(value.content);
        holder.tv_update_time.setText(value.date_desc);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView brand_image;

        TextView tv_brand_name;

        TextView tv_series;

        ImageView sdv_image;

        TextView tv_content;

        TextView tv_update_time;
        TextView jin_huo_flag;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            brand_image = itemView.findViewById(R.id.brand_image);
            tv_brand_name = itemView.findViewById(R.id.tv_brand_name);
            tv_series = itemView.findViewById(R.id.tv_series);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_update_time = itemView.findViewById(R.id.tv_update_time);
            jin_huo_flag = itemView.findViewById(R.id.jin_huo_flag);
            sdv_image = itemView.findViewById(R.id.sdv_image);

            itemView.setOnClickListener(v -> {
                // The position is read at tap time, not captured at bind, so it follows later
                // inserts; NO_POSITION, which appears while the list is being rebuilt, is ignored.
                int position = getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    // The first argument is always null here; the listener gets the position and
                    // the entry at that position.
                    itemClickListener.onItemClick(null, position, data.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
    }
}
