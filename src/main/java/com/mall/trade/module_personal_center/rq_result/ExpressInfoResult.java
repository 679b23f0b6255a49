/*
 * Parses a list of UserExpress entries, which requestExpressInfo hands to its view.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.entity.UserExpress;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

/**
 * 快递信息
 */

public class ExpressInfoResult extends BaseResult {
    public List<UserExpress> data;
}
