/*
 * Lays out brand choices for a three-column grid as one flat list. Each non-empty group, stocked
 * brands first and then unstocked ones, gets a header entry followed by its brands. Any entry
 * without a brand_id is treated as a header: getSpanSize, getItemViewType and onBindViewHolder all
 * make that same check. Selection is kept as a list of brand id strings. It is seeded from a
 * comma-separated string in the constructor, toggled by taps, cleared by resetState, and read back
 * through getSelectIds and getSelectText.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.SellBrandPo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售端品牌点选择
 */
public class SellBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder to pick
     * the header or item layout.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_HEAD = 2;

    /**
     * Display list built only in the constructor: header, then that group's brands, for each
     * non-empty group in turn.
     */
    public List<SellBrandPo.SellBrand> data = new ArrayList<>();

    /**
     * Selected brand ids in the order they were added; every bind and every tap reads or changes
     * this list.
     */
    private final List<String> selectBrandList = new ArrayList<>();
    /**
     * Grid rows the data fills at three per row, computed once in the constructor and never
     * recalculated.
     */
    private int rowCount = 0;

    public SellBrandAdapter(List<SellBrandPo.SellBrand> stockedBrands, List<SellBrandPo.SellBrand> unstockedBrands, String selectBrands) {
        if (stockedBrands != null && !stockedBrands.isEmpty()) {
            // Header entry: only brand_name is set, and the absent brand_id is what marks it as a
            // header everywhere else.
            SellBrandPo.SellBrand category = new SellBrandPo.SellBrand();
            category.brand_name = "已进货品牌";
            data.add(category);
            data.addAll(stockedBrands);

            // Rows for this group are one for the header plus count divided by three, rounded up;
            // 7 brands give 1 + 2 + 1 = 4 rows, and 6 brands give 1 + 2 = 3.
            int count = stockedBrands.size();
            rowCount++;
            if (count % 3 != 0) {
                rowCount += count / 3;
                rowCount++;
            } else {
                rowCount += count / 3;

            }
        }

        // Same header and row arithmetic for the unstocked group, which is always placed after the
        // stocked one.
        if (unstockedBrands != null && !unstockedBrands.isEmpty()) {
            SellBrandPo.SellBrand category = new SellBrandPo.SellBrand();
            category.brand_name = "未进货品牌";
            data.add(category);
            data.addAll(unstockedBrands);

            int count = unstockedBrands.size();
            rowCount++;
            if (count % 3 != 0) {
                rowCount += count / 3;
                rowCount++;
            } else {
                rowCount += count / 3;

            }
        }

        // Empty pieces are skipped, so "12,,34" seeds the selection with "12" and "34".
        if (selectBrands != null && selectBrands.length() > 0) {
            for (String id : selectBrands.split(",")) {
                if (id != null && !id.isEmpty()) {
                    selectBrandList.add(id);
                }
            }
        }
    }

    /**
     * Drops every selection and rebinds all rows, so that checkmarks and selected text states
     * disappear.
     */
    public void resetState() {
        selectBrandList.clear();
        notifyDataSetChanged();
    }

    /**
     * Joins the selected ids with commas in selection order, matching the format the constructor
     * parses; returns "" when nothing is selected.
     */
    public String getSelectIds() {
        if (selectBrandList.isEmpty()) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < selectBrandList.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(selectBrandList.get(i));
        }

        return builder.toString();
    }

    /**
     * Names come out in display-list order, not selection order; header entries are skipped by the
     * null brand_id test.
     */
    public String getSelectText() {
        if (selectBrandList.isEmpty() || data == null || data.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();

        for (SellBrandPo.SellBrand title : data) {
            if (title.brand_id == null || !selectBrandList.contains(title.brand_id)) {
                continue;
            }
            if (builder.length() <= 0) {
                builder.append(title.brand_name);
            } else {
                builder.append(",").append(title.brand_name);
            }
        }
        return builder.toString();
    }


    /**
     * 元素占的格子数  1  标题占三格
     */
    public int getSpanSize(int position) {
        // Must agree with the header test in getItemViewType and with the three-per-row arithmetic
        // in the constructor.
        SellBrandPo.SellBrand value = data.get(position);
        if (value.brand_id == null) {
            return 3;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        SellBrandPo.SellBrand value = data.get(position);
        if (value.brand_id == null) {
            return TYPE_HEAD;
        } else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_sell_brand_dialog, parent, false);
            return new HeadHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sell_brand_dialog, parent, false);
            return new ItemHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SellBrandPo.SellBrand value = data.get(position);
        if (value.brand_id == null) {
            HeadHolder holder = (HeadHolder) viewHolder;
            holder.tv_head_title.setText(value.brand_name);
        } else {
            ItemHolder holder = (ItemHolder) viewHolder;
            // Holders are recycled, so the checkmark and selected state are set from the selection
            // list on every bind, in both directions.
            holder.iv_select.setVisibility(selectBrandList.contains(value.brand_id) ? View.VISIBLE : View.GONE);
            holder.tv_type_title.setText(value.brand_name);
            holder.tv_type_title.setSelected(selectBrandList.contains(value.brand_id));
            // A tap toggles membership and updates this holder's views directly instead of
            // notifying the adapter; value is the entry captured at bind time.
            holder.itemView.setOnClickListener(view -> {
                if (selectBrandList.contains(value.brand_id)) {
                    selectBrandList.remove(value.brand_id);
                    holder.iv_select.setVisibility(View.GONE);
                    holder.tv_type_title.setSelected(false);
                } else {
                    selectBrandList.add(value.brand_id);
                    holder.iv_select.setVisibility(View.VISIBLE);
                    holder.tv_type_title.setSelected(true);
                }

                // Reports the click to the analytics SDK after the selection has changed.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Lets the caller size the grid; the value reflects only the lists passed to the constructor.
     */
    public int getRowCount() {
        return rowCount;
    }

    static class HeadHolder extends RecyclerView.ViewHolder {

        TextView tv_head_title;

        public HeadHolder(@NonNull View itemView) {
            super(itemView);
            tv_head_title = itemView.findViewById(R.id.tv_head_title);
        }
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
