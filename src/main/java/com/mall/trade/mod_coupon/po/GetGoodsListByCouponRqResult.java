/*
 * Response of the goods-list-by-coupon request: BaseResult plus a list of goods rows mapped from
 * snake_case JSON keys onto camelCase fields.
 */
package com.mall.trade.mod_coupon.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class GetGoodsListByCouponRqResult extends BaseResult {

    @JSONField(name = "data")
    public List<DataBean> data;

    public static class DataBean {
        /**
         * goods_id : 1335760
         * market_price : 1099.00
         * price : 499.00
         * weight : 500
         * pre_subject :
         * stock : 97
         * goods_sale_num : 11
         * store_sale_num : 888
         * brand_country_id : 116
         */

        @JSONField(name = "goods_id")
        public String goodsId;
        /**
         * Prices and weight stay strings, so values like 499.00 are kept exactly as the server
         * formats them.
         */
        @JSONField(name = "market_price")
        public String marketPrice;
        @JSONField(name = "price")
        public String price;
        /**
         * subject and photo are mapped even though the sample above lists neither.
         */
        @JSONField(name = "subject")
        public String subject;
        @JSONField(name = "weight")
        public String weight;
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "pre_subject")
        public String preSubject;
        /**
         * The counts and ids below are ints, so missing keys leave them at 0.
         */
        @JSONField(name = "stock")
        public int stock;
        @JSONField(name = "goods_sale_num")
        public int goodsSaleNum;
        @JSONField(name = "store_sale_num")
        public int storeSaleNum;
        @JSONField(name = "brand_country_id")
        public int brandCountryId;
    }
}
