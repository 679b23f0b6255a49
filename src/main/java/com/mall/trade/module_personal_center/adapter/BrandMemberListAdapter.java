/*
 * Shows brand members in a RecyclerView as a logo and a name per row. replaceData stores the
 * caller's list itself and refreshes everything. A null list shows as empty because getItemCount
 * returns 0, so onBindViewHolder is never reached for it. Rows have no click handling.
 */
package com.mall.trade.module_personal_center.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.rq_result.BrandMemberResult;
import com.mall.trade.util.ImageViewKt;

import java.util.List;

public class BrandMemberListAdapter extends RecyclerView.Adapter<BrandMemberListAdapter.ItemHolder> {

    private List<BrandMemberResult.DataBean> data;

    public void replaceData(List<BrandMemberResult.DataBean> data) {
        // Kept by reference, so later changes to the caller's list appear only after another
        // refresh.
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_member_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        BrandMemberResult.DataBean itemBean = data.get(position);
        // An absent logo url is sent to loadImage as an empty string.
        ImageViewKt.loadImage(holder.sdv_brand_image, itemBean.brand_logo == null ? "" : itemBean.brand_logo);
        holder.tv_brand_name.setText(itemBean.brand_name);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView sdv_brand_image;
        TextView tv_brand_name;
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            sdv_brand_image = itemView.findViewById(R.id.sdv_brand_image);
            tv_brand_name = itemView.findViewById(R.id.tv_brand_name);
        }
    }
}
