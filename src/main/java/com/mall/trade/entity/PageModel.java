/*
 * Generic page tracker that counts pages itself as batches arrive and collects every batch into
 * one list.
 */
package com.mall.trade.entity;

import java.util.ArrayList;
import java.util.List;

public class PageModel<T> {
    private final int DEFAULT_PAGE_SIZE = 10;
    private int perpage;
    private int page = 0;//当前页数
    public List<T> data;


    public void resetPage() {
        this.page = 0;
    }

    /**
     * 当前page页是否还有更多数据
     */
    public boolean hasMore() {
        return perpage >= DEFAULT_PAGE_SIZE;
    }


    public void appendData(List<T> data) {
        // Advancing first makes the first call after resetPage land on page 1 and clear the old
        // items. For example, reset and then 10 items gives page 1 with 10 items and hasMore true.
        // Then 4 more items give page 2 with 14 items and hasMore false.
        this.page += 1;
        this.perpage = null == data ? 0 : data.size();
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        if (this.page == 1) {
            this.data.clear();
        }
        // A null batch still advances the page and sets the size to 0, so hasMore turns false.
        if (null == data) {
            return;
        }
        this.data.addAll(data);
    }

    public int size() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    public int nextPage() {
        return page + 1;
    }

    public boolean nonePage(){
        return this.page == 0;
    }
    public boolean firstPage(){
        return this.page == 1;
    }

    public void setPage(int page){
        this.page = page;
    }
    /**
     * Sets both counters directly, bypassing the bookkeeping in appendData.
     */
    public void setPageInfo(int page, int perpage){
        this.page = page;
        this.perpage = perpage;
    }
    public int defaultPageSize(){
        return DEFAULT_PAGE_SIZE;
    }
}
