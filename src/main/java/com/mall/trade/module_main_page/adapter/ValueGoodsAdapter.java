/*
 * RecyclerView adapter for HomeBasicInfo.PromotionGood entries, each shown as an image, a styled
 * price and a struck-through market price. updateData swaps the whole list and redraws every row.
 * onBindViewHolder fills the ItemHolder views and installs a row click handler. That handler
 * forwards the bound position to an OnItemClickListener and then logs the click with the Sensors
 * analytics helper.
 */
package com.mall.trade.module_main_page.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.adpater.OnItemClickListener;
import com.mall.trade.module_main_page.po.HomeBasicInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 价值特卖Adapter
 */
public class ValueGoodsAdapter extends RecyclerView.Adapter<ValueGoodsAdapter.ItemHolder> {
    /**
     * Read directly on each bind; updateData replaces the reference, and a null list counts as
     * empty.
     */
    private List<HomeBasicInfo.PromotionGood> data;
    private OnItemClickListener onItemClickListener;

    public ValueGoodsAdapter(List<HomeBasicInfo.PromotionGood> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateData(List<HomeBasicInfo.PromotionGood> data) {
        this.data = data;
        // The list may differ entirely from the old one, so every row is rebound rather than only
        // changed positions.
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_value_goods, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        HomeBasicInfo.PromotionGood good = data.get(position);
        holder.sv_good_image.setImageURI(Uri.parse(good.photo == null ? "" : good.photo));
        SpannableString mPrice = new SpannableString("¥ " + good.price);
        // For "¥ 99", the span from 0 to 1 shrinks only the "¥" sign to 80%, and the span from 1
        // to the end makes " 99" bold.
        mPrice.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mPrice.setSpan(new StyleSpan(Typeface.BOLD), 1, mPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_price.setText(mPrice);

        // setFlags replaces the paint's flags instead of adding to them, so the struck-through
        // market price keeps only strike-through and anti-aliasing.
        holder.tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tv_origin_price.setText("¥"+ good.market_price);
        // The lambda captures the position at bind time and passes that index to onItemClick.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so data.get in onBindViewHolder is never reached while
        // data is null.
        return null == data ? 0 : data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder{
        /**
         * Holds the same view that the ViewHolder constructor receives and stores in its inherited
         * itemView.
         */
        View itemView;
        SimpleDraweeView sv_good_image;
        TextView tv_price;
        TextView tv_origin_price;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            sv_good_image = (SimpleDraweeView) itemView.findViewById(R.id.sv_good_image);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_origin_price = (TextView) itemView.findViewById(R.id.tv_origin_price);
        }
    }
}
