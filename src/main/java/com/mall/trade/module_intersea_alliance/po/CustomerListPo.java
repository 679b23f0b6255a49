/*
 * Maps one page of the customer list. The data object carries the page number and a list of
 * customers, each with an id, display name, avatar path, update time and two usage counters.
 */
package com.mall.trade.module_intersea_alliance.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class CustomerListPo extends BaseResult {

    /**
     * data : {"page":1,"list":[{"customer_uid":"100001238","customer_name":"客户名称","customer_thumb":"/media/avatar/default_avatar.png","update_time":1490936206,"coupon_used_times":0,"goods_exchange_times":1}]}
     */

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * page : 1
         * list : [{"customer_uid":"100001238","customer_name":"客户名称","customer_thumb":"/media/avatar/default_avatar.png","update_time":1490936206,"coupon_used_times":0,"goods_exchange_times":1}]
         */

        @JSONField(name = "page")
        public int page;
        /**
         * The list may be absent from a response, leaving this field null, so readers should check
         * before iterating.
         */
        @JSONField(name = "list")
        public List<ListBean> list;

        public static class ListBean {
            /**
             * customer_uid : 100001238
             * customer_name : 客户名称
             * customer_thumb : /media/avatar/default_avatar.png
             * update_time : 1490936206
             * coupon_used_times : 0
             * goods_exchange_times : 1
             */

            @JSONField(name = "customer_uid")
            public String customerUid;
            /**
             * customerUid is kept as text even though the sample is all digits, so compare it with
             * equals rather than as a number.
             */
            @JSONField(name = "customer_name")
            public String customerName;
            @JSONField(name = "customer_thumb")
            public String customerThumb;
            /**
             * update_time is held in a long, so values above the int limit of 2147483647 still
             * bind; the sample value is below that limit.
             */
            @JSONField(name = "update_time")
            public long updateTime;
            /**
             * Both counters stay 0 when their key is missing from the JSON.
             */
            @JSONField(name = "coupon_used_times")
            public int couponUsedTimes;
            @JSONField(name = "goods_exchange_times")
            public int goodsExchangeTimes;
        }
    }
}
