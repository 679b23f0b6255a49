/*
 * Lays out a brand list between a fixed header row and a fixed footer row. Each brand row shows a
 * description, a logo and up to four of its goods. Positions are offset by one for the header:
 * with three brands the adapter reports five rows, where position 0 is the header, positions 1 to
 * 3 map to data indexes 0 to 2, and position 4 is the footer. setData must be called to refresh
 * the cached size that drives the row count. Taps on the more button go to the brand listener and
 * taps on a goods cell go to the goods listener.
 */
package com.mall.trade.module_main_page.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.GoodsPageResp;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MonthlyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<GoodsPageResp.BrandDataBean> data;
    private ItemClickListener<GoodsPageResp.BrandDataBean> itemClickListener;
    private ItemClickListener<GoodsPageResp.GoodsInfoBean> goodClickListener;
    /**
     * Cached size of data, taken in setData; the row count and view types use this value, not
     * data.size().
     */
    private int dataSize = 0;
    private final int TYPE_HEAD = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOT = 2;

    public void setItemClickListener(ItemClickListener<GoodsPageResp.BrandDataBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setGoodClickListener(ItemClickListener<GoodsPageResp.GoodsInfoBean> goodClickListener) {
        this.goodClickListener = goodClickListener;
    }

    public void setData(List<GoodsPageResp.BrandDataBean> data) {
        this.data = data;
        dataSize = data == null ? 0 : data.size();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header and any position past the last brand is the footer, so
        // with no data the list still shows the header at 0 and the footer at 1.
        if (position == 0)
            return TYPE_HEAD;
        else if (position >= dataSize + 1)
            return TYPE_FOOT;
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            return new HeadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monthly_head, parent, false));
        } else if (viewType == TYPE_ITEM) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monthly_list, parent, false));
        } else {
            return new FootHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monthly_foot, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only brand rows need binding; the header and footer layouts carry no data.
        if (getItemViewType(position) == TYPE_ITEM) {
            GoodsPageResp.BrandDataBean itemData;
            // Subtracts one to skip the header row, so adapter position 1 reads data index 0.
            itemData = data.get(position - 1);
            ItemHolder holder1 = (ItemHolder) holder;
            holder1.tv_content.setText(itemData.desc);
            ImageViewKt.loadImage(holder1.sdv_brand_image, itemData.brand_logo);
            handleGoods(holder1, itemData);
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows, one for the header and one for the footer, are always added.
        return dataSize + 2;
    }

    static class HeadHolder extends RecyclerView.ViewHolder {


        public HeadHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        ImageView sdv_brand_image;
        TextView tv_content;
        LinearLayout goods_layout;
        View more_button, line_view;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            sdv_brand_image = itemView.findViewById(R.id.sdv_brand_image);
            tv_content = itemView.findViewById(R.id.tv_content);
            goods_layout = itemView.findViewById(R.id.goods_layout);
            more_button = itemView.findViewById(R.id.more_button);
            line_view = itemView.findViewById(R.id.line_view);
            more_button.setOnClickListener(this::moreClick);
        }

        private void moreClick(View v) {
            // Converts the adapter position back to a data index by removing the header offset,
            // matching the mapping in onBindViewHolder.
            int index = getAdapterPosition() - 1;
            itemClickListener.onItemClick(null, index, data.get(index));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Rebuilds the goods strip from scratch on every bind; clearing first is needed because
     * recycled holders still hold the previous brand's goods views.
     */
    private void handleGoods(ItemHolder holder1, GoodsPageResp.BrandDataBean itemData) {
        holder1.goods_layout.removeAllViews();
        if (itemData.goods_info_list == null)
            return;
        // The more button appears only when there are more goods than can be shown, for example
        // five goods show four cells plus the button, while four goods show four cells and no
        // button.
        holder1.more_button.setVisibility(itemData.goods_info_list.size() > 4 ? View.VISIBLE : View.GONE);
        int maxLength = Math.min(itemData.goods_info_list.size(), 4);
        for (int i = 0; i < maxLength; i++) {
            GoodsPageResp.GoodsInfoBean itemChild = itemData.goods_info_list.get(i);
            View view = LayoutInflater.from(holder1.goods_layout.getContext()).inflate(R.layout.item_monthly_single_layout,
                    holder1.goods_layout, false);
            ImageView sdv_good_image = view.findViewById(R.id.sdv_good_image);
            TextView tv_price = view.findViewById(R.id.tv_price);
            TextView tv_title = view.findViewById(R.id.tv_good_title);
            view.findViewById(R.id.line_view);
            holder1.goods_layout.addView(view);
            ImageViewKt.loadImage(sdv_good_image, itemChild.photo);
            // Prefixes the currency sign and a space, so the first two characters are the symbol
            // and the space, whatever the price text is.
            String sPrice = "¥ " + itemChild.price;
            SpannableString spannableString = new SpannableString(sPrice);
            // Shrinks those first two characters to 60% size, so with a price of 12.5 only the "¥
            // " of "¥ 12.5" is drawn smaller than the amount.
            spannableString.setSpan(new RelativeSizeSpan(0.6f),
                    0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_price.setText(spannableString);
            tv_title.setText(itemChild.subject);

            // The click hands the tapped goods bean to the goods listener together with a fixed
            // index of 0.
            view.setOnClickListener(view1 -> {
                goodClickListener.onItemClick(null, 0, itemChild);
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            });
        }
    }

    static class FootHolder extends RecyclerView.ViewHolder {


        public FootHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
