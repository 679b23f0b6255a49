/*
 * Lists brand rebate goals. Each row shows the effective period, actual and target amounts, rebate
 * rate and coin amount, styled by whether the goal is settled. A settled goal shows the badge,
 * greys all four texts and labels the coins as actually paid. An unsettled one hides the badge,
 * uses darker text and labels the coins as expected. The adapter owns one list, which replaceData
 * and appendData fill before a full refresh, and a row click goes to the item listener and then to
 * the analytics tracker.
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
import com.mall.trade.module_personal_center.rq_result.BrandGoalListResult;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BrandRebateAllAdapter extends RecyclerView.Adapter<BrandRebateAllAdapter.ItemHolder> {

    private ItemClickListener<BrandGoalListResult.ListBean> itemClickListener;
    /**
     * Never null; elements are copied in with addAll.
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
     * No refresh is sent here, so a later replaceData or appendData is needed for the list on
     * screen to match.
     */
    public void clearData() {
        this.data.clear();
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_rebate_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        BrandGoalListResult.ListBean bean = data.get(position);
        holder.tv_date.setText(bean.effective_time);
        // getGoalMoney supplies the combined actual/target text shown after the fixed label.
        holder.tv_amount.setText("实际金额/目标金额 : " + bean.getGoalMoney());
        // For example, a goal_rate of 5 shows as the rate label followed by 5%.
        holder.tv_ratio.setText("返点比例：" + bean.goal_rate + "%");

        // Both branches set every colour and the badge visibility, since a recycled holder would
        // otherwise keep a previous row's styling.
        if (bean.isSettle()) {
            holder.return_point_image.setVisibility(View.VISIBLE);
            holder.tv_date.setTextColor(Color.parseColor("#999999"));
            holder.tv_amount.setTextColor(Color.parseColor("#999999"));
            holder.tv_ratio.setTextColor(Color.parseColor("#999999"));
            holder.tv_coin_num.setTextColor(Color.parseColor("#999999"));
            holder.tv_coin_num.setText("实际返它品币：" + bean.coin_will_pay);
        } else {
            holder.return_point_image.setVisibility(View.GONE);
            holder.tv_date.setTextColor(Color.parseColor("#666666"));
            holder.tv_amount.setTextColor(Color.parseColor("#333333"));
            holder.tv_ratio.setTextColor(Color.parseColor("#333333"));
            holder.tv_coin_num.setTextColor(Color.parseColor("#333333"));
            holder.tv_coin_num.setText("预计返它品币：" + bean.coin_will_pay);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        TextView tv_date, tv_amount, tv_ratio, tv_coin_num;
        View return_point_image;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_ratio = itemView.findViewById(R.id.tv_ratio);
            tv_coin_num = itemView.findViewById(R.id.tv_coin_num);
            return_point_image = itemView.findViewById(R.id.return_point_image);
            itemView.setOnClickListener(this::itemClick);
        }

        private void itemClick(View view) {
            // Position is -1 while a refresh is in progress; such a click is ignored.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // itemClickListener must have been set, as it is called without a null check.
                itemClickListener.onItemClick(null, position, data.get(position));
            }
            // Tracked even when the position was not valid.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
