/*
 * Renders one flat list that mixes section headers, single-letter index rows and brand tiles,
 * telling them apart by each entry's fields. An entry with no brand_id and isSingleChar set is a
 * letter row, one with no brand_id otherwise is a header, and any entry with a brand_id is a tile.
 * getSpanSize gives headers and letters a full line in a grid while tiles take one column each.
 * Tapping a tile reports the brand's index counted among tiles only, together with the entry
 * itself.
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
import com.mall.trade.module_main_page.po.TrickBrandPo;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class GuideBrandDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplied once by the constructor and never replaced; entries changed in this list appear on
     * the next rebind.
     */
    private final List<TrickBrandPo.TrickBrand> data;
    /**
     * Called by the tile click handler without a null check, so it must be set before tiles can be
     * tapped.
     */
    private ItemClickListener<TrickBrandPo.TrickBrand> itemClickListener;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private int ITEM_TYPE_HEAD = 1;
    private int ITEM_TYPE_GRID = 2;
    private int ITEM_TYPE_CHAR = 3;

    public GuideBrandDialogAdapter(List<TrickBrandPo.TrickBrand> data) {
        this.data = data;
    }

    public void setItemClickListener(ItemClickListener<TrickBrandPo.TrickBrand> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns 1 for a tile and 3 for a header or letter row, so in a grid of three spans each
     * header or letter fills a line and tiles sit three to a line.
     */
    public int getSpanSize(int position) {
        return getItemViewType(position) == ITEM_TYPE_GRID ? 1 : 3;
    }

    @Override
    public int getItemViewType(int position) {
        TrickBrandPo.TrickBrand item = data.get(position);
        // isSingleChar is only consulted when brand_id is null, so an entry with a brand_id is a
        // tile whatever its other flags say.
        if (item.brand_id == null) {
            if (item.isSingleChar) {
                return ITEM_TYPE_CHAR;
            }
            return ITEM_TYPE_HEAD;
        }
        return ITEM_TYPE_GRID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_brand_dialog_head, parent, false);
            return new HeadHolder(view);
        } else if (viewType == ITEM_TYPE_CHAR) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_brand_dialog_char, parent, false);
            return new CharHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_brand_dialog_item, parent, false);
        return new ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the same entry, so each cast below matches the holder
        // class that onCreateViewHolder built for it.
        int viewType = getItemViewType(position);
        TrickBrandPo.TrickBrand item = data.get(position);
        if (viewType == ITEM_TYPE_HEAD) {
            HeadHolder headHolder = (HeadHolder) holder;
            headHolder.tv_title.setText(item.brand_name);
        } else if (viewType == ITEM_TYPE_CHAR) {
            CharHolder charHolder = (CharHolder) holder;
            charHolder.tv_char.setText(item.first_char);

        } else {
            ItemHolder itemHolder = (ItemHolder) holder;
            ImageViewKt.loadImage(itemHolder.sdv_brand_image, item.logo);
            itemHolder.tv_brand_name.setText(data.get(position).brand_name);

        }
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Static, because it needs no adapter state and carries no click handling.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public HeadHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    static class CharHolder extends RecyclerView.ViewHolder {
        TextView tv_char;

        public CharHolder(View itemView) {
            super(itemView);
            tv_char = itemView.findViewById(R.id.tv_char);
        }
    }


    /**
     * An inner class, so its click handler can reach data and itemClickListener.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView sdv_brand_image;
        TextView tv_brand_name;

        public ItemHolder(View itemView) {
            super(itemView);
            sdv_brand_image = itemView.findViewById(R.id.sv_brand_image);
            tv_brand_name = itemView.findViewById(R.id.tv_brand_name);
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // header and letter rows have no brand_id; skip them to get the brand index
                int emptyHeadCount = 0;
                // Linear in the tapped position, and recounted on each tap, so it stays correct
                // after the list changes.
                for (int i = 0; i < position; i++) {
                    if (data.get(i).brand_id == null) {
                        emptyHeadCount++;
                    }
                }
                // Example: for data [header, A, brand X, brand Y, B, brand Z], tapping brand Z at
                // position 5 counts three null-id entries before it and reports index 2 with brand
                // Z.
                itemClickListener.onItemClick(null, position - emptyHeadCount, data.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }
    }
}
