/*
 * Response of the check made before creating a redemption order, giving brand money value and
 * total coin as strings. getData returns an empty DataBean instead of null.
 */
package com.mall.trade.module_goods_list.view.points;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class RedemptionOfPointsCheckBeforeCreateBean extends BaseResult {
    @JSONField(name = "data")
    public DataBean data;

    public DataBean getData() {
        if (data == null) data = new DataBean();
        return data;
    }

    public static class DataBean {
        @JSONField(name = "brand_money_value")
        public String brand_money_value;
        @JSONField(name = "total_coin")
        public String total_coin;
    }
}
