/*
 * Serializable summary of unavailable funds: a total string and the withdrawals awaiting review.
 */
package com.mall.trade.module_personal_center.vo;

import java.io.Serializable;
import java.util.List;

public class UnAvailableMoneyVo implements Serializable {

    public String total_money;
    public List<WithdrawalListBean> with_draw_wait_audit_list;
}
