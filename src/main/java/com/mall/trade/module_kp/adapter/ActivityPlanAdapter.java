/*
 * Binds market activities into rows showing an activity image, title, coin value, keyword tags, up
 * to three goods photos and an exchange button whose state depends on the coin balance. When
 * showHead is set, it also fills a header and a footer. The header has the brand logo, name, an
 * optional coin message and a purchase marker, and the footer has a date text. Data enters through
 * replaceData, appendData or clear, each of which redraws the whole list; setShowHead does not
 * redraw on its own. Row taps go to the item listener and exchange-button taps to the exchange
 * listener, each given the item at the tapped adapter position.
 */
package com.mall.trade.module_kp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mall.trade.R;
import com.mall.trade.module_kp.po.MarketActivityList;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ActivityPlanAdapter extends RecyclerView.Adapter<ActivityPlanAdapter.ItemHolder> {
    /**
     * Adapter-owned copy of the activities. Positions passed to the listeners index into this
     * list.
     */
    private final List<MarketActivityList.DataBean> data = new ArrayList<>();
    private boolean showHead = false;
    private ItemClickListener<MarketActivityList.DataBean> itemClickListener;
    private ItemClickListener<MarketActivityList.DataBean> exchangeListener;

    public void setItemClickListener(ItemClickListener<MarketActivityList.DataBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setExchangeListener(ItemClickListener<MarketActivityList.DataBean> exchangeListener) {
        this.exchangeListener = exchangeListener;
    }

    public void setShowHead(boolean showHead) {
        this.showHead = showHead;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void replaceData(List<MarketActivityList.DataBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * A null page is ignored without a redraw. A non-null page is added at the end and every row
     * is rebound.
     */
    public void appendData(List<MarketActivityList.DataBean> list) {
        if (list == null) {
            return;
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_activity_plan, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int listPosition) {
        MarketActivityList.DataBean dataBean = data.get(listPosition);
        if (showHead) {
            holder.head_view.setVisibility(View.VISIBLE);
            Glide.with(holder.brand_image).load(dataBean.brand_logo).into(holder.brand_image);
            holder.tv_brand_name.setText(dataBean.brand_name);
            // A null or empty coin message hides its view with GONE, so it takes no space in the
            // header.
            if (TextUtils.isEmpty(dataBean.coin_msg)) {
                holder.tv_coin_msg.setVisibility(View.GONE);
            } else {
                holder.tv_coin_msg.setVisibility(View.VISIBLE);
                holder.tv_coin_msg.setText(dataBean.coin_msg);
            }
            if (listPosition == 0) {
                holder.divide_line.setVisibility(View.GONE);
            }
            // A brand_has_buy value of 1 shows the marker. Any other value, including 0, hides it.
            holder.jin_huo_flag.setVisibility(dataBean.brand_has_buy == 1 ? View.VISIBLE : View.GONE);
            holder.bottom_layout.setVisibility(View.VISIBLE);
            holder.tv_update_time.setText(dataBean.date_desc);
        }
        Glide.with(holder.activity_image).load(dataBean.activity_img).into(holder.activity_image);
        holder.tv_activity_name.setText(dataBean.activity_title);
        holder.tv_coin.setText(dataBean.coin);
        // Tag views from an earlier binding of this recycled holder are removed first. Without
        // this, tags would pile up on each rebind.
        holder.tag_flex_box.removeAllViews();
        // A non-null keyword list keeps the box visible even if every entry is empty and no tag
        // gets added. Only a null list hides the box.
        if (dataBean.activity_keyword != null) {
            holder.tag_flex_box.setVisibility(View.VISIBLE);
            for (String tag : dataBean.activity_keyword) {
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                TextView textView;
                // Each tag is inflated against the box without attaching, so it gets the box's
                // layout params. It is then added explicitly.
                textView = (TextView) LayoutInflater.from(holder.tag_flex_box.getContext()).inflate(R.layout.item_activity_plan_tag, holder.tag_flex_box, false);
                textView.setText(tag);
                holder.tag_flex_box.addView(textView);
            }
        } else {
            holder.tag_flex_box.setVisibility(View.GONE);
        }
        // All three slots are hidden first so a recycled row never keeps an earlier item's photos.
        // Then one slot is shown for each available goods entry, up to three. For example, two
        // goods show img_1 and img_2 and leave img_3 invisible, and a fourth or later good is
        // never shown.
        holder.img_1.setVisibility(View.INVISIBLE);
        holder.img_2.setVisibility(View.INVISIBLE);
        holder.img_3.setVisibility(View.INVISIBLE);
        if (dataBean.goods_list != null) {
            if (!dataBean.goods_list.isEmpty()) {
                holder.img_1.setVisibility(View.VISIBLE);
                String url = dataBean.goods_list.get(0).photo;
                Glide.with(holder.img_1).load(url).into(holder.img_1);
            }
            if (dataBean.goods_list.size() > 1) {
                holder.img_2.setVisibility(View.VISIBLE);
                String url = dataBean.goods_list.get(1).photo;
                Glide.with(holder.img_2).load(url).into(holder.img_2);
            }
            if (dataBean.goods_list.size() > 2) {
                holder.img_3.setVisibility(View.VISIBLE);
                String url = dataBean.goods_list.get(2).photo;
                Glide.with(holder.img_3).load(url).into(holder.img_3);
            }
        }
        // This method never changes the button's visibility; only its enabled state and label
        // follow the coin balance. When disabled, the button does not respond to taps.
        if (dataBean.coinIsEnough()) {
            holder.exchange_button.setEnabled(true);
            holder.exchange_button.setText("兑换");
        } else {
            holder.exchange_button.setEnabled(false);
            holder.exchange_button.setText("营销金不足");
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The exchange button is handled by this holder's own onClick, while row taps use a separate
     * lambda. Both read the adapter position at tap time.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View head_view;
        ImageView brand_image;
        TextView tv_brand_name;
        TextView jin_huo_flag;
        View divide_line;

        View bottom_layout;
        TextView tv_update_time;


        ImageView activity_image;
        TextView tv_activity_name;
        LinearLayout tag_flex_box;
        ImageView img_1;
        ImageView img_2;
        ImageView img_3;
        TextView tv_coin;
        TextView tv_coin_msg;
        TextView exchange_button;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            head_view = itemView.findViewById(R.id.head_view);
            bottom_layout = itemView.findViewById(R.id.bottom_layout);
            brand_image = itemView.findViewById(R.id.brand_image);
            tv_brand_name = itemView.findViewById(R.id.tv_brand_name);
            jin_huo_flag = itemView.findViewById(R.id.jin_huo_flag);
            divide_line = itemView.findViewById(R.id.divide_line);
            bottom_layout = itemView.findViewById(R.id.bottom_layout);
            tv_update_time = itemView.findViewById(R.id.tv_update_time);


            activity_image = itemView.findViewById(R.id.activity_image);
            tv_activity_name = itemView.findViewById(R.id.tv_activity_name);
            tag_flex_box = itemView.findViewById(R.id.tag_flex_box);
            img_1 = itemView.findViewById(R.id.img_1);
            img_2 = itemView.findViewById(R.id.img_2);
            img_3 = itemView.findViewById(R.id.img_3);
            tv_coin = itemView.findViewById(R.id.tv_coin);
            tv_coin_msg = itemView.findViewById(R.id.tv_coin_msg);
            exchange_button = itemView.findViewById(R.id.exchange_button);

            // A tap on a row that is still being laid out reports NO_POSITION and is dropped.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                itemClickListener.onItemClick(null, position, data.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            exchange_button.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the exchange button is registered on this listener. Tracking runs after the
            // listener call, but it is skipped when the position is missing.
            if (v.getId() == R.id.exchange_button) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                exchangeListener.onItemClick(null, position, data.get(position));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
