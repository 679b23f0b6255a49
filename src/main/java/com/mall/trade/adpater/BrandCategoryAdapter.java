/*
 * Shows a grid of brands split into category headings: an entry with brand id 0 becomes a heading
 * row and every other entry becomes a brand tile. Each tile flips its own cacheChecked flag when
 * tapped and redraws its border and selection overlay in place. clearStatus resets every entry
 * through setChecked and redraws the whole list. The list comes from updateData and is read by
 * position in all other methods.
 */
package com.mall.trade.adpater;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.entity.BrandList;
import com.mall.trade.util.ImageViewKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class BrandCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until updateData is called; getItemCount then reports 0, so no position lookups happen.
     */
    private List<BrandList> data;
    private final int HEAD_TYPE = 1;
    private final int ITEM_TYPE = 2;

    public BrandCategoryAdapter() {
        super();
    }

    @Override
    public int getItemViewType(int position) {
        BrandList item = getItem(position);
        // Brand id 0 marks a heading. For example, entries with ids 0, 12 and 15 give one heading
        // followed by two tiles.
        return item.getBrand_id() == 0 ? HEAD_TYPE : ITEM_TYPE;
    }

    /**
     * Span size for a grid layout: a heading takes 3 spans and a tile takes 1, so with three spans
     * per row a heading fills its own row.
     */
    public int getSpanSize(int position) {
        return getItemViewType(position) == HEAD_TYPE ? 3 : 1;
    }

    public BrandList getItem(int position) {
        // No bounds or null check here; positions come from RecyclerView and stay within
        // getItemCount.
        return this.data.get(position);
    }

    /**
     * Stores the given list reference as is; this method sends no change notification.
     */
    public void updateData(List<BrandList> data) {
        this.data = data;
    }

    /**
     * Does nothing when no list is set. Otherwise it unchecks every entry through setChecked and
     * redraws all rows with notifyDataSetChanged.
     */
    public void clearStatus() {
        if (data == null) {
            return;
        }
        for (BrandList brandList : data) {
            brandList.setChecked(false);
        }
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_category_head, parent, false);
            return new HeadHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_category, parent, false);
            return new ItemHolder(view);
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BrandList brandList = getItem(position);
        if (holder instanceof HeadHolder) {
            ((HeadHolder) holder).txCategotyTitle.setText(brandList.getName());
        } else {
            final ItemHolder itemHolder = (ItemHolder) holder;
            // Without a logo URL the bundled brand drawable is shown, which also replaces any
            // image left over from a recycled row.
            if (!TextUtils.isEmpty(brandList.getLogo())) {
                ImageViewKt.loadImage(itemHolder.brandImage, brandList.getLogo());
            } else {
                itemHolder.brandImage.setImageResource(R.drawable.brand);
            }
            itemHolder.txBrandCountry.setText(brandList.getCountry());
            itemHolder.txBrandTitle.setText(brandList.getName());
            // A checked tile drops the border background (0 clears it) and shows the selection
            // overlay; an unchecked tile shows the border and hides the overlay.
            itemHolder.imageBorder.setBackgroundResource(itemChecked(position) ? 0 : R.drawable.bg_iv_border);
            itemHolder.itemSelectedLayout.setVisibility(itemChecked(position) ? View.VISIBLE : View.GONE);
            // The listener captures this binding's entry and position; rebinding the row replaces
            // it.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag on the entry and updates only this holder's views, without
                    // notifying the adapter. The state lives on the entry, so it survives
                    // recycling.
                    brandList.cacheChecked = !brandList.cacheChecked;
                    itemHolder.itemSelectedLayout.setVisibility(itemChecked(position) ? View.VISIBLE : View.GONE);
                    itemHolder.imageBorder.setBackgroundResource(itemChecked(position) ? 0 : R.drawable.bg_iv_border);
                    // Reports the click to the Sensors Data analytics helper after the state has
                    // changed.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }
    }

    public boolean itemChecked(int position) {
        BrandList item = getItem(position);
        return item.cacheChecked;
    }

    @Override
    public int getItemCount() {
        return this.data == null ? 0 : this.data.size();
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        public TextView txCategotyTitle;

        public HeadHolder(View view) {
            super(view);
            txCategotyTitle = (TextView) view.findViewById(R.id.txCategotyTitle);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same root view as the inherited itemView.
         */
        public View itemView;
        public View imageBorder;
        public View itemSelectedLayout;
        public ImageView brandImage;
        public TextView txBrandTitle;
        public TextView txBrandCountry;

        public ItemHolder(View view) {
            super(view);
            this.itemView = view;
            imageBorder = view.findViewById(R.id.imageBorder);
            itemSelectedLayout = view.findViewById(R.id.itemSelectedLayout);
            brandImage = (ImageView) view.findViewById(R.id.brandImage);
            txBrandTitle = (TextView) view.findViewById(R.id.txBrandTitle);
            txBrandCountry = (TextView) view.findViewById(R.id.txBrandCountry);
        }
    }

}
