/*
 * Parsed response for a group-buy order. data holds the application id, the amount to pay, a
 * prompt message, the store's name, address and phone, and goods_list, whose items each carry a
 * quantity, photo and subject. No @JSONField is used, so the field names must match the JSON keys
 * exactly.
 */
package com.mall.trade.module_order.beans;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * * 拼团订单信息
 */
public class ComposeGoodsDataBean extends BaseResult {

    public ComposeGoodsData data;

    public static class ComposeGoodsData {

        public  String ad_id;
        /**
         * 拼团申请id
         */
        public  String application_id;
        /**
         * 拼团列表
         */
        public  List<ComposeGoods> goods_list;
        /**
         * 支付金额
         */
        public  String goods_total_price;
        /**
         * 提示语
         */
        public  String pay_msg;
        /**
         * 拼团 店铺地址
         */
        public  String store_address;
        /**
         * 店铺 手机号
         */
        public  String store_mobile;
        /**
         * 拼团店铺
         */
        public  String store_name;
    }

    public static class ComposeGoods {

        public  String num;
        public  String photo;
        public  String subject;

    }
}
