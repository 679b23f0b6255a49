/*
 * Maps a package detail response. It carries the package's name, description, logo and prices as
 * Strings, stock and status as ints with the server's status text, a display list of name/content
 * pairs, and two goods lists. package_goods and present_goods share PackageGood, so code that
 * shows one can show the other.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class PackageDetailBean extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;



    public static class DataBean {
        /**
         * package_id : 33
         * package_name : 1
         * package_desc : 1111
         * sale_price : 1.00
         * origin_price : 100.00
         * stock : 5
         * status : 2
         * display : [{"display_name":"111","display_content":"211wqd"},{"display_name":"222","display_content":"2222"},{"display_name":"333","display_content":"333"}]
         * present_goods : []
         * status_desc : 已失效
         */

        @JSONField(name = "package_id")
        public String package_id;
        @JSONField(name = "package_name")
        public String package_name;
        @JSONField(name = "package_desc")
        public String package_desc;
        @JSONField(name = "package_logo")
        public String package_logo;
        /**
         * Prices stay Strings such as "1.00", keeping the server's format; any arithmetic must
         * parse them first.
         */
        @JSONField(name = "sale_price")
        public String sale_price;
        @JSONField(name = "origin_price")
        public String origin_price;
        @JSONField(name = "stock")
        public int stock;
        /**
         * status is an int and status_desc its display text from the server; no mapping between
         * them is kept here.
         */
        @JSONField(name = "status")
        public int status;
        @JSONField(name = "status_desc")
        public String status_desc;
        @JSONField(name = "display")
        public List<PackageDisplay> display;
        @JSONField(name = "package_goods")
        public List<PackageGood> package_goods;
        /**
         * A missing or empty present_goods leaves null or an empty list, so both must be handled.
         */
        @JSONField(name = "present_goods")
        public List<PackageGood> present_goods;
    }



    public static class PackageDisplay {
        /**
         * display_name : 111
         * display_content : 211wqd
         */

        @JSONField(name = "display_name")
        public String display_name;
        @JSONField(name = "display_content")
        public String display_content;
    }

    public static class PackageGood {
        /**
         * goods_id : 18842386
         * subject : 安吉全友秒杀
         * price : 65.20
         * origin_price : 93.00
         * stock : 0
         * num : 2
         */

        @JSONField(name = "goods_id")
        public String goods_id;
        @JSONField(name = "subject")
        public String subject;
        @JSONField(name = "photo")
        public String photo;
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "origin_price")
        public String origin_price;
        /**
         * stock and num are ints, while the prices beside them are Strings.
         */
        @JSONField(name = "stock")
        public int stock;
        @JSONField(name = "num")
        public int num;

    }
}
