/*
 * Serializable holder of brand, card, grade, right type and renewal status for a coin payment;
 * renewalStatus starts at 0 until set.
 */
package com.mall.trade.module_vip_member.vo;

import java.io.Serializable;

/**TA币支付实体vo类**/
public class TaCoinExchangeVo implements Serializable {
    /**
     * brandId : 2
     * rightType : 1
     * renewalStatus : 1
     * brandName : 花花公子
     * vipCardId : 2
     * gradeId : 1
     */

    public String brandId;
    public String rightType;
    public int renewalStatus;
    public String brandName;
    public String vipCardId;
    public String gradeId;

}
