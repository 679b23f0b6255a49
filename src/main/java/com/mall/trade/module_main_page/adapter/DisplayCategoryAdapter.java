/*
 * Shows a package's display categories as a single-selection text list. The chosen index lives in
 * selectedPos and changes either through setSelectPos or by tapping a row. Both paths rebind every
 * row, so the old and new highlights update together. replaceData keeps selectedPos, so the
 * highlight stays on the same index in the new list.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.PackageDetailBean;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DisplayCategoryAdapter extends RecyclerView.Adapter<DisplayCategoryAdapter.ItemHolder> {

    /**
     * Null until replaceData is called; getItemCount treats null as empty.
     */
    private List<PackageDetailBean.PackageDisplay> data;
    private int selectedPos = 0;
    private ItemClickListener<PackageDetailBean.PackageDisplay> itemClickListener;


    public void setSelectPos(int selectPos) {
        selectedPos = selectPos;
        notifyDataSetChanged();
    }

    public void setSelectListener(ItemClickListener<PackageDetailBean.PackageDisplay> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void replaceData(List<PackageDetailBean.PackageDisplay> display_category) {
        this.data = display_category;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_display_category, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        PackageDetailBean.PackageDisplay packageDisplay = data.get(position);
        holder.tv_category.setText(packageDisplay.display_name);
        // Setting selected on every bind clears the highlight from the previously chosen row.
        holder.tv_category.setSelected(selectedPos == position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private TextView tv_category;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_category = itemView.findViewById(R.id.tv_category);
            itemView.setOnClickListener((v) -> {
                // The position can be -1 if the holder is unbound, in which case the click is
                // ignored.
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    // The tap is still reported to analytics even when it is ignored.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Selection is updated before the listener runs, so the listener sees the new
                // index. The listener itself is optional here.
                selectedPos = pos;
                if (itemClickListener != null)
                    itemClickListener.onItemClick(null, selectedPos, data.get(selectedPos));
                // A full rebind is used because the previous index has already been overwritten,
                // so its row cannot be targeted alone.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
