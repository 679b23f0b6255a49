/*
 * Shows up to four goods from a topic as rows, each with a country flag, image, title, price,
 * sales count, an optional VIP tag and a restock badge when out of stock, plus one "more" footer
 * cell when the list is longer. updateData sets the cell count and footer flag that
 * getItemViewType and getItemCount read, so each new list must go through it. Clicks on a goods
 * row, its cart button and the footer go to three separately set listeners.
 */
package com.mall.trade.module_main_page.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mall.trade.R;
import com.mall.trade.module_main_page.po.TopicIndexPo;
import com.mall.trade.view.ItemClickListener;
import com.mall.trade.widget.VipPriceTagView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SubjectRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int ITEM_TYPE = 1;
    private final int FOOT_TYPE = 2;
    /**
     * At most four goods rows; a longer list shows four plus the footer.
     */
    private final int MAX_COUNT = 4;
    /**
     * Cell count set by updateData; e.g. 7 goods give 5 (4 goods plus footer), 3 goods give 3, and
     * a null list gives 0.
     */
    private int dataSize = 0;
    private boolean showMoreButton = false;

    /**
     * Receives cart-button clicks with the row's position and bean.
     */
    private ItemClickListener<TopicIndexPo.GoodListBean> listener;
    /**
     * Receives footer clicks, called with position 0 and a null item.
     */
    private ItemClickListener<TopicIndexPo.GoodListBean> moreListener;

    /**
     * Receives clicks on the goods row itself.
     */
    private ItemClickListener<TopicIndexPo.GoodListBean> itemListener;

    private List<TopicIndexPo.GoodListBean> data;

    public void updateData(List<TopicIndexPo.GoodListBean> data) {
        dataSize = 0;
        if (data != null) {
            showMoreButton = data.size() > MAX_COUNT;
            dataSize = showMoreButton ? MAX_COUNT + 1 : data.size();
        }

        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With more than four goods, position 4 is the footer; otherwise every position is a goods
        // row.
        return showMoreButton && position >= MAX_COUNT ? FOOT_TYPE : ITEM_TYPE;
    }

    public void setItemClickListener(ItemClickListener<TopicIndexPo.GoodListBean> listener) {
        this.listener = listener;
    }


    public void setGoodsClickListener(ItemClickListener<TopicIndexPo.GoodListBean> listener) {
        this.itemListener = listener;
    }

    public void setMoreListener(ItemClickListener<TopicIndexPo.GoodListBean> moreListener) {
        this.moreListener = moreListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == ITEM_TYPE) {
            View itemView = LayoutInflater.from((parent.getContext())).inflate(R.layout.subject_item_goods, parent, false);
            return new ItemHolder(itemView);
        }
        View footView = LayoutInflater.from((parent.getContext())).inflate(R.layout.subject_goods_component_foot, parent, false);
        return new FootHolder(footView);
    }

    // foot holder 每个item 的view
    class FootHolder extends RecyclerView.ViewHolder {

        View bg_view;

        public FootHolder(@NonNull View itemView) {
            super(itemView);
            bg_view = itemView.findViewById(R.id.bg_view);
            // The footer's background is set to white once, when the holder is created.
            bg_view.setBackgroundColor(Color.WHITE);
            itemView.setOnClickListener(this::viewClick);
        }

        private void viewClick(View view) {
            moreListener.onItemClick(null, 0, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        }
    }

    // item holder 每个item 的view
    class ItemHolder extends RecyclerView.ViewHolder {
        AppCompatImageView iv_goods_image;
        AppCompatTextView tv_title;
        AppCompatTextView tv_price, tv_sales;
        ImageView country_image;
        View foot_line, ic_buhuo, gwc_button;
        VipPriceTagView vip_price_tag_view;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            // 绑定holder 的view
            iv_goods_image = itemView.findViewById(R.id.iv_goods_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_sales = itemView.findViewById(R.id.tv_sales);
            country_image = itemView.findViewById(R.id.country_image);
            foot_line = itemView.findViewById(R.id.foot_line);
            ic_buhuo = itemView.findViewById(R.id.ic_buhuo);
            gwc_button = itemView.findViewById(R.id.gwc_button);
            vip_price_tag_view = itemView.findViewById(R.id.vip_price_tag_view);

            // 设置item 点击事件
            itemView.setOnClickListener(this::itemClick);
            // The cart button's own listener means a tap on it does not also trigger itemClick.
            itemView.findViewById(R.id.gwc_button).setOnClickListener(this::gwcClick);
        }

        // 商品item 点击事件
        private void itemClick(View view) {
            final int position = this.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // The bean is read from data at the adapter position, matching the list last given to
            // updateData.
            itemListener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        }

        // 购物车点击事件
        private void gwcClick(View view) {
            final int position = this.getAdapterPosition();
            // Assumes setItemClickListener was called. A NO_POSITION click during a data change
            // is ignored.
            if (position == RecyclerView.NO_POSITION) return;
            listener.onItemClick(null, position, data.get(position));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        }
    }

    // 绑定holder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 根据item type 区分下面需要绑定的是 商品item 还是 更多的foot
        if (getItemViewType(position) == ITEM_TYPE) {
            // Footer positions skip binding, since the footer has no per-position data.
            ItemHolder viewHolder = (ItemHolder) holder;
            TopicIndexPo.GoodListBean good = data.get(position);

            // 商品产地图标
            Resources resources = viewHolder.country_image.getResources();
            // The flag drawable is found at runtime by name: "z" followed by brand_country_name,
            // looked up as a drawable in the com.mall.trade package; getIdentifier returns 0 when
            // no such drawable exists.
            String countryImageName = "z" + good.brand_country_name;
            int flg_res = resources.getIdentifier(countryImageName, "drawable", "com.mall.trade");
            viewHolder.country_image.setImageResource(flg_res);

            // 商品images
            Glide.with(viewHolder.iv_goods_image).load(good.photo).into(viewHolder.iv_goods_image);

            // 标题
            viewHolder.tv_title.setText("      " + good.subject);

            // 价格
            SpannableString spannableString = new SpannableString("¥ " + good.price);
            // The span covers only index 0, the "¥", drawn at 70% size; the space after it stays
            // full size.
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
            spannableString.setSpan(relativeSizeSpan, 0
                    , 1
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.tv_price.setText(spannableString);

            // Sales line, e.g. goods_sale_num 120 gives "已售120件".
            viewHolder.tv_sales.setText("已售" + good.goods_sale_num + "件");

            // 设置会员价格
            if (good.hasVipPrice()) {
                // The plain price stays set here; only the VIP tag's visibility changes.
                viewHolder.vip_price_tag_view.setVisibility(View.VISIBLE);
                viewHolder.vip_price_tag_view.setText(good.vip_price);
            } else {
                viewHolder.vip_price_tag_view.setVisibility(View.GONE);
            }

            // 无库存时显示补货标识
            if (good.stock <= 0) {
                // INVISIBLE hides the cart button but keeps its space, so the row layout does not
                // shift between stocked and out-of-stock goods.
                viewHolder.ic_buhuo.setVisibility(View.VISIBLE);
                viewHolder.gwc_button.setVisibility(View.INVISIBLE);
                viewHolder.tv_price.setTextColor(Color.parseColor("#333333"));
            } else {
                viewHolder.ic_buhuo.setVisibility(View.GONE);
                viewHolder.gwc_button.setVisibility(View.VISIBLE);
                viewHolder.tv_price.setTextColor(Color.parseColor("#FD4952"));
            }

        }
    }

    // 数据总数
    @Override
    public int getItemCount() {
        // Taken from updateData, so goods past the fourth are never bound.
        return dataSize;
    }

}
