/*
 * Maps a paged list reply: data.list holds package entries, and perpage and total describe the
 * paging. ItemPackage keeps prices as text and turns the numeric stock flag into a boolean.
 */
package com.mall.trade.module_goods_detail.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class PackageListPo extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "list")
        public List<ItemPackage> list;
        @JSONField(name = "perpage")
        public int perpage;
        @JSONField(name = "total")
        public int total;
    }

    public static class ItemPackage {
        @JSONField(name = "has_stock")  //是否有库存；1,有库存
        public int has_stock;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "logo")
        public String logo;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "origin_price")
        public String origin_price;
        @JSONField(name = "sale_price")
        public String sale_price;

        /**
         * Only has_stock equal to 1 means in stock; a missing key leaves the int at 0 and reads as
         * out of stock.
         */
        public boolean hasStock() {
            return has_stock == 1;
        }
    }


}
