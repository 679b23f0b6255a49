/*
 * Models the result of adding a package to the cart: a count plus a list of goods entries, each
 * with id, title, photo, price, quantity and stock, bound by fastjson from the matching keys.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class PackageAddCartPo extends BaseResult{

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "num")
        public int num;
        @JSONField(name = "goods_out")
        public List<GoodOut> goods_out;

    }

    public static class GoodOut {
        @JSONField(name = "goods_id")
        public String goods_id;
        @JSONField(name = "subject")
        public String subject;
        @JSONField(name = "photo")
        public String photo;
        /**
         * The price stays the string the server sent and is not parsed here.
         */
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "num")
        public int num;
        @JSONField(name = "stock")
        public int stock;

    }
}
