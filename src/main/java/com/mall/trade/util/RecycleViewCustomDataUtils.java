/*
 * Wraps a RecyclerView in a chainable builder. The constructor attaches a ListCustomAdapter over
 * an empty list plus a linear layout. Chained calls can then switch to a grid and register item
 * types, data, listeners and a maximum item count, each returning this. The one adapter made in
 * the constructor is the state every method works on. The two custom listener interfaces receive
 * the adapter, the clicked view, the item at that position and the position.
 */
package com.mall.trade.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mall.trade.adpater.ListCustomAdapter;
import com.mall.trade.adpater.ListCustomListener;

import java.util.ArrayList;
import java.util.List;

public class RecycleViewCustomDataUtils<T extends MultiItemEntity, R extends BaseViewHolder> {
    RecyclerView mRecyclerView;
    Context context;
    ListCustomAdapter<T, R> simpleAdapter;

    /**
     * orientation is a LinearLayoutManager constant. The context is kept so that initGridManager
     * can build its manager later.
     */
    public RecycleViewCustomDataUtils(RecyclerView mRecyclerView, int orientation) {
        this.simpleAdapter = new ListCustomAdapter<>(new ArrayList<>());
        this.mRecyclerView = mRecyclerView;
        mRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        context = mRecyclerView.getContext();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        mRecyclerView.setAdapter(simpleAdapter);
    }

    /**
     * Same as the two-argument form with VERTICAL orientation.
     */
    public static <T extends MultiItemEntity, R extends BaseViewHolder> RecycleViewCustomDataUtils<T, R> initRecyclerView(RecyclerView recyclerView) {
        return new RecycleViewCustomDataUtils<>(recyclerView, LinearLayoutManager.VERTICAL);
    }

    public static <T extends MultiItemEntity, R extends BaseViewHolder> RecycleViewCustomDataUtils<T, R> initRecyclerView(RecyclerView recyclerView, int orientation) {
        return new RecycleViewCustomDataUtils<>(recyclerView, orientation);
    }

    public RecycleViewCustomDataUtils<T, R> initGridManager(int spanCount) {
        // Replaces the linear manager, so the orientation given at construction no longer applies.
        // The grid lays out spanCount columns vertically.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        return this;
    }

    public RecycleViewCustomDataUtils<T, R> initData(List<T> data) {
        // Replaces the adapter's list with the given one through setNewData.
        simpleAdapter.setNewData(data);
        return this;
    }

    public RecycleViewCustomDataUtils<T, R> setListCustomListener(ListCustomListener<T, R> listCustomListener) {
        simpleAdapter.setListCustomListener(listCustomListener);
        return this;
    }

    public RecycleViewCustomDataUtils<T, R> initItemType(int itemType) {
        simpleAdapter.addItemType(itemType);
        return this;
    }

    public RecycleViewCustomDataUtils<T, R> initItemType(int itemType, int layoutResId) {
        simpleAdapter.addItemType(itemType, layoutResId);
        return this;
    }

    public RecycleViewCustomDataUtils<T, R> setOnItemChildClickListener(OnItemChildClickListener<T, R> listener) {
        // Adapts the library listener: the item at position is fetched from this adapter and
        // passed to the caller along with the view.
        simpleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            listener.onItemChildClick(simpleAdapter, view, simpleAdapter.getItem(position), position);
        });
        return this;
    }

    public RecycleViewCustomDataUtils<T, R> setOnItemClickListener(OnItemClickCustomListener<T, R> listener) {
        // initEvent sets the same adapter click listener, so whichever of the two is called last
        // wins.
        simpleAdapter.setOnItemClickListener((adapter, view, position) -> {
            listener.onItemClick(simpleAdapter, view, simpleAdapter.getItem(position), position);
        });
        return this;
    }

    public RecycleViewCustomDataUtils<T, R> initEvent(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        simpleAdapter.setOnItemClickListener(onItemClickListener);
        return this;
    }

    public RecycleViewCustomDataUtils<T, R> setMaxItemCount(int maxCount) {
        simpleAdapter.setMaxItemCount(maxCount);
        // A full rebind makes the new limit take effect at once.
        simpleAdapter.notifyDataSetChanged();
        return this;
    }

    public void notifyDataSetChanged() {
        simpleAdapter.notifyDataSetChanged();
    }

    public interface OnItemChildClickListener<T extends MultiItemEntity, R extends BaseViewHolder> {
        /**
         * callback method to be invoked when a child view in an item has been clicked
         *
         * @param adapter  this adapter
         * @param view     The view whihin the ItemView that was clicked
         * @param data     this data object
         * @param position the position of this view inside the adapter
         */
        void onItemChildClick(ListCustomAdapter<T, R> adapter, View view, T data, int position);
    }

    public interface OnItemClickCustomListener<T extends MultiItemEntity, R extends BaseViewHolder> {
        /**
         * callback method to be invoked when an item in this view has been clicked
         *
         * @param adapter  this adapter
         * @param view     The view that was clicked
         * @param data     this data object
         * @param position the position of this view inside the adapter
         */
        void onItemClick(ListCustomAdapter<T, R> adapter, View view, T data, int position);
    }

}
