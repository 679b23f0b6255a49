/*
 * Shows one scrollable list of area rows for the area picker. The constructor inflates the layout
 * once and sets up a vertical RecyclerView backed by a SelectAreaAdapter. The other public methods
 * return the root view, feed rows to the adapter, set the click listener and mark the selected id.
 * The context is held weakly, and onDestroy drops it, so getContext returns null from then on.
 */
package com.mall.trade.module_area_seletor.logic;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_area_seletor.adapter.SelectAreaAdapter;
import com.mall.trade.module_area_seletor.bean.AreaBean;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择区域的View逻辑类
 */
public class AreaViewLogic {

	/**
	 * Held weakly so this object does not keep the context reachable; onDestroy clears it and sets
	 * it to null.
	 */
	private WeakReference<Context> mWeakReference;
	private final View mRootView;
	private SelectAreaAdapter mSelectAreaAdapter;

	public AreaViewLogic(Context context) {
		mWeakReference = new WeakReference<>(context);
		mRootView = View.inflate(context, R.layout.fragment_area, null);
		initRecyclerView();
	}

	private Context getContext() {
		// Returns null after onDestroy, or once the context has been garbage-collected.
		return mWeakReference == null ? null : mWeakReference.get();
	}

	/**
	 * The generic return type lets a caller assign the result to any View subtype without a cast.
	 * The search covers only the inflated root.
	 */
	private <T extends View> T find(int resId) {
		return mRootView.findViewById(resId);
	}

	public void onDestroy() {
		if (mWeakReference != null) {
			mWeakReference.clear();
			mWeakReference = null;
		}
	}

	public View getRootView() {
		return mRootView;
	}

	private void initRecyclerView() {
		RecyclerView recyclerView = find(R.id.rv_list);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
		// This pool belongs to this list alone and caches at most five views of view type 0.
		recycledViewPool.setMaxRecycledViews(0, 5);
		recyclerView.setRecycledViewPool(recycledViewPool);
		// The adapter starts with no data; rows arrive later through refreshData.
		mSelectAreaAdapter = new SelectAreaAdapter(null);
		recyclerView.setAdapter(mSelectAreaAdapter);
	}

	/**
	 * 设置监听
	 *
	 * @param onItemClickListener 监听
	 */
	public void setOnItemClickListener(OnItemClickListener<AreaBean<Object>> onItemClickListener) {
		if (mSelectAreaAdapter != null) {
			mSelectAreaAdapter.setOnItemClickListener(onItemClickListener);
		}
	}

	/**
	 * 更新地址数据
	 *
	 * @param areaList 地址数据
	 */
	public void refreshData(List<AreaBean<Object>> areaList) {
		if (mSelectAreaAdapter == null) return;

		List<AreaBean<Object>> tempList = areaList;
		// A null list is turned into an empty one, so the adapter is never handed null.
		if (tempList == null) {
			tempList = new ArrayList<>();
		}

		mSelectAreaAdapter.replaceData(tempList);
	}

	/**
	 * 设置已选择的 id
	 *
	 * @param id id
	 */
	public void setSelectId(String id) {
		if (mSelectAreaAdapter == null) return;

		mSelectAreaAdapter.setSelectId(id);
	}
}
