/*
 * Shows brand member entries from BrandMemberListResp.BrandBean, each as a logo image and brand
 * name. updateData stores the caller's list reference itself and redraws; until it is called the
 * list is null and getItemCount reports zero. Clicking a row passes its position and entry to the
 * listener from setItemClickListener, then reports the click to the analytics helper.
 */
package com.mall.trade.module_personal_center.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.rq_result.BrandMemberListResp;
import com.mall.trade.util.ImageViewKt;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class VipBrandListAdapter extends RecyclerView.Adapter<VipBrandListAdapter.ItemHolder> {
	private ItemClickListener<BrandMemberListResp.BrandBean> itemClickListener;
	/**
	 * Null until updateData runs. The list is shared with the caller, not copied, so later edits
	 * to it appear only after another notify.
	 */
	private List<BrandMemberListResp.BrandBean> data;

	public void setItemClickListener(ItemClickListener<BrandMemberListResp.BrandBean> itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void updateData(List<BrandMemberListResp.BrandBean> list) {
		data = list;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_brand_list, parent, false);
		return new ItemHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
		BrandMemberListResp.BrandBean bean = data.get(position);
		// A null logo is swapped for an empty string before the image load is called.
		ImageViewKt.loadImage(holder.sdv_brand_image, bean.brand_logo == null ? "" : bean.brand_logo);
		holder.tv_brand_name.setText(bean.brand_name);
	}

	@Override
	public int getItemCount() {
		// The null guard reports zero rows, so RecyclerView never binds and data.get is never
		// reached before data arrives.
		return data == null ? 0 : data.size();
	}

	class ItemHolder extends RecyclerView.ViewHolder {

		ImageView sdv_brand_image;
		TextView tv_brand_name;

		public ItemHolder(@NonNull View itemView) {
			super(itemView);
			sdv_brand_image = itemView.findViewById(R.id.sdv_brand_image);
			tv_brand_name = itemView.findViewById(R.id.tv_brand_name);
			itemView.setOnClickListener(this::onItemClick);
		}

		private void onItemClick(View v) {
			int position = getAdapterPosition();
			// Reads the entry from the current list at click time, so it matches the list set by
			// the latest updateData.
			itemClickListener.onItemClick(null, position, data.get(position));
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	}
}
