/*
 * Lists region-protected brands in a RecyclerView, one row per brand. Each row shows the logo,
 * status, protection days, purchase amounts and a progress bar. replaceData clears the rows and
 * then goes through addData, which appends and redraws the whole list. The row button opens the
 * detail screen for that brand's id.
 */
package com.mall.trade.module_vip_member.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_vip_member.resp.BrandRegionProtectionBean;
import com.mall.trade.module_vip_member.ui.RegionProtectionDetailActivity;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.widget.textview.TaPinTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Brands with region protection: state, purchases of the last 3 months and the progress towards
 * the protection threshold; the button opens the brand's protection detail.
 */
public class BrandRegionProtectionAdapter extends RecyclerView.Adapter<BrandRegionProtectionAdapter.ItemHolder> {
    /**
     * Used to inflate the rows instead of the parent's context.
     */
    private final Context context;
    private final List<BrandRegionProtectionBean.BrandBean> data = new ArrayList<>();

    public BrandRegionProtectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears the rows before appending, so passing null empties the list.
     */
    public void replaceData(List<BrandRegionProtectionBean.BrandBean> list) {
        data.clear();
        addData(list);
    }

    public void addData(List<BrandRegionProtectionBean.BrandBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_region_protection_brand_progress_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        BrandRegionProtectionBean.BrandBean bean = data.get(position);
        ImageViewKt.loadImage(holder.brand_logo, bean.brand_logo);
        holder.brand_name.setText(bean.brand_name);
        holder.status_text.setText(bean.status_des);
        // Status 1 (protection in force) is shown in red, 0 and 2 in grey.
        holder.status_text.setTextColor(Color.parseColor("1".equals(bean.status) ? "#E95743" : "#999999"));
        holder.time.setText(String.format("保护期 %s 天", bean.protected_days));
        // The amount is passed a second time, on its own, together with a size of 11 (9 for the
        // second text). This marks which part of the formatted string the view treats separately.
        holder.text_1.setTextAssSizeBold(String.format("近3月已采购 %s", bean.total_money_already), bean.total_money_already + "", 11);
        holder.text_2.setTextAssSizeBold(String.format("%s %s", bean.no_effective_already_des, bean.no_effective_already_money), bean.no_effective_already_money + "", 9);
        // Progress is the money that is not yet effective as a percentage of the threshold, e.g.
        // 300 against 1000 gives 30. A threshold of 0 or less gives 0. No cap is applied here.
        int progress = bean.limit_threshold_money > 0 ? (int) (bean.no_effective_already_money / bean.limit_threshold_money * 100) : 0;
        holder.progress_time.setProgress(progress);
        // The listener is set on every bind because holders are recycled. It is set even when the
        // button ends up hidden.
        holder.btn.setOnClickListener(v -> RegionProtectionDetailActivity.launch(v.getContext(), bean.brand_id));
        // Without a brand id the detail screen would have nothing to load, so the button is
        // hidden.
        holder.btn.setVisibility(TextUtils.isEmpty(bean.brand_id) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView brand_logo;
        TextView brand_name, status_text, time, btn;
        TaPinTextView text_1, text_2;
        ProgressBar progress_time;

        ItemHolder(View v) {
            super(v);
            brand_logo = v.findViewById(R.id.brand_logo);
            brand_name = v.findViewById(R.id.brand_name);
            status_text = v.findViewById(R.id.status_text);
            time = v.findViewById(R.id.time);
            btn = v.findViewById(R.id.btn);
            text_1 = v.findViewById(R.id.text_1);
            text_2 = v.findViewById(R.id.text_2);
            progress_time = v.findViewById(R.id.progress_time);
        }
    }
}
