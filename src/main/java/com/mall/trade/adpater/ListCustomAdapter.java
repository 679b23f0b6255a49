/*
 * Generic multi-type list adapter that hands all binding to a ListCustomListener set by the
 * caller. It can also cap how many rows it reports.
 */
package com.mall.trade.adpater;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ListCustomAdapter<T extends MultiItemEntity, R extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, R> {
    private ListCustomListener<T, R> listCustomListener;
    private int maxItemCount = 0;

    public ListCustomAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected void convert(R holder, T entity) {
        // With no listener set, rows are inflated but nothing is bound to them.
        ListCustomListener<T, R> listCustomListener = this.listCustomListener;
        if (listCustomListener != null) {
            listCustomListener.convert(holder, entity);
        }
    }

    /**
     * Shortcut that registers a layout as item type 0.
     */
    public void addItemType(int layout) {
        super.addItemType(0, layout);
    }

    @Override
    public void addItemType(int type, int layout) {
        // Redeclared public so callers can register further type and layout pairs.
        super.addItemType(type, layout);
    }

    public void setListCustomListener(ListCustomListener<T, R> listCustomListener) {
        this.listCustomListener = listCustomListener;
    }

    public void setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
    }

    @Override
    public int getItemCount() {
        int realCount;
        // A cap of 0 means no cap; otherwise the count is clipped. For example, 10 rows with a cap
        // of 4 report 4, while 3 rows report 3. The count comes from the base adapter, so any
        // header, footer or empty views it adds count against the cap.
        if (this.maxItemCount != 0 && (realCount = super.getItemCount()) > this.maxItemCount) {
            return this.maxItemCount;
        }
        return super.getItemCount();
    }
}
