/*
 * Feeds a horizontal strip of gift bag cards, reusing the cart gift bag holder and layout to show
 * a label, an overdue time and a progress bar for each bag. replaceData is the only way data
 * changes. Item padding depends on whether a card is first, last or in between.
 */
package com.mall.trade.module_main_page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.adpater.OnItemClickListener;
import com.mall.trade.module_main_page.contract.GiftBagContract;
import com.mall.trade.module_main_page.vo.NewGiftBagVo;
import com.mall.trade.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * The holder type is the cart gift bag list adapter's ItemHolder, so the inflated layout must
 * provide the views that holder looks up.
 */
public class NewGiftBagVPAdapter extends RecyclerView.Adapter<CartGiftBagListAdapter.ItemHolder> {

    private final GiftBagContract.NewView newView;
    private List<NewGiftBagVo.GiftBag> data;
    private OnItemClickListener onItemClickListener;

    public NewGiftBagVPAdapter(GiftBagContract.NewView v) {
        this.newView = v;
    }

    public void replaceData(List<NewGiftBagVo.GiftBag> data) {
        // A null or empty list is ignored, so the previously shown bags stay on screen rather than
        // being cleared.
        if (data == null || data.isEmpty()) return;
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CartGiftBagListAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartGiftBagListAdapter.ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_gift_bag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CartGiftBagListAdapter.ItemHolder holder, int position) {
        NewGiftBagVo.GiftBag info = data.get(position);
        holder.gift_title.setText(info.label);
        holder.gift_subtitle.setText(info.overdue_time);
        // ratio is treated as a fraction and the cast truncates, so a ratio of 0.756 gives a
        // progress of 75.
        holder.ratioProgressBar.setProgress((int) (info.ratio * 100));
        int padding1 = DensityUtil.dipToPx(holder.gift_title.getContext(), 10f);
        int padding2 = DensityUtil.dipToPx(holder.gift_title.getContext(), 5f);
        // The first card gets 10dp on the left and 5dp on the right, and the last gets 10dp on the
        // right so the strip has even outer margins. A single-item list takes the first branch, so
        // it gets 10dp left and 5dp right.
        if (position == 0) {
            holder.itemView.setPadding(padding1, 0, padding2, 0);
        } else if (position == data.size() - 1) {
            holder.itemView.setPadding(0, 0, padding1, 0);
        } else {
            holder.itemView.setPadding(0, 0, padding2, 0);
        }
        holder.itemView.setOnClickListener((v) -> {
            // The listener is never assigned here, so guard against a null click target
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
