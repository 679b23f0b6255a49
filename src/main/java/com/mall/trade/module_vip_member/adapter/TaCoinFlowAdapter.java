/*
 * Lists coin balance change records (TaCoinListResp.ListBean) in a RecyclerView, one row per entry
 * in the adapter's own data list. Callers fill that list with replaceData or appendData, and both
 * redraw the whole list. onBindViewHolder shows the change time, the reason and a signed amount. A
 * row click passes the row's current position and bean to the listener from setItemClickListener,
 * then reports the click to Sensors analytics.
 */
package com.mall.trade.module_vip_member.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.resp.TaCoinListResp;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TaCoinFlowAdapter extends RecyclerView.Adapter<TaCoinFlowAdapter.ItemHolder> {

    /**
     * Owned by the adapter: addAll copies the callers' element references into this list, so later
     * changes to a list passed in don't add or remove rows here.
     */
    private List<TaCoinListResp.ListBean> data=new ArrayList<>();
    private ItemClickListener<TaCoinListResp.ListBean> itemClickListener;

    public void setItemClickListener(ItemClickListener<TaCoinListResp.ListBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Clearing and then reusing appendData means a null list leaves the adapter empty and still
     * refreshes the view.
     */
    public void replaceData(List<TaCoinListResp.ListBean> list) {
        data.clear();
        appendData(list);
    }
    public void appendData(List<TaCoinListResp.ListBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        // Runs even when list is null, forcing a full rebind instead of item range updates.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_money_flow_layout,parent,false);
        return new ItemHolder(v);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        TaCoinListResp.ListBean listBean=data.get(position);
        holder.tv_date.setText(listBean.change_time);
        holder.tv_desc.setText(listBean.change_reason);
        // change_type 1 gets a plus sign and any other value a minus. For money "12.50", type 1
        // shows "+12.50" and type 2 shows "-12.50"; money is appended as it is.
        holder.tv_amount.setText(listBean.change_type==1?("+"+listBean.money):("-"+listBean.money));
        // The color uses the same change_type test, so sign and color always agree.
        holder.tv_amount.setTextColor(Color.parseColor(listBean.change_type==1?"#EA5959":"#5EC0B8"));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("NonConstantResourceId")
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        TextView tv_desc;
        TextView tv_amount;

        public ItemHolder(View v) {
            super(v);
            tv_date = (TextView)v.findViewById(R.id.tv_date);
            tv_desc = (TextView)v.findViewById(R.id.tv_desc);
            tv_amount = (TextView)v.findViewById(R.id.tv_amount);
            v.setOnClickListener(view->{
                // The position is read at click time, not captured at bind, so it follows later
                // inserts and removals. NO_POSITION, for a removed row or a pending layout, is
                // skipped.
                int pos=getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(null, pos, data.get(pos));
                }
                // The click is reported to analytics whether or not the listener was called.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

    }
}
