/*
 * Parses data as a bare array of WithdrawalListBean rows, with no paging fields.
 */
package com.mall.trade.module_personal_center.rq_result;

import com.mall.trade.module_goods_detail.beans.BaseResult;
import com.mall.trade.module_personal_center.vo.WithdrawalListBean;

import java.util.List;

public class WithdrawalListResult extends BaseResult {

    public List<WithdrawalListBean> data;
}
