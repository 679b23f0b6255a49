/*
 * Shows a list of text tabs with one stored selected index: the selected tab is drawn at 16sp bold
 * with its indicator visible, the others at 14sp normal with the indicator invisible. Tapping a
 * different tab stores its index, rebinds all tabs and reports the index to the click listener;
 * onSelect changes the selection from outside without calling the listener.
 */
package com.mall.trade.module_main_page.adapter;

import android.graphics.Typeface;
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

public class TagTabAdapter extends RecyclerView.Adapter<TagTabAdapter.ItemHolder> {
    private List<String> labelList = null;
    /**
     * Starts at 0 so the first tab is highlighted once labels arrive; updateData does not reset
     * it.
     */
    private int selectedPos = 0;        // 选中下标 默认第一个
    private ItemClickListener  itemClickListener; // item 点击事件

    /**
     * labelList stays null until updateData is called, and pos must lie inside the list.
     */
    public String getLabel(int pos) {
        return labelList.get(pos);
    }

    public List<String> getLabelList() {
        return labelList;
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        View indicator_view;
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            indicator_view = itemView.findViewById(R.id.indicator_view);
            itemView.setOnClickListener (this::viewClick);
        }

        private void viewClick (final View view) {
            final int pos = getAdapterPosition();
            // Tapping the tab that is already selected only records analytics; the listener is not
            // called again.
            if (selectedPos == pos) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            selectedPos = pos;
            // Every tab is rebound because both the old and the new tab change style.
            notifyDataSetChanged();
            // Reports the new index with a null view and a null item.
            itemClickListener.onItemClick(null, selectedPos, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        }
    }


    /**
     * Moves the selection and restyles the tabs without calling the click listener.
     */
    public void onSelect(int pos) {
        selectedPos = pos;
        notifyDataSetChanged();
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void updateData(List<String> labelList) {
        this.labelList = labelList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_category_tab, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.tv_title.setText(labelList.get(position));
        if (selectedPos == position) {
            // setTextSize with a bare number treats the value as sp.
            holder.tv_title.setTextSize(16); // 选中标题变大
            holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tv_title.setTextSize(14); // 未选中的标题变小
            holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }
        // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected tabs
        // keep the same layout.
        holder.indicator_view.setVisibility(selectedPos != position ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Before updateData the list is null and zero tabs are shown.
        return labelList == null ? 0 : labelList.size();
    }

}
