/*
 * Shows shelf-display entries, each with a brand logo, a title, a brand name, a publish time, a
 * purchased flag and up to three preview images. Data arrives through replaceData or appendData,
 * and each of these rebinds the whole list. A row tap passes the adapter position and its entry to
 * the ItemClickListener and then reports the click to the analytics SDK.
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
import com.mall.trade.module_kp.po.ShelveDisplayPo;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 货架陈列的列表适配器
 */
public class SellShelvesDisplayAdapter extends RecyclerView.Adapter<SellShelvesDisplayAdapter.ItemHolder> {
    private ItemClickListener<ShelveDisplayPo.ShelveDisplay> itemClickListener;

    public void setItemClickListener(ItemClickListener<ShelveDisplayPo.ShelveDisplay> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private final List<ShelveDisplayPo.ShelveDisplay> data = new ArrayList<>();

    /**
     * Clears first, so a null argument empties the list.
     */
    public void replaceData(List<ShelveDisplayPo.ShelveDisplay> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    /**
     * A null page is ignored without a rebind.
     */
    public void appendData(List<ShelveDisplayPo.ShelveDisplay> newData) {
        if (newData == null) {
            return;
        }
        data.addAll(newData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sell_shelves_display, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ShelveDisplayPo.ShelveDisplay value = data.get(position);
        ImageViewKt.loadImage(holder.brand_image, value.brand_logo);
        holder.tv_title.setText(value.display_name);
        holder.tv_brand_name.setText(value.brand_name);
        holder.tv_update_time.setText(value.publishing_time);
        // The purchased flag shows only when has_buy equals 1.
        holder.jin_huo_flag.setVisibility(value.has_buy == 1 ? View.VISIBLE : View.GONE);


        List<String> imgs = value.display_imgs;
        // All three slots are reset first so that a recycled holder shows no stale images;
        // INVISIBLE keeps their space so rows stay the same height.
        holder.img_1.setVisibility(View.INVISIBLE);
        holder.img_2.setVisibility(View.INVISIBLE);
        holder.img_3.setVisibility(View.INVISIBLE);
        // With no image list, the three slots stay invisible; the row's other fields are already
        // bound above.
        if (imgs == null) {
            return;
        }
        // Fills slots in order from the first three urls; a list of 2 shows img_1 and img_2, and
        // any urls beyond the third are not shown.
        if (!imgs.isEmpty()) {
            ImageViewKt.loadImage(holder.img_1, imgs.get(0));
            holder.img_1.setVisibility(View.VISIBLE);
        }
        if (imgs.size() > 1) {
            ImageViewKt.loadImage(holder.img_2, imgs.get(1));
            holder.img_2.setVisibility(View.VISIBLE);
        }
        if (imgs.size() > 2) {
            ImageViewKt.loadImage(holder.img_3, imgs.get(2));
            holder.img_3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView brand_image;
        TextView tv_title;
        TextView tv_brand_name;
        TextView tv_update_time;
        TextView jin_huo_flag;
        ImageView img_1;
        ImageView img_2;
        ImageView img_3;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            brand_image = itemView.findViewById(R.id.brand_image);
            tv_brand_name = itemView.findViewById(R.id.tv_brand_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            jin_huo_flag = itemView.findViewById(R.id.jin_huo_flag);
            img_1 = itemView.findViewById(R.id.img_1);
            img_2 = itemView.findViewById(R.id.img_2);
            img_3 = itemView.findViewById(R.id.img_3);
            tv_update_time = itemView.findViewById(R.id.tv_update_time);

            itemView.setOnClickListener(v -> {
                // The position is read at tap time, so the listener receives the entry at the
                // row's current place.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(null, position, data.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
