/*
 * Parses a response whose data is a list of integers, the statement months noted beside the field.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class AccountMonthResult extends BaseResult {


    /**
     * data : [1]
     */

    @JSONField(name = "data")
    public List<Integer> data;//对账单月份列表

}
