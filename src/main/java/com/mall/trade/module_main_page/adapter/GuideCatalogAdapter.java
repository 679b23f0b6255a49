/*
 * Lists catalog menu groups, each with an optional tappable title and a line of tappable
 * sub-titles that are inflated from item_catalog_sub_title during binding. Both kinds of tap send
 * the clicked entry's id to the one itemClickListener, always with index 0, so the receiver tells
 * entries apart by id alone. Sub-title views are thrown away and built again each time a row is
 * bound.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.CatalogItem;
import com.mall.trade.module_main_page.po.CatalogMenuBean;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class GuideCatalogAdapter extends RecyclerView.Adapter<GuideCatalogAdapter.ItemHolder> {
    private List<CatalogMenuBean> catalogMenus;
    /**
     * Raw generic type; it receives CatalogItem ids as the item argument. It must be set before
     * any title or sub-title can be tapped.
     */
    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the caller's list and rebinds all rows; a null list shows no rows.
     */
    public void updateData(List<CatalogMenuBean> catalogMenus) {
        this.catalogMenus = catalogMenus;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_catalog, parent, false);
        return new ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Removes the sub-title views left from whichever group this recycled holder showed
        // before; without this, the views of both groups would pile up.
        holder.sub_title_layout.removeAllViews();
        CatalogMenuBean item = catalogMenus.get(position);
        CatalogItem title = item.title;
        // With a null title the text and click handler from an earlier binding are cleared from
        // the reused view.
        if (title != null) {
            holder.tv_catalog_title.setText(title.content);
            holder.tv_catalog_title.setOnClickListener(v -> {
                // The index is always 0; the id captured from this binding's title identifies the
                // entry.
                itemClickListener.onItemClick(null, 0, title.id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            holder.tv_catalog_title.setText(null);
            holder.tv_catalog_title.setOnClickListener(null);
        }
        // subTitleList is iterated without a null check, so every menu must carry a list, which
        // may be empty.
        for (CatalogItem subTitle : item.subTitleList) {
            // Inflated against the layout with attachToRoot false, so it gets layout params from
            // the parent and is attached only once, by addView.
            TextView sub_title = (TextView) LayoutInflater.from(holder.sub_title_layout.getContext()).inflate(R.layout.item_catalog_sub_title, holder.sub_title_layout, false);
            sub_title.setText(subTitle.content);
            holder.sub_title_layout.addView(sub_title);
            sub_title.setOnClickListener(v -> {
                itemClickListener.onItemClick(null, 0, subTitle.id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }


    }


    @Override
    public int getItemCount() {
        return catalogMenus == null ? 0 : catalogMenus.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_catalog_title;
        LinearLayout sub_title_layout;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_catalog_title = itemView.findViewById(R.id.tv_catalog_title);
            sub_title_layout = itemView.findViewById(R.id.sub_title_layout);
        }
    }
}
