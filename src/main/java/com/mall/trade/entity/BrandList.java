package com.mall.trade.entity;

/**
 * A brand of the brand filter; one with only a name set is a group header. cacheChecked is the pending choice of the open filter, checked the confirmed one.
 */
public class BrandList {
    /**
     * Public and separate from checked so the pending choice can be dropped without touching the
     * confirmed one.
     */
    public boolean cacheChecked;
    private int brand_id;
    private String name;
    private String logo;
    private String country;
    /**
     * The confirmed choice; group headers have only a name.
     */
    private boolean checked;

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
