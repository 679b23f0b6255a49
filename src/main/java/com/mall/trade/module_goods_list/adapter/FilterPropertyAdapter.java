/*
 * Shows filter property choices as a grid of toggle texts and keeps the set of chosen ids. The ids
 * given to the constructor start out selected, and updateData supplies the rows to show. Tapping a
 * row adds or removes its id and flips its selected state at once, without a rebind. The caller
 * reads the result through getSelectIds, and clearState empties the selection and redraws.
 */
package com.mall.trade.module_goods_list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_list.vo.FilterPropertyVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FilterPropertyAdapter extends RecyclerView.Adapter<FilterPropertyAdapter.ViewHolder> {
    private final List<String> selectIds = new ArrayList<>();
    private List<FilterPropertyVo> data;

    public FilterPropertyAdapter(List<String> items) {
        selectIds.clear();
        // Copied into the adapter's own list, so later changes to the caller's list do not affect
        // the selection.
        if (items != null) selectIds.addAll(items);
    }

    public void updateData(List<FilterPropertyVo> effectiveList) {
        this.data = effectiveList;
        notifyDataSetChanged();
    }

    public List<String> getSelectIds() {
        // Returns the live list, not a copy; it changes as the user taps.
        return selectIds;
    }

    public void clearState() {
        selectIds.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.goodslist_filter_grid_item, parent, false);
        return new FilterPropertyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only reached after updateData gives a non-null list, since getItemCount reports 0 until
        // then.
        FilterPropertyVo vo = data.get(position);
        holder.tv_title.setText(vo.name);
        holder.tv_title.setSelected(selectIds.contains(vo.id));
        // 点击切换选中状态
        holder.tv_title.setOnClickListener(v -> {
            // The view's selected state is set directly instead of calling notify, so only this
            // row redraws; ids are compared with equals, so a repeated id is removed one copy at a
            // time.
            String id = vo.id;
            if (selectIds.contains(id)) {
                selectIds.remove(id);
                holder.tv_title.setSelected(false);
            } else {
                selectIds.add(id);
                holder.tv_title.setSelected(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
