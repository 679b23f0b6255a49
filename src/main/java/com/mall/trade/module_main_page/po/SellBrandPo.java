/*
 * Response model that sorts brands into two lists under data, has_buy and has_not_buy, each
 * holding SellBrand entries. Every JSONField annotation names a key spelled the same as its field.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class SellBrandPo extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;


    public static class DataBean {
        @JSONField(name = "has_buy")
        public List<SellBrand> has_buy;
        @JSONField(name = "has_not_buy")
        public List<SellBrand> has_not_buy;
    }

    public static class SellBrand {
        @JSONField(name = "brand_id")
        public String brand_id;
        @JSONField(name = "brand_name")
        public String brand_name;
        @JSONField(name = "logo")
        public String logo;
        /**
         * Each brand also carries its own has_buy int, separate from whichever DataBean list it
         * was placed in.
         */
        @JSONField(name = "has_buy")
        public int has_buy;
    }
}
