/*
 * Lists category labels as text rows and marks the row at selectedPos through the view's selected
 * state. The selection is set only in the constructor. Taps go to itemClickListener with the
 * adapter position and a null item, and this adapter does not change selectedPos or rebind by
 * itself.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CategoryMenuAdapter extends RecyclerView.Adapter<CategoryMenuAdapter.ItemHolder> {
    /**
     * Held as given, not copied; null yields an empty list.
     */
    private List<String> labelList = null;
    private ItemClickListener itemClickListener;
    private int selectedPos = 0;

    public CategoryMenuAdapter(List<String> labelList, int selectedPos) {
        this.labelList = labelList;
        this.selectedPos = selectedPos;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_menu, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.tv_category_menu.setText(labelList.get(position));
        // Selected state is set on every bind, so a recycled row drops any earlier highlight.
        holder.tv_category_menu.setSelected(selectedPos == position);
    }

    @Override
    public int getItemCount() {
        return labelList == null ? 0 : labelList.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_category_menu;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_category_menu = itemView.findViewById(R.id.tv_category_menu);
            itemView.setOnClickListener(v -> {
                // The listener is called without a null check, so it must be set before the first
                // tap.
                itemClickListener.onItemClick(null, getAdapterPosition(), null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
