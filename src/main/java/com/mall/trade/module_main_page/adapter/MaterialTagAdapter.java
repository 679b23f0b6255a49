/*
 * Shows a grid of material tags the user can toggle. The selection is kept as a list of tag id
 * strings, seeded from a comma-separated string and changed by tapping items. It is read back
 * either as comma-joined ids or as comma-joined tag names. The tag list passed in is used as
 * given, not copied.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.MaterialTagPo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MaterialTagAdapter extends RecyclerView.Adapter<MaterialTagAdapter.ItemHolder> {
    /**
     * Holds ids in the order they were selected. getSelectIds keeps that order, while
     * getSelectText follows the order of the data list.
     */
    private final List<String> selectTypeList = new ArrayList<>();
    private final List<MaterialTagPo.DataBean> data;

    public MaterialTagAdapter(List<MaterialTagPo.DataBean> data, String tagIds) {
        this.data = data;
        if (tagIds == null || tagIds.isEmpty()) {
            return;
        }
        // For example, "3,,7" gives ["3", "", "7"]; the empty piece is skipped, leaving ["3",
        // "7"].
        String[] split = tagIds.split(",");
        for (String item : split) {
            if (item == null || item.isEmpty()) {
                continue;
            }
            selectTypeList.add(item);
        }
    }

    /**
     * Empties the selection and redraws every row so that no check marks remain.
     */
    public void resetState() {
        selectTypeList.clear();
        notifyDataSetChanged();
    }

    /**
     * For example, ["3", "7"] gives "3,7"; an empty selection gives "".
     */
    public String getSelectIds() {
        if (selectTypeList != null && selectTypeList.size() > 0) {
            StringBuilder tagIds = new StringBuilder();
            for (int i = 0; i < selectTypeList.size(); i++) {
                if (i > 0) {
                    tagIds.append(",");
                }
                tagIds.append(selectTypeList.get(i));
            }
            return tagIds.toString();
        } else {
            return "";
        }
    }

    /**
     * Walks the data in order and joins the names of selected tags; selected ids with no matching
     * tag add nothing. For example, selecting "7" then "3" over tags [3:A, 7:B] gives "A,B".
     */
    public String getSelectText() {
        if (selectTypeList.isEmpty() || data == null || data.isEmpty()) {
            return "";
        }

        StringBuilder selectText = new StringBuilder();
        for (MaterialTagPo.DataBean item : data) {
            if (selectTypeList.contains(item.tag_id)) {
                if (selectText.length() <= 0) {
                    selectText.append(item.tag_name);
                } else {
                    selectText.append(",").append(item.tag_name);
                }
            }
        }
        return selectText.toString();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_grid, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MaterialTagPo.DataBean item = data.get(position);
        if (selectTypeList.contains(item.tag_id)) {
            holder.iv_select.setVisibility(View.VISIBLE);
        } else {
            holder.iv_select.setVisibility(View.GONE);
        }
        holder.tv_type_title.setText(item.tag_name);
        holder.tv_type_title.setSelected(selectTypeList.contains(item.tag_id));
        // A new listener is attached on every bind, capturing this row's item. It updates the
        // row's views directly instead of notifying the adapter.
        holder.itemView.setOnClickListener(v -> {
            if (selectTypeList.contains(item.tag_id)) {
                selectTypeList.remove(item.tag_id);
                holder.iv_select.setVisibility(View.GONE);
                holder.tv_type_title.setSelected(false);
            } else {
                selectTypeList.add(item.tag_id);
                holder.iv_select.setVisibility(View.VISIBLE);
                holder.tv_type_title.setSelected(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // Null data is treated as an empty grid.
        return data == null ? 0 : data.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view that ViewHolder.itemView does.
         */
        View itemView;
        View iv_select;
        TextView tv_type_title;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_select = itemView.findViewById(R.id.iv_select);
            tv_type_title = itemView.findViewById(R.id.tv_type_title);
        }
    }
}
