/*
 * Shows search suggestions for a typed keyword, drawing each suggestion gray with the first
 * occurrence of the keyword in black. updateData stores the keyword and the list together, then
 * redraws. A tap hands the tapped suggestion and its position to the listener set by
 * setItemClickListener.
 */
package com.mall.trade.module_main_page.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_main_page.po.SearchSuggestPo;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SearchSuggestAdapter extends RecyclerView.Adapter<SearchSuggestAdapter.ItemHolder> {

    private List<SearchSuggestPo.ListBean> data;
    private String keyword;
    private ItemClickListener<SearchSuggestPo.ListBean> itemClickListener;
    /**
     * Row count cached by updateData and used to find the last row, whose divider is hidden.
     */
    private int size = 0;

    public void setItemClickListener(ItemClickListener<SearchSuggestPo.ListBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(String keyword, List<SearchSuggestPo.ListBean> data) {
        this.data = data;
        this.keyword = keyword;
        // A null keyword becomes "", so indexOf and length below never receive null.
        this.keyword = this.keyword == null ? "" : this.keyword;
        size = data == null? 0 : data.size();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_suggest, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Gray base color for the whole text; the span below recolors only the match.
        holder.tv_title.setTextColor(Color.parseColor("#999999"));
        String text = data.get(position).keyword;
        SpannableString spannableString = new SpannableString(text);
        // The match is case-sensitive and only the first one counts. For keyword "tea" in "green
        // tea tea", only index 6 to 9 turns black. With no match, the whole text stays gray.
        int index = text.indexOf(keyword);
        //高亮搜索关键词
        if (index >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), index, index + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        holder.tv_title.setText(spannableString);
        // Only the last row hides its divider; with 4 suggestions, that is position 3.
        holder.line_view.setVisibility(position == size-1?View.GONE:View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        View line_view;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            line_view = itemView.findViewById(R.id.line_view);
            itemView.setOnClickListener(onClickListener);
        }

        View.OnClickListener onClickListener = v -> {
            int adapterPosition = getAdapterPosition();
            // A tap during a layout change can arrive with no adapter position. Such a tap is
            // ignored rather than used as a list index.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            itemClickListener.onItemClick(null, adapterPosition, data.get(adapterPosition));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
    }
}
