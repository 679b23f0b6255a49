/*
 * Accumulates pages of material goods for a paged list and remembers how many items the last batch
 * brought.
 */
package com.mall.trade.entity;

import java.util.ArrayList;
import java.util.List;

public class MaterialModel {
    public final int DEFAULT_PAGE_SIZE = 10;
    public int perpage;
    public int page = 0;//当前页数
    public List<Material> data;


    public void resetPage() {
        this.page = 0;
    }

    /**
     * 当前page页是否还有更多数据
     */
    public boolean hasMore() {
        // True when the last batch held at least 10 items: a batch of 10 gives true, while 7 items
        // or a null batch gives false.
        return perpage >= DEFAULT_PAGE_SIZE;
    }


    /**
     * page is not advanced here. The list is replaced instead of extended only when the caller has
     * set page to 1 before the call. A null batch still records a size of 0 and passes through the
     * clearing step before returning.
     */
    public void appendData(List<Material> data) {
        this.perpage = null == data ? 0 : data.size();
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        if (this.page == 1) {
            this.data.clear();
        }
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
        // Computed from page without changing it.
        return page + 1;
    }


    public static class Material {
        public int already_get_limit;
        public String detail_photo;
        public int free_get_limit;
        public String gid;
        public String goods_display_num;
        public String goods_id;
        public String market_price;
        public String photo;
        public String piece_num;
        public String pre_subject;
        public String price;
        public int stock;
        public String subject;

        public int canGetLimit() {
            // Items still free to claim: a free limit of 5 with 2 already taken gives 3. The
            // result goes below zero when the taken count exceeds the limit.
            return free_get_limit - already_get_limit;
        }

        public boolean outOfStock() {
            // A stock of zero or less counts as sold out.
            return stock <= 0;
        }
    }
}
