/*
 * Grid of sale categories for a multi-select filter, keyed by category id and labelled with the
 * category subject. The selection is a list of ids seeded from a comma-separated string and
 * toggled by tapping cells. It is returned through getSelectIds as ids and getSelectText as
 * subjects; resetState empties it and redraws the grid.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.SaleCategoryPo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SalesTypeAdapter extends RecyclerView.Adapter<SalesTypeAdapter.ItemHolder> {
    /**
     * Holds the chosen ids in tap order. This is the only selection state; every cell's check mark
     * and selected look is derived from it.
     */
    private final List<String> selectTypeList = new ArrayList<>();
    private final List<SaleCategoryPo.DataBean> data;

    public SalesTypeAdapter(List<SaleCategoryPo.DataBean> data, String selectIds) {
        this.data = data;
        // Blank pieces are dropped, so ",7," seeds just "7".
        if (selectIds != null && !selectIds.isEmpty()) {
            for (String selectId : selectIds.split(",")) {
                if (selectId != null && !selectId.isEmpty()) {
                    selectTypeList.add(selectId);
                }
            }
        }
    }

    /**
     * A full redraw is needed because any visible cell may still show its check mark.
     */
    public void resetState() {
        selectTypeList.clear();
        notifyDataSetChanged();
    }

    public String getSelectIds() {
        // An empty selection returns "" rather than null. Otherwise the ids are joined with
        // commas, so ["7","12"] gives "7,12".
        if (selectTypeList.isEmpty()) {
            return "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < selectTypeList.size(); i++) {
                if (i > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(selectTypeList.get(i));
            }
            return stringBuilder.toString();
        }
    }

    public String getSelectText() {
        // Walks data rather than the selection, so subjects appear in list order. Selected ids
        // missing from data are left out of the text, though getSelectIds still returns them.
        if (!selectTypeList.isEmpty() && data != null && !data.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (SaleCategoryPo.DataBean datum : data) {
                if (selectTypeList.contains(datum.id)) {
                    if (stringBuilder.length() <= 0) {
                        stringBuilder.append(datum.subject);
                    } else {
                        stringBuilder.append(",")
                                .append(datum.subject);
                    }
                }
            }
            return stringBuilder.toString();
        }
        return "";
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_grid, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Visibility and selected state are set both ways on each bind, so a recycled cell never
        // keeps the previous cell's state.
        SaleCategoryPo.DataBean dataBean = data.get(position);
        holder.iv_select.setVisibility(selectTypeList.contains(dataBean.id) ? View.VISIBLE : View.GONE);
        holder.tv_type_title.setText(dataBean.subject);
        holder.tv_type_title.setSelected(selectTypeList.contains(dataBean.id));
        holder.itemView.setOnClickListener(v -> {
            // Toggle: a chosen id is removed and its cell unchecked; otherwise the id is added and
            // the cell checked. The views change in place without a rebind.
            if (selectTypeList.contains(dataBean.id)) {
                selectTypeList.remove(dataBean.id);
                holder.iv_select.setVisibility(View.GONE);
                holder.tv_type_title.setSelected(false);
            } else {
                selectTypeList.add(dataBean.id);
                holder.iv_select.setVisibility(View.VISIBLE);
                holder.tv_type_title.setSelected(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        View itemView;
        View iv_select;
        TextView tv_type_title;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.iv_select = itemView.findViewById(R.id.iv_select);
            this.tv_type_title = itemView.findViewById(R.id.tv_type_title);
        }
    }
}
