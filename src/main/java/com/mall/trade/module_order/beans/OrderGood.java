/*
 * One purchased line within an order: prices, totals, discount and weight as strings, buy_num and
 * buy_type as ints, the goods id gid, the order line id, subject, photo, SKU ids and a list of tag
 * descriptions. computeGoodsNum in OrderBean and NewOrderDetailPo sums buy_num, and their
 * getOrderGoodsId joins gid.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * @描述: 订单商品bean
 */
public class OrderGood {
    /**
     * buy_num : 1
     * sale_price : 3880.00
     * subject : 傲世青春 精致胶原蛋白水光肌
     * order_goods_id : 4976446229
     * sku_id :
     * gspid :
     */
    @JSONField(name = "sale_price")
    public String sale_price;
    @JSONField(name = "buy_price")
    public String buy_price;
    @JSONField(name = "total_money")
    public String total_money;
    @JSONField(name = "discount_money")
    public String discount_money;
    /**
     * Declared as int, so a missing key adds 0 to the goods totals.
     */
    @JSONField(name = "buy_num")
    public int buy_num;
    @JSONField(name = "gid")
    public String gid;
    @JSONField(name = "order_goods_id")
    public String order_goods_id;
    @JSONField(name = "subject")
    public String subject;
    @JSONField(name = "photo")
    public String photo;
    @JSONField(name = "sku_id")
    public String sku_id;
    @JSONField(name = "gspid")
    public String gspid;
    @JSONField(name = "buy_type")
    public int buy_type;
    @JSONField(name = "tag_list")
    public List<TagBean> tag_list;
    @JSONField(name = "weight")
    public String weight;

    public static class TagBean {
        /**
         * tag_desc : 无忧退换
         */

        @JSONField(name = "tag_desc")
        public String tag_desc;
    }
}
