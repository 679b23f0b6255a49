/*
 * Carries an address id with an int status and a logic type string.
 */
package com.mall.trade.module_order.vos;

public class SelectAddressVo {
    public String addressId;
    public int status;
    public String logicType;
}
