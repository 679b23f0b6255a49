/*
 * Address fields tied to an order through adid and the order number oid, without a default flag.
 */
package com.mall.trade.module_main_page.vo;

public class EditOrderAddressVo {
    public String adid;
    public String oid;//订单号
    public String contactor;
    public String mobile;
    public String province;//省
    public String city;//城市
    public String dist;//地区
    public String detail;//详细地址
}
