/*
 * Models a payment-flow detail as an ordered list of desc/value pairs in data, one pair per
 * displayed row.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class PayFlowDetailResult extends BaseResult {
    //申请时间 申请金额 审核状态 审核时间 交易流水号 付款时间
    public List<DataBean> data;

    public static class DataBean {

        public String desc;
        public String value;
    }
}
