/*
 * Shows pages of images, each page a horizontal grid of spanCount rows handed to a nested
 * HomeImageWeightAdapter. updateDataBean takes the page list and refreshes; setLine_num sets how
 * many columns share the width; setRotative switches to an endless, wrapping page count. spanCount
 * is read when a holder is created and line_num on every bind, so both should be set before data
 * arrives.
 */
package com.mall.trade.module_main_page.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_main_page.adapter.HomeImageWeightAdapter;
import com.mall.trade.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class Home1004Adapter extends RecyclerView.Adapter<Home1004Adapter.ItemHolder> {

    /**
     * Divisor for each cell's width in onBindViewHolder.
     */
    public int line_num = 5; // 2*2，3*3 ...
    /**
     * Rows of each horizontal grid, applied only when a holder is created.
     */
    public int spanCount = 2; // 2*2，3*3 ...

    private List<List<ImageBean>> listBean;

    private boolean isRotative = false;

    public void setLine_num(int line_num, int spanCount) {
        this.line_num = line_num;
        this.spanCount = spanCount;
    }

    public void updateDataBean(List<List<ImageBean>> bean) {
        this.listBean = bean;
        notifyDataSetChanged();
    }

    /**
     * Does not notify on its own; call it before updateDataBean so the refresh sees the new item
     * count.
     */
    public void setRotative(boolean rotative) {
        isRotative = rotative;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_layout, parent, false);
        return new ItemHolder(view, spanCount);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        List<ImageBean> item = getItemBean(position);
        // Screen width minus 20dp, split into line_num columns: with 1080px and density 3 that is
        // (1080 - 60) / 5 = 204px.
        holder.adapter.itemWidth = (holder.adapter.screenWidth - DisplayUtil.dp2px(holder.itemView.getContext(),20))/line_num;
        holder.adapter.updateDataBean(item);
    }

    private int getTotalWidth(List<ImageBean> item) {
        int totalWidth = 1;
        if (item != null && !item.isEmpty()) {
            String itemWidth = item.get(0).img_size.split("x")[0];
            totalWidth = Integer.parseInt(itemWidth) * line_num;
        }
        return totalWidth;
    }

    private List<ImageBean> getItemBean(int position) {
        if (listBean != null) {
            if (!isRotative) { // 是否允许无限滚动
                // Without wrapping, the position is a direct index into the page list.
                return listBean.get(position);
            } else {
                // Wraps the huge position back onto the real pages; an empty list has no items,
                // so it never gets here.
                return listBean.get(position % listBean.size());
            }
        }
        // Reached only when no data has been set.
        return new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        // In rotative mode a null page list still reports Integer.MAX_VALUE, and getItemBean then
        // gives each position a new empty list.
        if (isRotative) {
            // Effectively endless scrolling; positions are mapped back with the modulo in
            // getItemBean. An empty page list shows nothing.
            return listBean != null && listBean.isEmpty() ? 0 : Integer.MAX_VALUE;
        } else {
            return listBean == null ? 0 : listBean.size();
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        GridLayoutManager gridLayoutManager;
        RecyclerView recycler_view;
        HomeImageWeightAdapter adapter;
        View itemView;

        public ItemHolder(@NonNull View itemView, int spanCount) {
            super(itemView);
            this.itemView = itemView;
            recycler_view = itemView.findViewById(R.id.recycler_view);
            // HORIZONTAL orientation makes spanCount the number of rows, with items filling column
            // by column.
            gridLayoutManager = new GridLayoutManager(this.itemView.getContext(),spanCount,GridLayoutManager.HORIZONTAL, false);
            recycler_view.setLayoutManager(gridLayoutManager);
            // Each holder owns its own nested adapter, so binding only swaps that adapter's data.
            adapter = new HomeImageWeightAdapter(R.layout.item_list_image_w);
            recycler_view.setAdapter(adapter);
        }
    }
}
