/*
 * Shows the rows of one purchase-rebate history tab. setData replaces the rows and sets the bar
 * width that every row uses. Each bind turns the amount done and the target, both strings, into a
 * bar percent through percent.
 */
package com.mall.trade.module_vip_member.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.resp.MemberRightResp;
import com.mall.trade.widget.VipMemberTargetProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one history tab of the purchase rebate: the period, the amount done against the target
 * with its bar, and the rebate state.
 */
public class HistoryRewardListAdapter extends RecyclerView.Adapter<HistoryRewardListAdapter.ItemHolder> {
    private final List<MemberRightResp.RebateConditionBean> data = new ArrayList<>();
    /**
     * Width shared by every row's progress bar; it changes only through setData.
     */
    private int width;

    /**
     * Replaces the rows; a null list empties the adapter.
     */
    public void setData(int width, List<MemberRightResp.RebateConditionBean> list) {
        this.width = width;
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_reward_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MemberRightResp.RebateConditionBean bean = data.get(position);
        holder.tv_date.setText(bean.date);
        holder.tv_amount.setText(bean.has_finish + "/" + bean.target);
        // The status text comes from the bean's own targetStatusStr.
        holder.tv_status.setText(bean.targetStatusStr());
        holder.progress_bar.setPercent(width, percent(bean.has_finish, bean.target));
    }

    /**
     * Completion percent capped at 100; unparsable or zero targets give 0.
     */
    private int percent(String hasFinish, String target) {
        // Example: hasFinish "50" and target "200" give 25. A target of "0" or "-1" gives 0.
        try {
            float t = Float.parseFloat(target);
            if (t <= 0) {
                return 0;
            }
            // Values above the target are capped, e.g. "300" against "100" gives 100.
            return Math.min(100, (int) (Float.parseFloat(hasFinish) / t * 100));
        } catch (Exception e) {
            // Any parse failure gives 0, including a null string, for which parseFloat throws.
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_amount, tv_status;
        VipMemberTargetProgressBar progress_bar;

        ItemHolder(View v) {
            super(v);
            tv_date = v.findViewById(R.id.tv_date);
            tv_amount = v.findViewById(R.id.tv_amount);
            tv_status = v.findViewById(R.id.tv_status);
            progress_bar = v.findViewById(R.id.progress_bar);
        }
    }
}
