/*
 * Lists one level of AreaBean places in a RecyclerView from the adapter's own copy of the data.
 * setSelectId marks rows whose id matches with red text and a tick, then redraws all rows;
 * replaceData swaps the contents the same way. A tap looks up the holder's position when the click
 * happens, not when the row was bound, and passes that bean to the listener.
 */
package com.mall.trade.module_area_seletor.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.databinding.ItemSelectAreaBinding;
import com.mall.trade.module_area_seletor.bean.AreaBean;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One level's list of places; the selected one is ticked and red, and a tap reports it with the
 * tag "item".
 */
public class SelectAreaAdapter extends RecyclerView.Adapter<SelectAreaAdapter.ViewHolder> {
    /**
     * A private copy: the constructor and replaceData copy into it, so later changes to the
     * caller's list do not reach the adapter until replaceData is called.
     */
    private final List<AreaBean<Object>> mData = new ArrayList<>();
    private OnItemClickListener<AreaBean<Object>> mOnItemClickListener;
    private String mSelectId;

    public SelectAreaAdapter(List<AreaBean<Object>> data) {
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<AreaBean<Object>> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void replaceData(List<AreaBean<Object>> data) {
        // If the caller passes this same list back, clearing first would empty it before addAll,
        // so the copy is skipped and only a redraw happens; null data clears the list.
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectId(String selectId) {
        mSelectId = selectId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSelectAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AreaBean<Object> bean = mData.get(position);
        // A null or empty selected id selects nothing, even a bean whose own id is empty.
        boolean selected = !TextUtils.isEmpty(mSelectId) && mSelectId.equals(bean.getId());
        holder.binding.tvTitle.setText(bean.getName());
        holder.binding.tvTitle.setTextColor(selected ? Color.parseColor("#EA5959") : Color.parseColor("#333333"));
        holder.binding.ivSelect.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time so a row that moved since binding reports its current item;
            // NO_POSITION during a layout change drops the click.
            int adapterPosition = holder.getAdapterPosition();
            if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick("item", adapterPosition, mData.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSelectAreaBinding binding;

        ViewHolder(ItemSelectAreaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
