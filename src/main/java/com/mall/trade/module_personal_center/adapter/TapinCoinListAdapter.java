/*
 * Lists coin log entries from TapinCoinLogResult.ListBean, showing date, message and coin amount
 * per row. replaceData clears the adapter's own list and hands off to appendData, which copies
 * non-null input and redraws everything. The coin amount is tinted by the entry's isCoinAdd
 * result: one color when it returns true, another otherwise.
 */
package com.mall.trade.module_personal_center.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.rq_result.TapinCoinLogResult;

import java.util.ArrayList;
import java.util.List;

public class TapinCoinListAdapter extends RecyclerView.Adapter<TapinCoinListAdapter.ItemHolder> {

	private List<TapinCoinLogResult.ListBean> data = new ArrayList<>();

	public void replaceData(List<TapinCoinLogResult.ListBean> list) {
		this.data.clear();
		appendData(list);
	}

	/**
	 * A null list adds nothing, yet notifyDataSetChanged still runs, so replaceData(null) empties
	 * the view.
	 */
	public void appendData(List<TapinCoinLogResult.ListBean> list) {
		if (list != null)
			this.data.addAll(list);
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tapin_coin_list, parent, false);
		return new ItemHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
		TapinCoinLogResult.ListBean bean = data.get(position);
		holder.tv_date.setText(bean.created_at);
		holder.tv_message.setText(bean.msg);
		// coin_num is shown as given, with no sign or formatting added here.
		holder.tv_coin_num.setText(bean.coin_num);
		// The color is set on every bind, for both cases, because a recycled holder would
		// otherwise keep the previous row's color.
		holder.tv_coin_num.setTextColor(Color.parseColor(bean.isCoinAdd() ? "#EA5858" : "#5BBAB2"));
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	class ItemHolder extends RecyclerView.ViewHolder {
		TextView tv_date;
		TextView tv_message;
		TextView tv_coin_num;

		public ItemHolder(@NonNull View itemView) {
			super(itemView);
			tv_date = itemView.findViewById(R.id.tv_date);
			tv_message = itemView.findViewById(R.id.tv_message);
			tv_coin_num = itemView.findViewById(R.id.tv_coin_num);
		}
	}
}
