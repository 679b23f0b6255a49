/*
 * Holds one address: contact name, mobile number, province, city, district, detail line, status,
 * id, warehouse id, a nested pre-address and two flags. Fields keep snake_case names such as ad_id
 * and is_init, and the accessors follow them (isIs_init), so renaming a field changes its accessor
 * names too. The mobile number is a boxed Long and may be null, while the int fields default to 0
 * and the flags to false.
 */
package com.mall.trade.entity;

public class AddressEntity {

    private String contactor;
    private Long mobile;
    private String province;
    private String city;
    private String dist;
    private int status;
    private boolean is_init;
    private boolean checked;
    private String ad_id;
    private String address_name_detail;
    private int warehouse_id;
    private PreAddressEntity pre_address;

    public String getContactor() {
        return contactor;
    }

    public void setContactor(String contactor) {
        this.contactor = contactor;
    }

    /**
     * Returns a boxed Long that is null until set; unboxing it into a long then throws.
     */
    public Long getMobile() {
        return mobile;
    }

    public void setMobile(Long mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isIs_init() {
        return is_init;
    }

    public void setIs_init(boolean is_init) {
        this.is_init = is_init;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getAddress_name_detail() {
        return address_name_detail;
    }

    public void setAddress_name_detail(String address_name_detail) {
        this.address_name_detail = address_name_detail;
    }

    public int getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(int warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public PreAddressEntity getPre_address() {
        return pre_address;
    }

    public void setPre_address(PreAddressEntity pre_address) {
        this.pre_address = pre_address;
    }

}
