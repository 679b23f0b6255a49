/*
 * Shows favorite goods by wrapping a CommonGoodListAdapter: data, lookups, row binding and the
 * click and cart listeners are all delegated to that inner adapter. This outer adapter is the one
 * given to the RecyclerView, so it calls notifyDataSetChanged itself after each change. On top of
 * that it adds an edit mode in which each row shows a check box, and the goods_id of each checked
 * row is kept in checkIds. Callers read the checked ids as one comma-joined string and can then
 * drop those rows with removeCheckIds. Switching edit mode resets the checks.
 */
package com.mall.trade.module_personal_center.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_list.adapter.CommonGoodListAdapter;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UserFavoriteAdapter extends RecyclerView.Adapter<UserFavoriteAdapter.ItemHolder> {

	private boolean editMode = false;
	/**
	 * Holds ids rather than positions, so checks follow the goods when rows shift. Being a set, it
	 * holds each goods_id at most once.
	 */
	private Set<String> checkIds = new HashSet<>();
	private CommonGoodListAdapter<CommonGoodBean> adapter = new CommonGoodListAdapter<>();

	public void replaceData(List<CommonGoodBean> list) {
		adapter.replaceData(list);
		notifyDataSetChanged();
	}

	public void appendData(List<CommonGoodBean> list) {
		adapter.appendData(list);
		notifyDataSetChanged();
	}

	public void setItemClickListener(ItemClickListener<CommonGoodBean> listener) {
		adapter.setOnItemClickListener(listener);
	}

	public void setGwcListener(ItemClickListener<CommonGoodBean> listener) {
		adapter.setOnGwcClickListener(listener);
	}

	/**
	 * Joins the ids with commas and no trailing separator. For example, {"5","9"} gives "5,9" or
	 * "9,5", since HashSet order is not fixed. An empty set gives an empty string.
	 */
	public String getCheckIds() {
		StringBuilder stringBuilder = new StringBuilder();
		for (String id : checkIds) {
			if (stringBuilder.length() > 0)
				stringBuilder.append(",");
			stringBuilder.append(id);
		}
		return stringBuilder.toString();
	}

	/**
	 * Walks the list returned by the inner adapter's getData and drops every entry whose goods_id
	 * is checked. It removes through the iterator so removal doesn't break the loop, then clears
	 * the checks.
	 */
	public void removeCheckIds() {
		List<CommonGoodBean> list = adapter.getData();
		for (Iterator<CommonGoodBean> iterator = list.iterator(); iterator.hasNext(); ) {
			CommonGoodBean g = iterator.next();
			if (checkIds.contains(g.goods_id)) {
				iterator.remove();
			}
		}
		checkIds.clear();
		notifyDataSetChanged();
	}

	/**
	 * Clears the checks on every switch, so each edit session starts with nothing selected.
	 */
	public void setEditMode(boolean mode) {
		checkIds.clear();
		editMode = mode;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_favorite_list, parent, false);
		return new ItemHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
		CommonGoodBean bean = adapter.getItemByPosition(position);
		// The inner adapter fills the shared views; it can take this holder because ItemHolder
		// extends its holder type.
		adapter.bindViewHolder(holder, bean, position);
		if (editMode) {
			holder.check_box.setVisibility(View.VISIBLE);
			// Restores the selected state from checkIds on each bind, because a recycled check box
			// keeps its last state.
			holder.check_box.setSelected(checkIds.contains(bean.goods_id));
		} else {
			holder.check_box.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		return adapter.getItemCount();
	}

	class ItemHolder extends CommonGoodListAdapter.ItemHolder {
		View check_box;

		public ItemHolder(@NonNull View itemView) {
			super(itemView);
			check_box = itemView.findViewById(R.id.check_box);
			check_box.setOnClickListener(this::onCheck);
		}

		private void onCheck(View v) {
			// Toggles first, then reads the new state back to decide between adding and removing
			// the id.
			v.setSelected(!v.isSelected());
			int position = getAdapterPosition();
			CommonGoodBean bean = adapter.getItemByPosition(position);
			String id = bean.goods_id;
			if (v.isSelected())
				checkIds.add(id);
			else
				checkIds.remove(id);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	}
}
