/*
 * Carries the place to find a warehouse for as four string ids, on top of BaseParameter's access
 * token; every field stays null until set.
 */
package com.mall.trade.module_goods_detail.vos;

/**
 * Parameters of the distribution warehouse request: the chosen address or province/city/district.
 */
public class ChooseDistributionWarehouseParameter extends BaseParameter {
    /**
     * The setters accept any mix of these ids, and nothing here checks whether an address id or a
     * province/city/district triple was filled.
     */
    private String province_id;
    private String city_id;
    private String dist_id;
    private String address_id;

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getDist_id() {
        return dist_id;
    }

    public void setDist_id(String dist_id) {
        this.dist_id = dist_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }
}
