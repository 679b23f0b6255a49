/*
 * Holds a country's id and name together with a checked flag for the filter's selection; the flag
 * is false until set.
 */
package com.mall.trade.entity;

/**
 * A country of the goods filter.
 */
public class CountryEntity {
    private String countryId;
    private String countryName;
    private boolean checked;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
