/*
 * Paged payment-flow list: data holds the total, the page size and rows parsed into PayFlowBean,
 * bound by field name because no @JSONField is used.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.vo.PayFlowBean;

import java.util.List;

public class PayFlowListResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public int total;
        public int perpage;
        public List<PayFlowBean> list;
    }

}
