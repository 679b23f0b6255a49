/*
 * Parsed merged-payment response. data holds the total paid money as a string and a list of
 * OrderBean orders paid together.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * @描述: 合并支付订单列表po
 */
public class MergeOrderListPo extends BaseResult {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {
        @JSONField(name = "all_payed_money")
        public String all_payed_money;
        @JSONField(name = "list")
        public List<OrderBean> list;
    }
}
