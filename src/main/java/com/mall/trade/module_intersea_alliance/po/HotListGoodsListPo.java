/*
 * Maps the hot goods list response. Its data object holds a list of goods, each with an id, a
 * title, a usage message, a thumbnail path and a list of customer avatar paths.
 */
package com.mall.trade.module_intersea_alliance.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class HotListGoodsListPo extends BaseResult {

    /**
     * data : {"list":[{"goods_id":"10318","goods_subject":"dfd ","used_msg":"<font color='#ff6600'>100012127</font> 用了你的优惠券","goods_thumb":"/media/goods/201612/abd6f7e580_74af8fe57c.png?x-oss-process","customer_thumb_list":["/media/avatar/default_avatar.png","/media/avatar/default_avatar.png","/media/avatar/default_avatar.png","/media/avatar/default_avatar.png","/media/avatar/default_avatar.png","/media/avatar/default_avatar.png"]}]}
     */

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * A response without the list key leaves this null, not an empty list.
         */
        @JSONField(name = "list")
        public List<ListBean> list;

        public static class ListBean {
            /**
             * goods_id : 10318
             * goods_subject : dfd
             * used_msg : <font color='#ff6600'>100012127</font> 用了你的优惠券
             * goods_thumb : /media/goods/201612/abd6f7e580_74af8fe57c.png?x-oss-process
             * customer_thumb_list : ["/media/avatar/default_avatar.png","/media/avatar/default_avatar.png","/media/avatar/default_avatar.png","/media/avatar/default_avatar.png","/media/avatar/default_avatar.png","/media/avatar/default_avatar.png"]
             */

            @JSONField(name = "goods_id")
            public String goodsId;
            /**
             * goodsId is text even though the sample value is all digits.
             */
            @JSONField(name = "goods_subject")
            public String goodsSubject;
            /**
             * used_msg arrives with an HTML font tag around part of its text, as the sample shows,
             * so shown as raw text it would display the tag markup.
             */
            @JSONField(name = "used_msg")
            public String usedMsg;
            /**
             * The sample thumbnail path carries a query string after the file name, so the path is
             * not only a file name.
             */
            @JSONField(name = "goods_thumb")
            public String goodsThumb;
            /**
             * Avatar paths arrive as a plain list of strings. The sample repeats one default path
             * six times, so entries need not be distinct.
             */
            @JSONField(name = "customer_thumb_list")
            public List<String> customerThumbList;
        }
    }
}
