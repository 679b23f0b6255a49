/*
 * Holds three AddressInfo entries, for warehouse, province and city, each a label and value string
 * pair bound to same-named JSON keys.
 */
package com.mall.trade.module_main_page.po;

import com.alibaba.fastjson.annotation.JSONField;

public class WarehouseAddressInfo {
    @JSONField(name = "warehouse")
    public AddressInfo warehouse;
    @JSONField(name = "province")
    public AddressInfo province;
    @JSONField(name = "city")
    public AddressInfo city;

    public static class AddressInfo {
        @JSONField(name = "label")
        public String label;
        @JSONField(name = "value")
        public String value;
    }
}
