/*
 * Shows VipCardStatementListResp.ListBean entries as rows of created date, reason description and
 * an amount with a sign and a ¥ prefix. The public data list is filled by replaceData or
 * appendData, each followed by a full notifyDataSetChanged. onBindViewHolder reads the entry at
 * the bound position. A row click hands the current position and entry to the listener from
 * setItemClickListener, then reports the click to Sensors analytics.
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
import com.mall.trade.module_vip_member.resp.VipCardStatementListResp;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class UseDetailListAdapter extends RecyclerView.Adapter<UseDetailListAdapter.ItemHolder> {

    /**
     * Public, so outside code can read or change the rows directly. Such changes don't appear
     * until a notify call is made.
     */
    public List<VipCardStatementListResp.ListBean> data=new ArrayList<>();
    private ItemClickListener<VipCardStatementListResp.ListBean> itemClickListener;


    /**
     * A null list empties the adapter, since appendData skips the add but still notifies.
     */
    public void replaceData(List<VipCardStatementListResp.ListBean> list) {
        data.clear();
        appendData(list);
    }
    public void appendData(List<VipCardStatementListResp.ListBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener<VipCardStatementListResp.ListBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_use_detail_list,parent,false);
        return new ItemHolder(v);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        VipCardStatementListResp.ListBean listBean=data.get(position);
        holder.tv_date.setText(listBean.created_date);
        holder.tv_type.setText(listBean.change_reason_desc);
        // Color and sign both depend on whether change_type is 1 or any other value.
        holder.tv_money.setTextColor(Color.parseColor(listBean.change_type==1?"#EA5959":"#5EC0B8"));
        // For change_amount "30" this gives "+¥30" when change_type is 1 and "-¥30" otherwise.
        holder.tv_money.setText(listBean.change_type==1?("+¥"+listBean.change_amount):("-¥"+listBean.change_amount));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("NonConstantResourceId")
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        TextView tv_type;
        TextView tv_money;

        public ItemHolder(View v) {
            super(v);
            tv_date = (TextView)v.findViewById(R.id.tv_date);
            tv_type = (TextView)v.findViewById(R.id.tv_type);
            tv_money = (TextView)v.findViewById(R.id.tv_money);
            // The method reference sends row clicks to itemClick.
            v.setOnClickListener(this::itemClick);
        }

        private void itemClick(View view) {
            // The position is resolved at click time so the entry matches the row's current place.
            // A click during a pending removal gets NO_POSITION and reaches no listener, but it is
            // still tracked below.
            int pos=getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(null,pos,data.get(pos));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
