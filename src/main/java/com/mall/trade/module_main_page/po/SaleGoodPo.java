/*
 * Maps a response whose data is a list of sale goods. Each DataBean extends CommonGoodBean with
 * clearance fields: description, prices, discount, stock, sales counts, sort order and expiry
 * month. The field types mix as received: counts such as warehouse_stock and sort are ints, while
 * prices and some counts are Strings.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_goods_list.po.CommonGoodBean;

import java.util.List;

public class SaleGoodPo extends BaseResult {

    @JSONField(name = "data")
    public List<DataBean> data;

    /**
     * Keys that CommonGoodBean maps, such as goods_id, subject and price in the sample, are bound
     * through the superclass; only the keys listed here are declared in this class.
     */
    public static class DataBean extends CommonGoodBean {
        /**
         * object_id : NjkwMDE5
         * goods_id : 69000196507
         * subject : 鑫马达濂品酒
         * price : 3134.7
         * origin_price : 3480.00
         * brand_country : 1
         * clear_type_subject : 正品
         * clear_desc : 鑫马达，国际品牌，品质保证。鑫马达，酒文化艺术品，艺术典藏之尊。
         * sale_goods_num : 10
         * warehouse_stock : 30
         * min_price : 3134.7
         * cover_store_num : 2
         * clear_price : 100.00
         * clear_discount : 2.30
         * real_store_sale_number : 5
         * sort : 792
         * expire_month : 9
         */



        @JSONField(name = "brand_country")
        public int brand_country;
        @JSONField(name = "clear_type_subject")
        public String clear_type_subject;
        @JSONField(name = "clear_desc")
        public String clear_desc;
        /**
         * sale_goods_num and cover_store_num are Strings, while warehouse_stock and
         * real_store_sale_number are ints, so compare them only after parsing.
         */
        @JSONField(name = "sale_goods_num")
        public String sale_goods_num;
        @JSONField(name = "warehouse_stock")
        public int warehouse_stock;
        @JSONField(name = "min_price")
        public String min_price;
        @JSONField(name = "cover_store_num")
        public String cover_store_num;
        /**
         * clear_price and clear_discount stay Strings such as "2.30"; nothing here computes a
         * discounted price.
         */
        @JSONField(name = "clear_price")
        public String clear_price;
        @JSONField(name = "clear_discount")
        public String clear_discount;
        @JSONField(name = "real_store_sale_number")
        public int real_store_sale_number;
        @JSONField(name = "sort")
        public int sort;
        @JSONField(name = "expire_month")
        public int expire_month;
        @JSONField(name = "object_id")
        public String object_id;

    }
}
