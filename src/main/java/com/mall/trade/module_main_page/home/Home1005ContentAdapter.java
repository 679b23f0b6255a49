/*
 * Shows rows of images, each row a horizontal list with 5dp gaps driven by its own
 * HomeImageWeightAdapter. On bind, a row's summed img_size widths and a spacing allowance are
 * handed to the nested adapter before its data is set.
 */
package com.mall.trade.module_main_page.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.module_main_page.adapter.HomeImageWeightAdapter;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.DisplayUtil;
import com.mall.trade.widget.recycler.ZLHorizontalDecoration;

import java.util.List;

public class Home1005ContentAdapter extends RecyclerView.Adapter<Home1005ContentAdapter.ItemHolder> {

    /**
     * Accumulator for getTotalWidth; after a bind it holds the width sum of the row bound last.
     */
    public int totalWidth = 0;
    private List<List<ImageBean>> listBean;

    public void updateDataBean(List<List<ImageBean>> bean) {
        this.listBean = bean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_layout, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // getItemCount is 0 while listBean is null, so binding only happens after updateDataBean.
        List<ImageBean> item = listBean.get(position);
        holder.adapter.totalWidth = getTotalWidth(item) ;
        // 35dp plus 5dp per image, in pixels: a 4-image row gives 55dp.
        holder.adapter.totalSpace = DisplayUtil.dp2px(holder.itemView.getContext(),35 + item.size() * 5);
        holder.adapter.updateDataBean(item);
    }

    private int getTotalWidth(List<ImageBean> item) {
        // Reset first because the field is shared by all rows; the lambda adds to the field since
        // it cannot update a local variable.
        totalWidth = 0;
        // Width is the part of img_size before the x: sizes 200x100, 300x100 and 250x100 sum to
        // 750; a leading part that is not an integer throws NumberFormatException.
        item.forEach((bean)->totalWidth += Integer.parseInt(bean.img_size.split("x")[0]));
        return totalWidth;
    }

    @Override
    public int getItemCount() {
        return listBean == null ? 0 : listBean.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        HomeImageWeightAdapter adapter = new HomeImageWeightAdapter();
        View itemView;
        private ZLHorizontalDecoration horizontalDecoration5;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            recyclerView = itemView.findViewById(R.id.recycler_view);
            horizontalDecoration5 = new ZLHorizontalDecoration(DensityUtil.dipToPx(recyclerView.getContext(), 5.0f));
            // Horizontal layout so each row scrolls sideways.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),LinearLayoutManager.HORIZONTAL,false));
            recyclerView.removeItemDecoration(horizontalDecoration5);
            recyclerView.addItemDecoration(horizontalDecoration5);
            recyclerView.setAdapter(adapter);
        }
    }
}
