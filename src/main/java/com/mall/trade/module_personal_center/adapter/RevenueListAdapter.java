/*
 * Shows payment-flow records with date, action and amount text, and colours the amount by its
 * leading sign. Row taps go to a listener. The list starts empty in the constructor; replaceData
 * clears it and appendData adds to it, and both end in a full refresh. Taps are resolved against
 * the same list through the holder's adapter position, then tracked with the Sensors analytics
 * helper.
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
import com.mall.trade.module_personal_center.vo.PayFlowBean;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RevenueListAdapter extends RecyclerView.Adapter<RevenueListAdapter.ItemHolder> {
    /**
     * Assigned a new list in the constructor, so it is non-null for the adapter's lifetime.
     */
    private List<PayFlowBean> data = null;
    /**
     * Must be set before a row is tapped, because itemClick calls it directly.
     */
    private ItemClickListener<PayFlowBean> itemClickListener;

    public RevenueListAdapter() {
        this.data = new ArrayList<>();
    }

    /**
     * Clears and delegates to appendData, so a null argument leaves an empty list that is still
     * redrawn.
     */
    public void replaceData(List<PayFlowBean> data) {
        this.data.clear();
        appendData(data);
    }

    public void appendData(List<PayFlowBean> data) {
        if(data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener<PayFlowBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_revenue_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        PayFlowBean bean = this.data.get(position);
        holder.tv_date.setText(bean.time);
        holder.tv_type.setText(bean.action);
        // money is a preformatted string and is shown unchanged.
        holder.tv_money.setText(bean.money);
        // With no text there is no sign to test, so colouring is skipped and the view keeps its
        // current colour.
        if(bean.money == null) {
            return;
        }
        // Only a leading "+" picks the first colour. "+15.00" gets #EA5959, while "-15.00" or
        // "15.00" get #5EC0B8.
        String colorString = bean.money.startsWith("+") ? "#EA5959" : "#5EC0B8";
        holder.tv_money.setTextColor(Color.parseColor(colorString));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder{
        TextView tv_date, tv_type, tv_money;
        public ItemHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_money = itemView.findViewById(R.id.tv_money);
            itemView.setOnClickListener(this::itemClick);
        }

        private void itemClick(View view) {
            // Read at tap time so moves or recycling do not point at a stale row. The listener's
            // first argument is null.
            int position = getAdapterPosition();
            itemClickListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
