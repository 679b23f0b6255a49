/*
 * Parsed order-list response whose data key is a JSON array of OrderBean orders.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * @描述: 新版订单列表接口
 */
public class NewOrderListPo extends BaseResult {

    @JSONField(name = "data")
    public List<OrderBean> data;
}
