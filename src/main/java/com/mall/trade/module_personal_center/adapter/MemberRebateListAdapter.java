/*
 * Shows rebate-coin log entries, one row per entry with its time, message and a signed amount.
 * replaceData and appendData both feed the same backing list, and each change ends in a full
 * notifyDataSetChanged, so every row rebinds from the list after any update.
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
import com.mall.trade.module_personal_center.rq_result.MemberCoinLogResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利币记录
 */
public class MemberRebateListAdapter extends RecyclerView.Adapter<MemberRebateListAdapter.ItemHolder> {
    /**
     * Owned by the adapter. Incoming lists are added element by element, so later changes to a
     * caller's list do not appear here.
     */
    private List<MemberCoinLogResult.ListBean> data = new ArrayList<>();

    /**
     * Clears first and then reuses appendData, so a null argument leaves an empty list and still
     * refreshes the view.
     */
    public void replaceData(List<MemberCoinLogResult.ListBean> data) {
        this.data.clear();
        appendData(data);
    }

    /**
     * A null list adds nothing but still triggers the full refresh.
     */
    public void appendData(List<MemberCoinLogResult.ListBean> data) {
        if(data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_rebate_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MemberCoinLogResult.ListBean listBean = this.data.get(position);
        holder.tv_time.setText(listBean.time);
        holder.tv_message.setText(listBean.msg);
        // The sign comes from isAdd(), not from num, and num is printed after the prefix as it is.
        // For num 20 the row reads "+20" when isAdd() is true and "-20" otherwise, each with its
        // own colour.
        if(listBean.isAdd()) {
            holder.tv_coin_num.setText("+" + listBean.num);
            holder.tv_coin_num.setTextColor(Color.parseColor("#EA5858"));
        } else {
            holder.tv_coin_num.setText("-" + listBean.num);
            holder.tv_coin_num.setTextColor(Color.parseColor("#5BBAB2"));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_message, tv_coin_num;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_message = itemView.findViewById(R.id.tv_message);
            tv_coin_num = itemView.findViewById(R.id.tv_coin_num);
        }
    }
}
