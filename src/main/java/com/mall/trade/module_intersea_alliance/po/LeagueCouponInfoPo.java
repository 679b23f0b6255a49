/*
 * Maps the detail of one league coupon. Beside the coupon's own name, title, description, face
 * value and type, it carries the id, name and avatar of a related customer.
 */
package com.mall.trade.module_intersea_alliance.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class LeagueCouponInfoPo extends BaseResult {

    /**
     * data : {"coupon_denomination":"免费","title":"语音连线与在线文字咨询","coupon_id":"1","coupon_description":"zy支持在线免费咨询  （法律 创业 投资理财 生活指南 运维 开发）","customer_uid":"1","customer_thumb":"/media/","customer_name":"商户名称","coupon_name":"在线免费咨询","coupon_type":1}
     */

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        /**
         * coupon_denomination : 免费
         * title : 语音连线与在线文字咨询
         * coupon_id : 1
         * coupon_description : zy支持在线免费咨询  （法律 创业 投资理财 生活指南 运维 开发）
         * customer_uid : 1
         * customer_thumb : /media/
         * customer_name : 商户名称
         * coupon_name : 在线免费咨询
         * coupon_type : 1
         */

        @JSONField(name = "coupon_denomination")
        public String couponDenomination;
        /**
         * The face value is text: the sample holds a word rather than a number, so it must be
         * checked before any numeric parse.
         */
        @JSONField(name = "title")
        public String title;
        /**
         * couponId is text even though the sample is digits, matching the string the request
         * models format into coupon_id.
         */
        @JSONField(name = "coupon_id")
        public String couponId;
        @JSONField(name = "coupon_description")
        public String couponDescription;
        @JSONField(name = "customer_uid")
        public String customerUid;
        /**
         * The sample avatar is only a directory path, so this value may not point at an actual
         * image file.
         */
        @JSONField(name = "customer_thumb")
        public String customerThumb;
        @JSONField(name = "customer_name")
        public String customerName;
        @JSONField(name = "coupon_name")
        public String couponName;
        /**
         * couponType is the only numeric field here, and a missing key leaves it 0.
         */
        @JSONField(name = "coupon_type")
        public int couponType;
    }
}
