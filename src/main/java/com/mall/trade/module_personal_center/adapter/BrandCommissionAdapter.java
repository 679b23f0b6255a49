/*
 * Lists brand commission records, each row showing date, brand, order amount, commission and the
 * assigned staff member straight from the result bean. The adapter owns one list. replaceData
 * clears and refills it and appendData extends it, each followed by a full refresh. Rows have no
 * click handling.
 */
package com.mall.trade.module_personal_center.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.rq_result.BrandCommissionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌返佣列表的adapter
 */
public class BrandCommissionAdapter extends RecyclerView.Adapter<BrandCommissionAdapter.ItemHolder> {

    /**
     * Never null; callers' lists are copied in, not kept.
     */
    private List<BrandCommissionResult.ListBean> data = new ArrayList<>();

    /**
     * A null list simply clears all rows.
     */
    public void replaceData(List<BrandCommissionResult.ListBean> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void appendData(List<BrandCommissionResult.ListBean> data) {
        // Unlike replaceData, null here is ignored and no refresh is sent.
        if (data == null) return;
        this.data.addAll(data);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_commission, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {

        BrandCommissionResult.ListBean item = data.get(position);
        holder.tv_date.setText(item.created_at);
        holder.tv_brand.setText(item.brand_name);
        // Values are shown exactly as the bean holds them; no formatting is done here.
        holder.tv_amount.setText(item.money);
        holder.tv_back_amount.setText(item.commission);
        holder.tv_people.setText(item.assigner);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        /**
         * 日期
         */
        TextView tv_date;

        /**
         * 品牌
         */
        TextView tv_brand;

        /**
         * 订单金额
         */
        TextView tv_amount;

        /**
         * 返佣金额
         */
        TextView tv_back_amount;

        /**
         * 业务人员
         */
        TextView tv_people;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            tv_date = itemView.findViewById(R.id.tv_date);
            tv_brand = itemView.findViewById(R.id.tv_brand);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_back_amount = itemView.findViewById(R.id.tv_back_amount);
            tv_people = itemView.findViewById(R.id.tv_people);

        }
    }

}
