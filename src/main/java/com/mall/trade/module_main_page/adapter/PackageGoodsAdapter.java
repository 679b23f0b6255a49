/*
 * Displays package deals, each as an image with a set price, from a list held by reference to the
 * caller's list. updateData swaps that list and redraws every row. A tap reports the row position
 * to the listener set by setOnItemClickListener.
 */
package com.mall.trade.module_main_page.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.adpater.OnItemClickListener;
import com.mall.trade.module_main_page.po.HomeBasicInfo;
import com.mall.trade.util.ImageViewKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PackageGoodsAdapter extends RecyclerView.Adapter<PackageGoodsAdapter.ItemHolder> {

    /**
     * Kept by reference, not copied; a null list shows no rows.
     */
    List<HomeBasicInfo.PackageAct> data;

    public PackageGoodsAdapter(List<HomeBasicInfo.PackageAct> data) {
        this.data = data;
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<HomeBasicInfo.PackageAct> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_package_goods, parent, false);
        return new ItemHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        HomeBasicInfo.PackageAct packageAct = data.get(position);
        ImageViewKt.loadImage(holder.sv_good_image, packageAct.photo);
        // The text is the sign, a space, then the price. The first span shrinks the sign to 80%;
        // the second bolds everything from index 1 to the end, so the space and the digits are
        // bold. For "¥ 99", "¥" is small and " 99" is bold.
        SpannableString spannableString = new SpannableString("¥ " + packageAct.price_set);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_price.setText(spannableString);
        // A new listener is attached on every bind. It captures the position the holder was bound
        // at, and that is the index passed to the listener.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView sv_good_image;
        TextView tv_price;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.sv_good_image = itemView.findViewById(R.id.sv_good_image);
            this.tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
