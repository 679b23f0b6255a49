/*
 * Grid of brands for a multi-select filter. Tapping a cell toggles its brand id in a selection
 * list, which can be seeded from a comma-separated id string. The caller reads the choice back
 * with getSelectIds as comma-joined ids and with getSelectText as brand names, and resetState
 * clears it.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.SaleBrandPo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SalesBrandAdapter extends RecyclerView.Adapter<SalesBrandAdapter.ItemHolder> {

    /**
     * Chosen ids in the order they were picked. Each cell's look is derived from this list at bind
     * time, and a tap toggles the cell's id in it.
     */
    private final List<String> selectTypeList = new ArrayList<>();
    private final List<SaleBrandPo.DataBean> data;

    public SalesBrandAdapter(List<SaleBrandPo.DataBean> data, String selectIds) {
        this.data = data;
        // Empty pieces are skipped, so "3,,5" seeds ["3","5"]. A null or empty string leaves
        // nothing selected.
        if (selectIds != null && selectIds.length() > 0) {
            for (String selectId : selectIds.split(",")) {
                if (selectId != null && !selectId.isEmpty()) {
                    selectTypeList.add(selectId);
                }
            }
        }
    }

    public void resetState() {
        selectTypeList.clear();
        notifyDataSetChanged();
    }

    public String getSelectIds() {
        // Ids are joined in selection order, not data order: choosing 5 and then 2 gives "5,2".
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
        // Names follow the data order, and only ids found in data produce a name. With ids 5 and 2
        // chosen and brand 2 listed first, the text is brand 2's name, a comma, then brand 5's
        // name. An empty selection or missing data gives "".
        if (!selectTypeList.isEmpty() && data != null && !data.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (SaleBrandPo.DataBean datum : data) {
                if (selectTypeList.contains(datum.brand_id)) {
                    if (stringBuilder.length() <= 0) {
                        stringBuilder.append(datum.brand_name);
                    } else {
                        stringBuilder.append(",")
                                .append(datum.brand_name);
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
        SaleBrandPo.DataBean dataBean = data.get(position);
        // The check mark and the title's selected state are both recomputed from the list on every
        // bind, so recycled cells show the correct state.
        holder.iv_select.setVisibility(selectTypeList.contains(dataBean.brand_id) ? View.VISIBLE : View.GONE);
        holder.tv_type_title.setText(dataBean.brand_name);
        holder.tv_type_title.setSelected(selectTypeList.contains(dataBean.brand_id));
        holder.itemView.setOnClickListener(v -> {
            // The tap updates the list and this cell's views directly, without notifying the
            // adapter, since only this cell changes.
            if (selectTypeList.contains(dataBean.brand_id)) {
                selectTypeList.remove(dataBean.brand_id);
                holder.iv_select.setVisibility(View.GONE);
                holder.tv_type_title.setSelected(false);
            } else {
                selectTypeList.add(dataBean.brand_id);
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
