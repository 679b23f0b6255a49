/*
 * Serializable record of one payment-flow entry: action, amount, flow id and time, all strings.
 */
package com.mall.trade.module_personal_center.vo;

import java.io.Serializable;

public class PayFlowBean implements Serializable{
    public String action;
    public String money;
    public String flow_id;
    public String time;
}
