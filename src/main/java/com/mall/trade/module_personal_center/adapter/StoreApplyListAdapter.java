/*
 * Lists store applications with their type description, status text and apply time, colours the
 * status by its numeric code, and forwards row taps. replaceData and appendData share one backing
 * list, and both refresh the whole view. The tap handler reads the tapped item from that list by
 * adapter position, calls the listener, then tracks the tap with the Sensors helper.
 */
package com.mall.trade.module_personal_center.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.vo.StoreApplyListResult;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class StoreApplyListAdapter extends RecyclerView.Adapter<StoreApplyListAdapter.ItemHolder> {
    private List<StoreApplyListResult.ItemApply> data = new ArrayList<>();
    /**
     * Must be set before rows are tapped, because the click lambda calls it directly with a null
     * first argument.
     */
    private ItemClickListener<StoreApplyListResult.ItemApply> itemClickListener;

    public void setItemClickListener(ItemClickListener<StoreApplyListResult.ItemApply> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Clears and delegates to appendData, so null leaves an empty list that is still redrawn.
     */
    public void replaceData(List<StoreApplyListResult.ItemApply> data) {
        this.data.clear();
        appendData(data);
    }

    public void appendData(List<StoreApplyListResult.ItemApply> data) {
        if(data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_apply_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        StoreApplyListResult.ItemApply itemApply = this.data.get(position);
        holder.tv_title.setText(itemApply.type_mode_desc);
        holder.tv_status.setText(itemApply.status_desc);
        // create_at is shown after a fixed apply-time caption exactly as received.
        holder.tv_sub_title.setText("申请时间：" + itemApply.create_at);
        // Only status codes 1 to 4 set a colour: 1 and 4 share #999999, 2 uses #5BBAB2 and 3 uses
        // #EA5859. Any other code keeps the colour left by the layout or by the holder's previous
        // binding.
        switch(itemApply.status) {
            case 1:
            case 4:
                holder.tv_status.setTextColor(Color.parseColor("#999999"));
                break;
            case 2:
                holder.tv_status.setTextColor(Color.parseColor("#5BBAB2"));
                break;
            case 3:
                holder.tv_status.setTextColor(Color.parseColor("#EA5859"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        View divide_line;
        TextView tv_title, tv_sub_title, tv_status;

        public ItemHolder(View itemView) {
            super(itemView);
            divide_line = itemView.findViewById(R.id.divide_line);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
            tv_status = itemView.findViewById(R.id.tv_status);
            itemView.setOnClickListener(view -> {
                // Resolved at tap time, so a recycled holder reports the item it currently shows.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(null, position, data.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }
}
