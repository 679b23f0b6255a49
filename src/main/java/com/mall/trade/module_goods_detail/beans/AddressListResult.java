/*
 * Holds the parsed address-list answer. The envelope fields come from BaseResult, and data is a
 * list of DataBean entries, one per saved address. Each entry keeps its ids and its text as
 * strings under the JSON key names.
 */
package com.mall.trade.module_goods_detail.beans;

import java.util.List;

/**
 * Answer of the user's address list (older envelope); each entry holds the region ids and the full address text.
 */
public class AddressListResult extends BaseResult {
    /**
     * Stays null when the answer carries no data field.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The field names are the JSON keys, so the parser maps them by name; renaming one breaks
         * that mapping unless a JSONField name is added.
         */
        private String ad_id;
        private String province;
        private String city;
        private String dist;
        private String address_name_detail;

        public String getAd_id() {
            return ad_id;
        }

        public void setAd_id(String ad_id) {
            this.ad_id = ad_id;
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

        public String getAddress_name_detail() {
            return address_name_detail;
        }

        public void setAddress_name_detail(String address_name_detail) {
            this.address_name_detail = address_name_detail;
        }
    }
}
