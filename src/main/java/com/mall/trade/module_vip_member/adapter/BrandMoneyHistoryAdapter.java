/*
 * Shows one row per brand-coin or ta-coin target period in a RecyclerView. Callers pass the period
 * type and the progress bar width with each batch of rows. Both values are kept for the whole
 * adapter, so the latest call decides how every row is drawn. replaceData and appendData both end
 * by redrawing the whole list.
 */
package com.mall.trade.module_vip_member.adapter;

import android.graphics.Color;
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
 * History rows of the brand-coin (or, with isTaCoin, the ta-coin) return targets: the period, the
 * amount done against the target with its bar, the return state and what was (or will be) returned.
 */
public class BrandMoneyHistoryAdapter extends RecyclerView.Adapter<BrandMoneyHistoryAdapter.ItemHolder> {
    /**
     * Fixed at construction and picks which reward amount each row's tip shows.
     */
    private final boolean isTaCoin;
    private final List<MemberRightResp.BrandMoneyConditionBean> data = new ArrayList<>();
    /**
     * Compared with "year" when binding to decide whether the date gets the yearly suffix.
     */
    private String type;
    /**
     * Passed unchanged to each row's progress bar.
     */
    private int width;

    public BrandMoneyHistoryAdapter(boolean isTaCoin) {
        this.isTaCoin = isTaCoin;
    }

    /**
     * Clears first, so a null list leaves the adapter empty.
     */
    public void replaceData(String type, int width, List<MemberRightResp.BrandMoneyConditionBean> list) {
        data.clear();
        appendData(type, width, list);
    }

    /**
     * Overwrites type and width for the rows already held. A null list still triggers a full
     * redraw.
     */
    public void appendData(String type, int width, List<MemberRightResp.BrandMoneyConditionBean> list) {
        this.type = type;
        this.width = width;
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_money_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MemberRightResp.BrandMoneyConditionBean bean = data.get(position);
        // A year's row reads e.g. "2021年度", a month's its month as sent, e.g. "2021-06".
        holder.tv_date.setText("year".equals(type) ? bean.time_desc + "年度" : bean.time_desc);
        holder.tv_amount.setText(bean.has_finish + "/" + bean.target);
        // Status 1 shows "已返" and 2 shows "将返". Any other value gives empty text in grey.
        holder.tv_status.setText(bean.return_status == 1 ? "已返" : bean.return_status == 2 ? "将返" : "");
        holder.tv_status.setTextColor(Color.parseColor(bean.return_status == 1 ? "#EA5959" : "#999999"));
        holder.tv_tip.setText(isTaCoin ? "奖励塔币：" + bean.return_ta_coin : "返品牌币：" + bean.return_brand_money);
        // A target of 0 or less gives 0. The result is capped at 100 before drawing, e.g.
        // has_finish 300 with target 100 gives 300, which is drawn as 100.
        int percent = bean.target > 0 ? (int) (bean.has_finish / bean.target * 100) : 0;
        holder.progress_bar.setPercent(width, Math.min(percent, 100));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_amount, tv_status, tv_tip;
        VipMemberTargetProgressBar progress_bar;

        ItemHolder(View v) {
            super(v);
            tv_date = v.findViewById(R.id.tv_date);
            tv_amount = v.findViewById(R.id.tv_amount);
            tv_status = v.findViewById(R.id.tv_status);
            tv_tip = v.findViewById(R.id.tv_tip);
            progress_bar = v.findViewById(R.id.progress_bar);
        }
    }
}
