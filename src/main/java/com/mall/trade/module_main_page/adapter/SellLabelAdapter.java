/*
 * Multi-select list of guidance labels, kept as a list of label id strings. The selection is
 * seeded in the constructor from a comma-separated string and toggled by taps. resetState clears
 * it, getSelectIds returns the ids in selection order, and getSelectText returns the names in list
 * order. Rows reuse the brand dialog item layout, with a checkmark and a title.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.SellGuideLabelPo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签选择
 */
public class SellLabelAdapter extends RecyclerView.Adapter<SellLabelAdapter.ItemHolder> {
    /**
     * Supplied once by the constructor; getItemCount treats null as an empty list.
     */
    public List<SellGuideLabelPo.Label> data = null;
    private final List<String> selectLabelList = new ArrayList<>();

    public SellLabelAdapter(List<SellGuideLabelPo.Label> data, String selectedLabel) {
        this.data = data;
        // Empty pieces are skipped, so "a,,b" selects "a" and "b".
        for (String id : selectedLabel.split(",")) {
            if (id != null && !id.isEmpty()) {
                selectLabelList.add(id);
            }
        }
    }

    /**
     * Drops every selection and rebinds, so all checkmarks clear.
     */
    public void resetState() {
        selectLabelList.clear();
        notifyDataSetChanged();
    }


    /**
     * Comma-joined ids in the order they were selected; returns "" when nothing is selected.
     */
    public String getSelectIds() {
        if (selectLabelList.isEmpty()) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < selectLabelList.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(selectLabelList.get(i));
        }

        return builder.toString();
    }

    /**
     * Walks data in display order, so names appear in list order; returns "" when there is no
     * selection or no data.
     */
    public String getSelectText() {
        if (selectLabelList.isEmpty() || data == null || data.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();

        for (SellGuideLabelPo.Label title : data) {
            if (!selectLabelList.contains(title.id)) {
                continue;
            }
            if (builder.length() <= 0) {
                builder.append(title.name);
            } else {
                builder.append(",").append(title.name);
            }
        }
        return builder.toString();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the brand picker, so the same view ids are looked up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sell_brand_dialog, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        SellGuideLabelPo.Label value = data.get(position);

        // Checkmark and selected state are set on every bind because holders are recycled.
        holder.iv_select.setVisibility(selectLabelList.contains(value.id) ? View.VISIBLE : View.GONE);
        holder.tv_type_title.setText(value.name);
        holder.tv_type_title.setSelected(selectLabelList.contains(value.id));
        // A tap toggles the id and updates this holder in place without notifying the adapter;
        // value is the label captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            if (selectLabelList.contains(value.id)) {
                selectLabelList.remove(value.id);
                holder.iv_select.setVisibility(View.GONE);
                holder.tv_type_title.setSelected(false);
            } else {
                selectLabelList.add(value.id);
                holder.iv_select.setVisibility(View.VISIBLE);
                holder.tv_type_title.setSelected(true);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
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
