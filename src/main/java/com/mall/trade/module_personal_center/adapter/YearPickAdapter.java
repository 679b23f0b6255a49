/*
 * Shows month cells for picking a year and month from YearMonthVo entries. Each cell shows the
 * month number with a suffix, a marker when the entry's hasData is true, and a selected background
 * when its year and month equal the stored selection. The selection can be set from outside
 * through updateSelectDate, which redraws. A click also sets it, storing the clicked entry's year
 * and month before calling the listener.
 */
package com.mall.trade.module_personal_center.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.vo.YearMonthVo;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class YearPickAdapter extends RecyclerView.Adapter<YearPickAdapter.ItemHolder> {

	private ItemClickListener<YearMonthVo> itemClickListener;
	/**
	 * Both start at 0, so no cell is highlighted until a selection is set, unless an entry has
	 * year 0 and month 0.
	 */
	private int selectedMonth = 0;
	private int selectedYear = 0;
	private List<YearMonthVo> yearMonthVoList = new ArrayList<>();

	public void setOnItemClickListener(ItemClickListener<YearMonthVo> itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void updateSelectDate(int year, int month) {
		selectedYear = year;
		selectedMonth = month;
		notifyDataSetChanged();
	}

	public void updateData(List<YearMonthVo> voList) {
		// Keeps the given list reference rather than copying it.
		yearMonthVoList = voList;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_pick_year_month, parent, false);
		return new ItemHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
		YearMonthVo bean = yearMonthVoList.get(position);
		// For example, month 3 shows as "3" followed by the month suffix.
		holder.tv_month.setText(bean.month + "月");
		holder.select_view.setVisibility(bean.hasData ? View.VISIBLE : View.GONE);
		// Both year and month must match, so the same month in a different year stays unselected.
		holder.bg_view.setSelected(selectedYear == bean.year && selectedMonth == bean.month);
	}

	@Override
	public int getItemCount() {
		return yearMonthVoList.size();
	}

	class ItemHolder extends RecyclerView.ViewHolder {
		TextView tv_month;
		View select_view;
		View bg_view;

		public ItemHolder(@NonNull View itemView) {
			super(itemView);
			tv_month = itemView.findViewById(R.id.tv_month);
			select_view = itemView.findViewById(R.id.select_view);
			bg_view = itemView.findViewById(R.id.bg_view);
			itemView.setOnClickListener(v -> {
				int position = getAdapterPosition();
				YearMonthVo vo = yearMonthVoList.get(position);
				// The selection is stored before the listener runs; the highlight changes when
				// cells are bound again, for example after updateSelectDate.
				selectedYear = vo.year;
				selectedMonth = vo.month;
				itemClickListener.onItemClick(null, position, vo);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			});
		}
	}
}
