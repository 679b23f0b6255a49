/*
 * Renders a list of series labels and keeps track of one selected series by its id. nowId holds
 * the selected id, and binding compares it with each row's series_id to set the selected state and
 * a red or grey text colour. A tap stores the tapped id, redraws every row so the old selection
 * clears, then tells the listener. Both view types inflate the same layout.
 */
package com.mall.trade.module_main_page.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.BrandIntroPo;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BrandGoodsSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so before any selection only a series whose id is also "" would show as
     * selected.
     */
    private String nowId = "";
    private final List<BrandIntroPo.SeriesBean> data = new ArrayList<>();

    public String getNowId() {
        return nowId;
    }

    public void replaceData(List<BrandIntroPo.SeriesBean> data) {
        this.data.clear();
        if (data != null)
            this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void appendData(List<BrandIntroPo.SeriesBean> data) {
        if (data == null) {
            return;
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * A null id is ignored and the previous selection is kept. This keeps nowId non-null for the
     * equals calls in onBindViewHolder.
     */
    public void setNowId(String nowId) {
        if (nowId != null)
            this.nowId = nowId;
    }

    //  系列 点击监听
    private ItemClickListener<BrandIntroPo.SeriesBean> itemClickListener;

    public void setItemClickListener(ItemClickListener<BrandIntroPo.SeriesBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The first row reports type 0 and every other row type 1, but onCreateViewHolder ignores
        // viewType and inflates one layout for both.
        if (position == 0) {
            return 0;
        }
        return 1;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_series_item, parent, false);
        return new BrandGoodsSeriesAdapter.ItemHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrandGoodsSeriesAdapter.ItemHolder itemHolder = (BrandGoodsSeriesAdapter.ItemHolder) holder;
        final BrandIntroPo.SeriesBean item_bean = data.get(position);

        itemHolder.tv_text.setText(item_bean.series_name);
        // equals is called on nowId, which is never null. A row with a null series_id therefore
        // simply compares false.
        itemHolder.tv_text.setSelected(nowId.equals(item_bean.series_id));

        if (nowId.equals(item_bean.series_id)) {
            itemHolder.tv_text.setTextColor(Color.parseColor("#EA5959"));
        } else {
            itemHolder.tv_text.setTextColor(Color.parseColor("#333333"));
        }

        itemHolder.itemView.setOnClickListener(view -> {
            //  选中当前系列
            setNowId(item_bean.series_id);
            // The whole list is redrawn because the previously selected row, wherever it is, must
            // lose its highlight.
            notifyDataSetChanged();

            // The listener is optional. Without one, a tap only changes the selection.
            if (itemClickListener != null)
                itemClickListener.onItemClick(null, position, item_bean);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_text;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            tv_text = itemView.findViewById(R.id.tv_text);
        }
    }


}
