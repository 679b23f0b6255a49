/*
 * Response of creating a redemption order, carrying the new exchange order id. getData returns an
 * empty DataBean instead of null, so reading the id never hits a null data object.
 */
package com.mall.trade.module_goods_list.view.points;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class RedemptionOfPointsCreateBean extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public DataBean getData() {
        if (data == null) data = new DataBean();
        return data;
    }

    public static class DataBean {
        @JSONField(name = "exchange_order_id")
        public String exchange_order_id;
    }
}
