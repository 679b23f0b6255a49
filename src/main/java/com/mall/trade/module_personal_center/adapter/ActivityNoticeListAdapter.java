/*
 * Shows activity notice messages in a RecyclerView, each row with send time, topic, content and an
 * image. The adapter owns its own list. replaceData clears that list and then hands over to
 * appendData, appendData adds to the end, and both refresh the whole list. A row click is passed
 * to the item click listener with its position and bean, and then reported to the Sensors
 * analytics tracker.
 */
package com.mall.trade.module_personal_center.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.resp.MessageListResp;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ActivityNoticeListAdapter extends RecyclerView.Adapter<ActivityNoticeListAdapter.ItemHolder> {

    /**
     * Never null; incoming lists are copied in with addAll, so later changes to the caller's list
     * show only after the next replace or append.
     */
    private List<MessageListResp.ListBean> data = new ArrayList<>();
    /**
     * Must be set before any row is clicked, because itemClick calls it without a null check.
     */
    private ItemClickListener<MessageListResp.ListBean> itemClickListener = null;

    public void replaceData(List<MessageListResp.ListBean> data) {
        this.data.clear();
        // Passing null leaves the list empty and still refreshes it.
        appendData(data);
    }

    public void appendData(List<MessageListResp.ListBean> data) {
        if (data != null) {
            this.data.addAll(data);
        }

        // The whole list is refreshed even when nothing was added.
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener<MessageListResp.ListBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_notice_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MessageListResp.ListBean itemBean = data.get(position);
        holder.tv_time.setText(itemBean.send_time);
        holder.tv_category.setText(itemBean.topic);
        holder.tv_message.setText(itemBean.content);
        ImageViewKt.loadImage(holder.sdv_image, itemBean.photo == null ? "" : itemBean.photo);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        TextView tv_time, tv_category, tv_message;
        ImageView sdv_image;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_category = itemView.findViewById(R.id.tv_category);
            tv_message = itemView.findViewById(R.id.tv_message);
            sdv_image = itemView.findViewById(R.id.sdv_image);
            // The position is read at click time, not at bind time, so it stays correct after
            // items move.
            itemView.setOnClickListener(this::itemClick);
        }

        private void itemClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) while the list is being refreshed; such
            // clicks are not passed on.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(null, position, data.get(position));
            }
            // The click is tracked for analytics whether or not it reached the listener.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }


    }

}
