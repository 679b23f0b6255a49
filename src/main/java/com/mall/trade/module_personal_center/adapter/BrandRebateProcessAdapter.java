/*
 * Lists brand rebate goals that are in progress. Each row shows a goal type label coloured by
 * type, the effective period, actual and target amounts, a progress bar with its percentage and
 * the bean's message. The bar and percentage are hidden when the goal money is zero and are
 * otherwise set from finish_rate. The adapter owns one list, which replaceData clears and refills
 * and appendData extends, each with a full refresh, and a row click goes to an optional listener
 * before the analytics tracker.
 */
package com.mall.trade.module_personal_center.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.rq_result.BrandGoalListResult;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌返点 --- 进行中 Adapter
 */
public class BrandRebateProcessAdapter extends RecyclerView.Adapter<BrandRebateProcessAdapter.ItemHolder> {

    private ItemClickListener<BrandGoalListResult.ListBean> itemClickListener;
    /**
     * Never null; lists passed in are copied with addAll.
     */
    private List<BrandGoalListResult.ListBean> data = new ArrayList<>();

    public void setItemClickListener(ItemClickListener<BrandGoalListResult.ListBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void replaceData(List<BrandGoalListResult.ListBean> data) {
        this.data.clear();
        // Passing null clears the list and still refreshes it.
        appendData(data);
    }

    public void appendData(List<BrandGoalListResult.ListBean> data) {
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * No refresh is sent here; the list on screen matches only after a later replaceData or
     * appendData.
     */
    public void clearData() {
        this.data.clear();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_target_rebate_process, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        BrandGoalListResult.ListBean bean = data.get(position);

        holder.tv_rebate_type.setText(bean.goal_type_des);
        // Runs after setText, so only the colour and background depend on the type.
        getGoalTypeRes(holder.tv_rebate_type, bean.goal_type);

        //  有效期
        holder.tv_date_time.setText(bean.effective_time);
        // 目标金额 实际金额/目标金额
        holder.tv_amount_text.setText("实际金额/目标金额：" + bean.getGoalMoney());

        // Both branches set visibility, since a recycled holder would otherwise keep the previous
        // row's state.
        if (bean.isZeroGoalMoney()) {
            holder.progressBar.setVisibility(View.GONE);
            holder.tv_progress.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.tv_progress.setVisibility(View.VISIBLE);
            // 进度
            holder.progressBar.setProgress(bean.finish_rate);
            holder.tv_progress.setText(bean.finish_rate + "%");
        }
        // 达成返点的提示
        holder.tv_coin_msg.setText(bean.msg);
    }

    /**
     * 按返点类型设置文字颜色和背景
     */
    public void getGoalTypeRes(TextView textView, int goal_type) {
        // A goal_type other than 1, 2 or 3 changes nothing, so a recycled holder keeps the
        // previous row's colour and background.
        if (goal_type == 1) {//代表目标返点
            textView.setTextColor(Color.parseColor("#844095"));
            textView.setBackgroundResource(R.drawable.shape_round8_844095_bg);
        } else if (goal_type == 2) {//代表仓库返点
            textView.setTextColor(Color.parseColor("#EA5859"));
            textView.setBackgroundResource(R.drawable.shape_round8_ea5859_bg);
        } else if (goal_type == 3) {//代表首次动销返点
            textView.setTextColor(Color.parseColor("#A78041"));
            textView.setBackgroundResource(R.drawable.shape_round8_a78041_bg);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        TextView tv_rebate_type, tv_date_time, tv_amount_text;
        ProgressBar progressBar;
        TextView tv_progress, tv_coin_msg;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_rebate_type = itemView.findViewById(R.id.tv_rebate_type);
            tv_date_time = itemView.findViewById(R.id.tv_date_time);
            tv_amount_text = itemView.findViewById(R.id.tv_amount_text);

            progressBar = itemView.findViewById(R.id.progress_bar);
            tv_progress = itemView.findViewById(R.id.tv_progress);

            tv_coin_msg = itemView.findViewById(R.id.tv_coin_msg);

            itemView.setOnClickListener(view -> {
                // Position can be -1 during a refresh; such clicks are not passed to the listener.
                int position = getAdapterPosition();
                // The listener is optional in this adapter.
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(null, position, data.get(position));
                }
                // Tracked whether or not the click reached the listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

}
