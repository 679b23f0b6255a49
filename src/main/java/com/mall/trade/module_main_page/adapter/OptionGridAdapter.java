/*
 * Shows a grid of filter options that can be toggled on and off, with the current choice held as a
 * list of option ids. setData seeds that list from a comma-separated id string. Taps add or remove
 * ids and update the tapped cell's views directly. getSelectIds and getSelectText read the result
 * back as comma-joined ids or option names.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.vo.GoodFilterOptionVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OptionGridAdapter extends RecyclerView.Adapter<OptionGridAdapter.ItemHolder> {
    /**
     * Selected option ids kept in the order they were chosen; this list, not the option objects,
     * is the source of truth for selection.
     */
    private final List<String> selectIdsList = new ArrayList<>();
    private List<GoodFilterOptionVo> data;

    public void setData(List<GoodFilterOptionVo> data, String selectIds) {
        this.data = data;
        if (selectIds != null) {
            // Splitting drops empty pieces, so "3,,5" seeds the ids "3" and "5". The ids are
            // appended to any already held, and only resetState empties the list.
            String[] ids = selectIds.split(",");
            for (String id : ids) {
                if (id != null && !id.isEmpty()) {
                    selectIdsList.add(id);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void resetState() {
        selectIdsList.clear();
        notifyDataSetChanged();
    }

    /**
     * Joins ids in selection order, for example ["5","3"] gives "5,3"; an empty selection gives an
     * empty string.
     */
    public String getSelectIds() {
        StringBuilder selectIds = new StringBuilder();
        for (int i = 0; i < selectIdsList.size(); i++) {
            if (i > 0) {
                selectIds.append(",");
            }
            selectIds.append(selectIdsList.get(i));
        }
        return selectIds.toString();
    }
    /**
     * Walks the options in data order rather than selection order, so names come out in grid
     * order, and ids with no matching option add nothing.
     */
    public String getSelectText() {
        if (data == null) {
            return "";
        }
        StringBuilder selectText = new StringBuilder();
        for (GoodFilterOptionVo item : data) {
            if (selectIdsList.contains(item.id)) {
                if (selectText.length() > 0) {
                    selectText.append(",");
                }
                selectText.append(item.name);
            }
        }
        return selectText.toString();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        GoodFilterOptionVo saleVo = data.get(position);
        holder.iv_select.setVisibility(selectIdsList.contains(saleVo.id) ? View.VISIBLE : View.GONE);
        holder.tv_type_title.setText(saleVo.name);
        holder.tv_type_title.setSelected(selectIdsList.contains(saleVo.id));
        // The click toggles the id in the list and updates the selected state and check icon of
        // this holder only, without notifying the adapter, so other rows are not redrawn.
        holder.itemView.setOnClickListener(v -> {
            if (selectIdsList.contains(saleVo.id)) {
                selectIdsList.remove(saleVo.id);
                holder.tv_type_title.setSelected(false);
            } else {
                selectIdsList.add(saleVo.id);
                holder.tv_type_title.setSelected(true);
            }
            holder.iv_select.setVisibility(holder.tv_type_title.isSelected() ? View.VISIBLE : View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        View iv_select;
        TextView tv_type_title;
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            iv_select = itemView.findViewById(R.id.iv_select);
            tv_type_title = itemView.findViewById(R.id.tv_type_title);
        }
    }
}
