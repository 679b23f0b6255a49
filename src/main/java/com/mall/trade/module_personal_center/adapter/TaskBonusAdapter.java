/*
 * Lists task award entries from TaskAwardResult.ListBean, showing task name, money and created
 * date. replaceData and appendData both copy into the adapter's own list, but they differ on null
 * input. replaceData still clears and redraws, leaving an empty list. appendData returns without
 * changing anything or notifying.
 */
package com.mall.trade.module_personal_center.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.rq_result.TaskAwardResult;

import java.util.ArrayList;
import java.util.List;

public class TaskBonusAdapter extends RecyclerView.Adapter<TaskBonusAdapter.ItemHolder> {

	private List<TaskAwardResult.ListBean> data = new ArrayList<>();

	public void replaceData(List<TaskAwardResult.ListBean> list) {
		// Clearing happens before the null check, so a null list still wipes the current rows.
		data.clear();
		if (list != null)
			data.addAll(list);
		notifyDataSetChanged();
	}

	public void appendData(List<TaskAwardResult.ListBean> list) {
		// Returning here skips the redraw, which is harmless because nothing changed.
		if (list == null)
			return;
		data.addAll(list);
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_bonus, parent, false);
		return new ItemHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
		TaskAwardResult.ListBean bean = data.get(position);
		holder.tv_title.setText(bean.task_name);
		// money goes into the view exactly as received, with no formatting here.
		holder.tv_amount.setText(bean.money);
		holder.tv_date.setText(bean.created_at);
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	class ItemHolder extends RecyclerView.ViewHolder {
		TextView tv_date;
		TextView tv_title;
		TextView tv_amount;

		public ItemHolder(@NonNull View itemView) {
			super(itemView);
			tv_date = itemView.findViewById(R.id.tv_date);
			tv_title = itemView.findViewById(R.id.tv_title);
			tv_amount = itemView.findViewById(R.id.tv_amount);
		}
	}
}
