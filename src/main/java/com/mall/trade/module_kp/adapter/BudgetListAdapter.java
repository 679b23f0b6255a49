/*
 * Shows a list of coin log entries. Each row has its time, a description and a signed amount
 * colored by whether the entry counts as income. Data enters through replaceData or appendData,
 * and both redraw the whole list.
 */
package com.mall.trade.module_kp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_kp.po.CoinLogPo;

import java.util.ArrayList;
import java.util.List;

public class BudgetListAdapter extends RecyclerView.Adapter<BudgetListAdapter.ItemHolder> {
    /**
     * Adapter-owned list. A null argument to appendData leaves it unchanged, while replaceData
     * with null empties it.
     */
    private final List<CoinLogPo.DataBean> data = new ArrayList<>();

    public void replaceData(List<CoinLogPo.DataBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void appendData(List<CoinLogPo.DataBean> list) {
        if (list == null) {
            return;
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_budget_detail, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        CoinLogPo.DataBean dataBean = data.get(position);
        holder.tv_time.setText(dataBean.createtime);
        holder.tv_tip.setText(dataBean.use_log);
        // Positive amounts get an explicit plus sign. Zero and negative values use their plain
        // text, which already carries any minus. For example, 50 shows as +50, -30 as -30 and 0 as
        // 0.
        holder.tv_coin.setText(dataBean.amount > 0 ? "+" + dataBean.amount : String.valueOf(dataBean.amount));
        // The color follows isIncome rather than the sign of the amount. It chooses between two
        // fixed hex colors, which are parsed on each bind.
        holder.tv_coin.setTextColor(Color.parseColor(dataBean.isIncome() ? "#EA5858" : "#5BBAB2"));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_tip;
        TextView tv_coin;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_tip = itemView.findViewById(R.id.tv_tip);
            tv_coin = itemView.findViewById(R.id.tv_coin);
        }
    }

}
