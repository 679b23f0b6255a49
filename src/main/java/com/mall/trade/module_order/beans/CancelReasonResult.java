/*
 * Parsed response whose data is a list of cancellation reasons, each with a string id and a title.
 */
package com.mall.trade.module_order.beans;

import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * @描述: 取消原因
 */
public class CancelReasonResult extends BaseResult {
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String title;
    }
}
