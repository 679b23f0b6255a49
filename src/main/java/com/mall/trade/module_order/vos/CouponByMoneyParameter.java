/*
 * Request parameters holding three string ids, order_id, bat_id and act_bat_id, on top of
 * BaseParameter; each is private, reached through its own getter and setter, and starts null until
 * set.
 */
package com.mall.trade.module_order.vos;

import com.mall.trade.module_goods_detail.vos.BaseParameter;

public class CouponByMoneyParameter extends BaseParameter {

    private String order_id;
    private String bat_id;
    private String act_bat_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getBat_id() {
        return bat_id;
    }

    public void setBat_id(String bat_id) {
        this.bat_id = bat_id;
    }

    public String getAct_bat_id() {
        return act_bat_id;
    }

    public void setAct_bat_id(String act_bat_id) {
        this.act_bat_id = act_bat_id;
    }
}
