/*
 * Holds the parsed browsing-history list reply, with fastjson mapping each JSON key named in
 * @JSONField onto a public field. The status and error parts come from BaseResult, while data
 * nests one page of entries, each of which may carry presale details.
 */
package com.mall.trade.module_mine.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class BrowsingHistoryRqResult extends BaseResult{


    @JSONField(name = "data")
    public DataBean data;

    /**
     * One page of history, with num and perpage copied as the server sends them and the entries
     * held in list.
     */
    public static class DataBean {
        @JSONField(name = "num")
        public int num;
        @JSONField(name = "perpage")
        public int perPage;
        @JSONField(name = "list")
        public List<ListBean> list;

        /**
         * One viewed goods; prices, weight and clear_type arrive as strings and are kept as text,
         * while stock and flags are ints.
         */
        public static class ListBean {
            @JSONField(name = "warehouse_id")
            public int warehouseId;
            @JSONField(name = "stock")
            public int stock;
            @JSONField(name = "goods_id")
            public String goodsId;
            @JSONField(name = "goods_name")
            public String goodsName;
            @JSONField(name = "photo")
            public String photo;
            @JSONField(name = "weight")
            public String weight;
            /**
             * JSON "status" lands in statusX, because the annotation and not the field name fixes
             * the key.
             */
            @JSONField(name = "status")
            public int statusX;
            @JSONField(name = "is_present")
            public int isPresent;
            @JSONField(name = "clear_discount")
            public int clearDiscount;
            @JSONField(name = "clear_type")
            public String clearType;
            @JSONField(name = "goods_display_num")
            public int goodsDisplayNum;
            @JSONField(name = "pre_sale")
            public PreSaleBean preSale;
            @JSONField(name = "goods_price")
            public String goodsPrice;
            @JSONField(name = "original_price")
            public String originalPrice;
            @JSONField(name = "market_price")
            public String marketPrice;
            @JSONField(name = "detail_photo")
            public String detailPhoto;

            /**
             * Presale details, which fastjson leaves null when an entry has no pre_sale key.
             */
            public static class PreSaleBean {
                @JSONField(name = "status")
                public int statusX;
                @JSONField(name = "discount")
                public String discount;
                @JSONField(name = "goods_arrival_time")
                public int goodsArrivalTime;
                @JSONField(name = "limit_num")
                public int limitNum;
            }
        }
    }
}
