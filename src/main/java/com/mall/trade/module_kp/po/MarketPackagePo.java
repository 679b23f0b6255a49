/*
 * Maps a "data" object describing one package by its logo, name, String coin value and an int
 * stock flag.
 */
package com.mall.trade.module_kp.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class MarketPackagePo extends BaseResult {

    @JSONField (name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField (name = "package_logo")
        public String package_logo;
        @JSONField (name = "package_name")
        public String package_name;
        @JSONField (name = "coin")
        public String coin;
        /**
         * Callers compare this int directly; a missing key leaves 0.
         */
        @JSONField (name = "is_stock")
        public int    is_stock;// 是否有货
    }
}
