/*
 * Binds a list of market goods into rows that show a thumbnail, subject and coin value, with an
 * optional brand header and an exchange button whose state depends on the good's status. Callers
 * fill the list through replaceData, appendData or clear, and each of these redraws the whole
 * list. setShowHead does not trigger a redraw, so it only affects rows bound after it is called.
 * Taps on the row and on the exchange button go to two separate listeners. Each listener receives
 * the item looked up from the list at tap time.
 */
package com.mall.trade.module_kp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mall.trade.R;
import com.mall.trade.module_kp.po.MarketGoodsList;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ActivityMaterielAdapter extends RecyclerView.Adapter<ActivityMaterielAdapter.ItemHolder> {
    /**
     * The adapter owns this list and copies callers' items into it with addAll. Later changes to a
     * caller's list do not show until the next replace or append.
     */
    private final List<MarketGoodsList.DataBean> data = new ArrayList<>();
    /**
     * When true, every bound row shows its brand header. The flag is read only during binding.
     */
    private boolean showHead = false;
    private ItemClickListener<MarketGoodsList.DataBean> itemClickListener;
    private ItemClickListener<MarketGoodsList.DataBean> exchangeListener;

    public void setItemClickListener(ItemClickListener<MarketGoodsList.DataBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setExchangeListener(ItemClickListener<MarketGoodsList.DataBean> exchangeListener) {
        this.exchangeListener = exchangeListener;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setShowHead(boolean showHead) {
        this.showHead = showHead;
    }

    /**
     * A null list leaves the adapter empty instead of failing, and the list is still redrawn.
     */
    public void replaceData(List<MarketGoodsList.DataBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * A null page returns without a redraw. Otherwise the items are added after the existing ones
     * and every row is rebound, not only the new ones.
     */
    public void appendData(List<MarketGoodsList.DataBean> list) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_activity_materiel, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MarketGoodsList.DataBean dataBean = data.get(position);
        Glide.with(holder.sdv_materiel_image).load(dataBean.goods_thumb).into(holder.sdv_materiel_image);
        holder.tv_materiel_title.setText(dataBean.goods_subject);
        holder.tv_coin.setText(dataBean.coin);
        if (showHead) {
            holder.head_view.setVisibility(View.VISIBLE);
            Glide.with(holder.brand_image).load(dataBean.brand_logo).into(holder.brand_image);
            holder.tv_brand_name.setText(dataBean.brand_name);
        }
        // The checks run in order: off-shelf wins over low stock, and only a good that is both on
        // shelf and in stock shows the button. For example, a good that is off shelf and out of
        // stock shows the off-shelf flag. INVISIBLE keeps the button's space, so the row layout
        // does not shift.
        if (!dataBean.isGoodNormal()) {
            holder.exchange_button.setVisibility(View.INVISIBLE);
            holder.iv_good_flag.setImageResource(R.mipmap.off_shelf);
        } else if (!dataBean.isStockEnough()) {
            holder.exchange_button.setVisibility(View.INVISIBLE);
            holder.iv_good_flag.setImageResource(R.mipmap.icon_buhuo);
        } else {
            // Clears any flag left by an earlier item bound to this recycled holder.
            holder.iv_good_flag.setImageDrawable(null);
            holder.exchange_button.setVisibility(View.VISIBLE);
            // With enough balance the button is enabled with the exchange label. Otherwise it
            // stays visible but is disabled with the insufficient-balance label, so it does not
            // respond to taps.
            if (dataBean.isCoinEnough()) {
                holder.exchange_button.setEnabled(true);
                holder.exchange_button.setText("兑换");
            } else {
                holder.exchange_button.setEnabled(false);
                holder.exchange_button.setText("营销金不足");
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Non-static so its click handlers can read the adapter's data list and listeners.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        View head_view;
        ImageView brand_image;
        TextView tv_brand_name;
        ImageView sdv_materiel_image;
        ImageView iv_good_flag;
        TextView tv_materiel_title;
        TextView tv_coin;
        TextView exchange_button;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            head_view = itemView.findViewById(R.id.head_view);
            brand_image = itemView.findViewById(R.id.brand_image);
            tv_brand_name = itemView.findViewById(R.id.tv_brand_name);
            sdv_materiel_image = itemView.findViewById(R.id.sdv_materiel_image);
            iv_good_flag = itemView.findViewById(R.id.iv_good_flag);
            tv_materiel_title = itemView.findViewById(R.id.tv_materiel_title);
            tv_coin = itemView.findViewById(R.id.tv_coin);
            exchange_button = itemView.findViewById(R.id.exchange_button);
            exchange_button.setOnClickListener(v -> {
                // The position is read at tap time so it follows inserts and removals since
                // binding. A row still being laid out can report NO_POSITION (-1); such a
                // tap is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                exchangeListener.onItemClick(null, position, data.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Row taps use the same position check as the button but go to the item listener.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                itemClickListener.onItemClick(null, position, data.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

}
