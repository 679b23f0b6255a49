/*
 * Shows a list of stores in a RecyclerView, each row filled from a GetStoreListResp.ListBean with
 * its id, name, address detail, state text and last update date. The adapter keeps its own list:
 * replaceData clears it and then reuses appendData, so both paths skip a null list and redraw the
 * whole list. A row click sends the row position and its entry to the listener set with
 * setItemClickListener, then reports the click to the Sensors analytics helper.
 */
package com.mall.trade.module_personal_center.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.rq_result.GetStoreListResp;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class StoreManageListAdapter extends RecyclerView.Adapter<StoreManageListAdapter.ItemHolder> {

	/**
	 * Owned backing list. Callers' lists are copied into it by addAll, so later changes to those
	 * lists don't show here.
	 */
	private List<GetStoreListResp.ListBean> data = new ArrayList<>();

	public void replaceData(List<GetStoreListResp.ListBean> list) {
		this.data.clear();
		appendData(list);
	}

	/**
	 * A null list adds nothing but still triggers a full redraw, so replaceData(null) leaves an
	 * empty view.
	 */
	public void appendData(List<GetStoreListResp.ListBean> list) {
		if (list != null)
			this.data.addAll(list);
		notifyDataSetChanged();
	}

	private ItemClickListener<GetStoreListResp.ListBean> itemClickListener;

	public void setItemClickListener(ItemClickListener<GetStoreListResp.ListBean> itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@NonNull
	@Override
	public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_manage, parent, false);
		return new ItemHolder(view);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
		GetStoreListResp.ListBean bean = data.get(position);
		// Prefixes the id with a fixed label, e.g. store_id 12 shows as "ID: 12".
		holder.tv_id.setText("ID: " + bean.store_id);
		holder.tv_store_name.setText(bean.store_name);
		holder.tv_store_address.setText(bean.getAddressDetail());
		holder.tv_auth_desc.setText(bean.state_cn);
		// A fixed label comes first, then a line break, so the update date sits on its own line.
		holder.tv_last_update_time.setText("最近更新:\n" + bean.updated_date);
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	class ItemHolder extends RecyclerView.ViewHolder {
		TextView tv_id;
		TextView tv_last_update_time;
		TextView tv_auth_desc;
		TextView tv_store_name;
		TextView tv_store_address;

		public ItemHolder(@NonNull View itemView) {
			super(itemView);
			tv_id = itemView.findViewById(R.id.tv_id);
			tv_last_update_time = itemView.findViewById(R.id.tv_last_update_time);
			tv_auth_desc = itemView.findViewById(R.id.tv_auth_desc);
			tv_store_name = itemView.findViewById(R.id.tv_store_name);
			tv_store_address = itemView.findViewById(R.id.tv_store_address);
			itemView.setOnClickListener(this::itemClick);
		}

		private void itemClick(View v) {
			int position = getAdapterPosition();
			// Reads the entry by the holder's current adapter position at click time rather than
			// keeping the bound bean.
			itemClickListener.onItemClick(null, position, data.get(position));
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	}
}
