/*
 * Shows brand logos in a RecyclerView and passes a row click, with its position and bean, to an
 * optional listener before reporting it to the analytics tracker. replaceData keeps the caller's
 * list itself rather than a copy. Any later change the caller makes to that list therefore appears
 * here at the next refresh.
 */
package com.mall.trade.module_personal_center.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.rq_result.BrandMemberResult;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AuthBrandListAdapter extends RecyclerView.Adapter<AuthBrandListAdapter.ItemHolder> {

    private ItemClickListener<BrandMemberResult.DataBean> itemClickListener;
    /**
     * Starts as null; getItemCount treats null as empty, so nothing is bound before the first
     * replaceData.
     */
    private List<BrandMemberResult.DataBean> data;

    public void setItemClickListener(ItemClickListener<BrandMemberResult.DataBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void replaceData(List<BrandMemberResult.DataBean> data) {
        // null is accepted and shows an empty list.
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auth_brand_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        BrandMemberResult.DataBean itemBean = data.get(position);
        // A missing logo url is handed to loadImage as an empty string.
        ImageViewKt.loadImage(holder.brand_image, itemBean.brand_logo == null ? "" : itemBean.brand_logo);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView brand_image;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            brand_image = itemView.findViewById(R.id.brand_image);

            itemView.setOnClickListener(view -> {
                // A missing listener is tolerated here; the click is still tracked below.
                if (itemClickListener != null) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(null, position, data.get(position));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }
}
