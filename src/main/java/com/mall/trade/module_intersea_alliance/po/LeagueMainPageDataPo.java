/*
 * Maps the league home page summary: a status code, totals of customers, coupons and points, a
 * flag for hot goods, and a list of banners. In each banner, the jump_type string selects what a
 * tap opens. Every banner field stays a string, including link_type, which holds digits in the
 * sample.
 */
package com.mall.trade.module_intersea_alliance.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class LeagueMainPageDataPo extends BaseResult {

    /**
     * data : {"status":0,"banner":[{"link_type":"1","photo":"/media/banner/20170920122133783565.png","subject":"连锁频道加盟","link":"","jump_type":"tap_circle","adv_id":"3506"},{"link_type":"1","photo":"/media/banner/20171014134848594753.png","subject":"1111","link":"","jump_type":"to_webview"},{"link_type":"4","photo":"/media/goods/20171012/9533906_17afb3ccb71e601c.png?x-oss-process=img_500x0","subject":"111iOS","link":"","jump_type":"to_coupon_exchange","adv_id":"639"}],"total_customer_num":3,"total_coupon_num":0,"total_integral_num":0,"has_hot_goods":1}
     */

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * status : 0
         * banner : [{"link_type":"1","photo":"/media/banner/20170920122133783565.png","subject":"连锁频道加盟","link":"","jump_type":"tap_circle","adv_id":"3506"},{"link_type":"1","photo":"/media/banner/20171014134848594753.png","subject":"1111","link":"","jump_type":"to_webview"},{"link_type":"4","photo":"/media/goods/20171012/9533906_17afb3ccb71e601c.png?x-oss-process=img_500x0","subject":"111iOS","link":"","jump_type":"to_coupon_exchange","adv_id":"639"}]
         * total_customer_num : 3
         * total_coupon_num : 0
         * total_integral_num : 0
         * has_hot_goods : 1
         */

        @JSONField(name = "status")
        public int statusX;
        /**
         * The totals are plain ints and default to 0 when their key is absent.
         */
        @JSONField(name = "total_customer_num")
        public int totalCustomerNum;
        @JSONField(name = "total_coupon_num")
        public int totalCouponNum;
        @JSONField(name = "total_integral_num")
        public int totalIntegralNum;
        /**
         * has_hot_goods is an int, not a boolean; the sample sends 1.
         */
        @JSONField(name = "has_hot_goods")
        public int hasHotGoods;
        /**
         * JSON binding goes by key, not by declaration order, so banner binds from the payload
         * even though it is declared after the counters.
         */
        @JSONField(name = "banner")
        public List<BannerBean> banner;

        public static class BannerBean {
            /**
             * link_type : 1
             * photo : /media/banner/20170920122133783565.png
             * subject : 连锁频道加盟
             * link :
             * jump_type : tap_circle
             * adv_id : 3506
             */

            @JSONField(name = "link_type")
            public String linkType;
            /**
             * Photo paths are relative and may end in a query string, as in the third sample
             * entry.
             */
            @JSONField(name = "photo")
            public String photo;
            @JSONField(name = "subject")
            public String subject;
            /**
             * link is an empty string in each sample entry.
             */
            @JSONField(name = "link")
            public String link;
            /**
             * jump_type is a string key; the sample uses tap_circle, to_webview and
             * to_coupon_exchange.
             */
            @JSONField(name = "jump_type")
            public String jumpType;
            /**
             * The to_webview entry in the sample has no adv_id, so this field can be null.
             */
            @JSONField(name = "adv_id")
            public String advId;
        }
    }
}
