/*
 * Serializable entry for one withdrawal: action, status code and text, id, amount and time.
 */
package com.mall.trade.module_personal_center.vo;

import java.io.Serializable;

public class WithdrawalListBean implements Serializable {

    public String action;
    public String status_desc;
    public String with_draw_id;
    public int status;
    public String money;
    public String time;
}
