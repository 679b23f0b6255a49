/*
 * Address fields as for a new address, plus ad_id and an integer isResident flag.
 */
package com.mall.trade.module_main_page.vo;

public class EditAddressVo {
    public String ad_id;
    public String contactor;
    public String mobile;
    public String province;//省
    public String city;//城市
    public String dist;//地区
    public String detail;//详细地址
    public int _default;//默认地址
    public int isResident;
}
