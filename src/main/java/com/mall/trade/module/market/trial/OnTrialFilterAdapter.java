/*
 * Renders the filter chips as a single-selection list. The selection lives in each bean's
 * is_checked field rather than in the adapter. Tapping a chip clears every flag, marks that chip
 * "1", redraws and then notifies the listener, and getNowId reads the choice back. Because
 * replaceData keeps the same bean references, each tab's selection survives a switch away and
 * back.
 */
package com.mall.trade.module.market.trial;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OnTrialFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<OnTrialCategoryPo.CategoryBean> data = new ArrayList<>();
    private ItemClickListener<OnTrialCategoryPo.CategoryBean> itemClickListener;

    /**
     * Returns the first bean marked "1", or a new bean whose fields are all null if none is
     * marked, so callers never receive null.
     */
    public OnTrialCategoryPo.CategoryBean getNowId() {
        for (OnTrialCategoryPo.CategoryBean item : data) {
            if ("1".equals(item.is_checked)) {
                return item;
            }
        }
        return new OnTrialCategoryPo.CategoryBean();
    }

    /**
     * A null list just empties the chips. The adapter's list holds the same bean objects as the
     * caller's list, so later is_checked changes show up in the presenter's data too.
     */
    public void replaceData(List<OnTrialCategoryPo.CategoryBean> data) {
        this.data.clear();
        if (null != data) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void appendData(List<OnTrialCategoryPo.CategoryBean> data) {
        if (null == data) {
            return;
        }

        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener<OnTrialCategoryPo.CategoryBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trial_filter_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        OnTrialCategoryPo.CategoryBean item = data.get(position);
        itemHolder.tv_text.setText(item.name);
        itemHolder.tv_text.setSelected("1".equals(item.is_checked));
        if ("1".equals(item.is_checked)) {
            itemHolder.tv_text.setTextColor(Color.parseColor("#E741FE"));
        } else {
            itemHolder.tv_text.setTextColor(Color.parseColor("#333333"));
        }
        // position is captured at bind time. notifyDataSetChanged rebinds every row afterward,
        // which keeps the captured positions current. Tapping the chip that is already selected
        // still notifies the listener and triggers a refresh.
        itemHolder.itemView.setOnClickListener(v -> {
            data.forEach(i -> {
                i.is_checked = "0";
            });
            item.is_checked = "1";
            notifyDataSetChanged();
            if (null != itemClickListener) {
                itemClickListener.onItemClick(null, position, item);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first chip reports type 0 and the rest type 1, but onCreateViewHolder inflates the
        // same layout for both.
        return position == 0 ? 0 : 1;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_text;
        /**
         * Refers to the same view as the inherited itemView.
         */
        View itemView;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_text = itemView.findViewById(R.id.tv_text);
        }
    }
}
