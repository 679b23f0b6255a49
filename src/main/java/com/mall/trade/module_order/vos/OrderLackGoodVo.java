/*
 * Describes an order item short of stock, with JSON names matching the field names; buy_num is an
 * int while stock stays text.
 */
package com.mall.trade.module_order.vos;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderLackGoodVo {

    @JSONField(name = "gid")
    public String gid;

    @JSONField(name = "subject")
    public String subject;

    @JSONField(name = "photo")
    public String photo;

    // 购买数量
    @JSONField(name = "buy_num")
    public int buy_num;

    // 库存
    @JSONField(name = "stock")
    public String stock;
}
