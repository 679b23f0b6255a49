/*
 * Shows notification messages, each row with its send time, topic and content, and passes row taps
 * to a listener. Data arrives through replaceData or appendData, and both redraw the whole list.
 * On a tap, the holder reads the item back from the same list by adapter position, calls the
 * listener, then reports the tap to the Sensors analytics helper.
 */
package com.mall.trade.module_personal_center.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.resp.MessageListResp;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知列表
 */
public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.ItemHolder> {
    /**
     * Public, so outside code can read or change it directly. Such changes only show after
     * notifyDataSetChanged runs.
     */
    public List<MessageListResp.ListBean> data = new ArrayList<>();
    /**
     * Must be set before any row is tapped, because itemClick calls it without a null check.
     */
    private ItemClickListener<MessageListResp.ListBean> itemClickListener = null;

    public void setItemClickListener(ItemClickListener<MessageListResp.ListBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Clears and delegates to appendData, so null yields an empty list that is still redrawn.
     */
    public void replaceData(List<MessageListResp.ListBean> data) {
        this.data.clear();
        appendData(data);
    }

    public void appendData(List<MessageListResp.ListBean> data) {
        if(data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MessageListResp.ListBean bean = data.get(position);
        holder.tv_time.setText(bean.send_time);
        holder.tv_category.setText(bean.topic);
        holder.tv_message.setText(bean.content);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_category, tv_message;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_category = itemView.findViewById(R.id.tv_category);
            tv_message = itemView.findViewById(R.id.tv_message);
            // Registered once per holder. The row is resolved at tap time, so a recycled holder
            // reports the item it currently shows.
            itemView.setOnClickListener(this::itemClick);
        }

        private void itemClick(View view) {
            int position = getAdapterPosition();
            // The first argument is always null. The listener gets the position and the bean from
            // data.
            itemClickListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
