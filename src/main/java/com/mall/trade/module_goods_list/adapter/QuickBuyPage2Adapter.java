/*
 * Pages a RecyclerView over a quick-buy menu, one page per brand entry followed by one page per
 * scene entry, each page holding its own inner list driven by QuickBuyContentAdapter. getItemCount
 * adds the two list sizes, and getContentData maps a flat page position onto the brand list first
 * and then the scene list. Each ViewHolder builds its inner adapter once. onBindViewHolder then
 * replaces that adapter's data with the entry for the bound position and shows the empty layout
 * when that data is empty. The presenter is passed through unchanged to every inner adapter.
 */
package com.mall.trade.module_goods_list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_list.contract.QuickBuyListContract;
import com.mall.trade.module_goods_list.po.QuickBuyListBean;
import com.mall.trade.module_goods_list.po.QuickBuyMenuBean;

public class QuickBuyPage2Adapter extends RecyclerView.Adapter<QuickBuyPage2Adapter.ViewHolder> {

    QuickBuyListBean buyListBean;
    QuickBuyListContract.Presenter presenter;

    public QuickBuyPage2Adapter(QuickBuyListBean buyListBean, QuickBuyListContract.Presenter presenter) {
        this.buyListBean = buyListBean;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_quick_buy_center, parent, false);
        return new ViewHolder(view, getContentData(viewType), presenter);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.adapter.setData(getContentData(position));
        // Checked after setData, so the empty layout reflects the entry just bound, not whatever
        // the recycled holder showed before.
        holder.emptyLayout.setVisibility(holder.adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // Example: 3 brands and 2 scenes give 5 pages; a null buyListBean gives 0, and a null
        // brand or scene list counts as empty.
        int count = 0;
        if (buyListBean != null) {
            if (buyListBean.data.brand != null) {
                count += buyListBean.data.brand.size();
            }
            if (buyListBean.data.scene != null) {
                count += buyListBean.data.scene.size();
            }
        }
        return count;
    }


    /**
     * Brands take positions 0 to brandSize-1 and scenes follow. With 3 brands and 2 scenes,
     * position 1 returns brand[1], position 4 returns scene[4-3] = scene[1], and position 5
     * returns null. When brand is null, brandSize stays 0 and scenes are indexed from position 0.
     */
    private QuickBuyMenuBean getContentData(int position) {
        if (buyListBean != null) {
            int brandSize = 0;
            if (buyListBean.data.brand != null) {
                brandSize = buyListBean.data.brand.size();
                if (position < buyListBean.data.brand.size()) {
                    return buyListBean.data.brand.get(position);
                }
            }
            // brand 之后依次为 scene 数据
            if (buyListBean.data.scene != null) {
                if (position < getItemCount()) {
                    return buyListBean.data.scene.get(position - brandSize);
                }
            }
        }
        return null;
    }

    /**
     * Owns one page's empty-state view, its inner list and that list's adapter; onBindViewHolder
     * reuses the adapter instead of creating a new one.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View emptyLayout;
        RecyclerView listView;
        QuickBuyContentAdapter adapter;

        public ViewHolder(@NonNull View itemView, QuickBuyMenuBean data, QuickBuyListContract.Presenter presenter) {
            super(itemView);
            emptyLayout = itemView.findViewById(R.id.emptyLayout);
            listView = itemView.findViewById(R.id.listView);
            listView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            adapter = new QuickBuyContentAdapter(data, presenter);
            listView.setAdapter(adapter);
            listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }
}
