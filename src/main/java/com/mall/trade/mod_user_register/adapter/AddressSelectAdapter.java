/*
 * RecyclerView adapter that lists location suggestion results, one row per entry, showing the
 * entry's key as the title and its city joined to its district as the subtitle. setData replaces
 * the list and refreshes, and clearData empties it. A row click goes to the listener set through
 * setItemClickListener along with the tapped entry, and the click is also reported to the
 * analytics tracker.
 */
package com.mall.trade.mod_user_register.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.mall.trade.R;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AddressSelectAdapter extends RecyclerView.Adapter<AddressSelectAdapter.ItemHolder> {
    private List<SuggestionResult.SuggestionInfo> data = null;
    private ItemClickListener<SuggestionResult.SuggestionInfo> itemClickListener = null;

    public void setItemClickListener(ItemClickListener<SuggestionResult.SuggestionInfo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<SuggestionResult.SuggestionInfo> list) {
        data = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the list object itself before dropping the reference, so a list handed to setData is
     * cleared for its caller too.
     */
    public void clearData() {
        if (data != null) {
            data.clear();
        }
        data = null;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_register_address_select, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        SuggestionResult.SuggestionInfo info = data.get(position);
        holder.tv_title.setText(info.key);
        // Plain concatenation with no separator, so city "A" and district "B" show as "AB".
        holder.tv_sub_title.setText(info.city + info.district);

        // The divider shows above every row except the first, so the top row has no line.
        holder.divide_line.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_sub_title;
        View divide_line;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
            divide_line = itemView.findViewById(R.id.divide_line);

            itemView.setOnClickListener((view) -> {
                // The position is read at click time rather than captured at bind time, so it
                // reflects inserts or removals made since binding; the listener gets null as its
                // first argument.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(null, position, data.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }
}
