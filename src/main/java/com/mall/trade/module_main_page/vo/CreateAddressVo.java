/*
 * Fields for a new address: contact, phone, region parts, street detail and an integer default
 * flag.
 */
package com.mall.trade.module_main_page.vo;

public class CreateAddressVo {
    public String contactor;
    public String mobile;
    public String province;//省
    public String city;//城市
    public String dist;//地区
    public String detail;//详细地址
    public int _default;//默认地址
}
