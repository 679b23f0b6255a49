/*
 * Fills the image grid of one multi-image post. It keeps its own list of MediaData, replaced as a
 * whole by replaceData, loads each thumb_path with rounded corners through Glide, and reports taps
 * as a grid position plus item to the single click listener.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.MaterialListPo;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.GlideRoundTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MaterialMultiImageAdapter extends RecyclerView.Adapter<MaterialMultiImageAdapter.ItemHolder> {
    private ItemClickListener<MaterialListPo.MediaData> itemClickListener;
    /**
     * getImages returns this live list, not a copy, and the parent adapter passes it on to its
     * image viewer.
     */
    private final List<MaterialListPo.MediaData> images;

    public MaterialMultiImageAdapter() {
        super();
        images = new ArrayList<>();
    }

    public ItemClickListener<MaterialListPo.MediaData> getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener<MaterialListPo.MediaData> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<MaterialListPo.MediaData> getImages() {
        return images;
    }

    /**
     * A null argument clears the grid instead of being ignored.
     */
    public void replaceData(List<MaterialListPo.MediaData> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_image, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MaterialListPo.MediaData thumData = images.get(position);
        // The radius is 5dp converted to pixels in the holder, so each request gets the same
        // corner size.
        Glide.with(holder.sdv_multi_image.getContext())
                .load(thumData.thumb_path)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(holder.radius)))
                .into(holder.sdv_multi_image);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView sdv_multi_image;
        int radius;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            sdv_multi_image = itemView.findViewById(R.id.sdv_multi_image);
            sdv_multi_image.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION comes back while the row is being removed or laid out again; those
                // taps are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    // The listener must be set before the first tap. MultiImageHolder sets it as
                    // soon as it creates this adapter.
                    itemClickListener.onItemClick(null, position, images.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            radius = DensityUtil.dipToPx(sdv_multi_image.getContext(), 5);
        }

    }
}
