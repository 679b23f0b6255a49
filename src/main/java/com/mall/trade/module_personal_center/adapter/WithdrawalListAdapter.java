/*
 * Lists withdrawal records from WithdrawalListBean, showing time, action, money and status text,
 * with the status text colored by its value. The adapter owns the public data list: replaceData
 * clears it and reuses appendData, which copies non-null input and redraws. Row clicks send the
 * position and record to the listener, then to the analytics helper.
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
import com.mall.trade.module_personal_center.vo.WithdrawalListBean;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalListAdapter extends RecyclerView.Adapter<WithdrawalListAdapter.ItemHolder> {

	/**
	 * Public, so outside code can read or change it directly; such changes show only after a
	 * notify call.
	 */
	public List<WithdrawalListBean> data = new ArrayList<>();

	public void replaceData(List<WithdrawalListBean> list) {
		data.clear();
		appendData(list);
	}

	/**
	 * A null list adds nothing but still redraws.
	 */
	public void appendData(List<WithdrawalListBean> list) {
		if (list != null)
			this.data.addAll(list);
		notifyDataSetChanged();
	}

	private ItemClickListener<WithdrawalListBean> itemClickListener;

	public void setItemClickListener(ItemClickListener<WithdrawalListBean> itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@NonNull
	@Override
	public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdrawal_list, parent, false);
		return new ItemHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
		WithdrawalListBean bean = data.get(position);
		holder.tv_date.setText(bean.time);
		holder.tv_type.setText(bean.action);
		holder.tv_money.setText(bean.money);
		holder.tv_desc.setText(bean.status_desc);
		//待审核#5EC0B8 已拒绝#EA5959 转账中#F6C44C 转账成功#834095
		if (bean.status_desc == null) {
			holder.tv_desc.setTextColor(Color.parseColor("#5EC0B8"));
			return;
		}
		switch (bean.status_desc) {
			case "待审核":
				holder.tv_desc.setTextColor(Color.parseColor("#5EC0B8"));
				break;
			case "转账中":
				holder.tv_desc.setTextColor(Color.parseColor("#F6C44C"));
				break;
			case "转账成功":
				holder.tv_desc.setTextColor(Color.parseColor("#834095"));
				break;
			// Rejected, failed and any status text not listed all share one color; e.g. an unknown
			// value is colored like a rejected one.
			case "已拒绝":
			case "转账失败":
			default:
				holder.tv_desc.setTextColor(Color.parseColor("#EA5959"));
				break;
		}
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	class ItemHolder extends RecyclerView.ViewHolder {
		TextView tv_date;
		TextView tv_type;
		TextView tv_money;
		TextView tv_desc;

		public ItemHolder(@NonNull View itemView) {
			super(itemView);
			tv_date = itemView.findViewById(R.id.tv_date);
			tv_type = itemView.findViewById(R.id.tv_type);
			tv_money = itemView.findViewById(R.id.tv_money);
			tv_desc = itemView.findViewById(R.id.tv_desc);
			itemView.setOnClickListener(this::itemClick);
		}

		private void itemClick(View v) {
			int position = getAdapterPosition();
			// A holder with NO_POSITION, e.g. during removal or right after a full redraw, would
			// make data.get throw, so such clicks are ignored and not tracked.
			if (position == RecyclerView.NO_POSITION) return;
			itemClickListener.onItemClick(null, position, data.get(position));
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	}
}
