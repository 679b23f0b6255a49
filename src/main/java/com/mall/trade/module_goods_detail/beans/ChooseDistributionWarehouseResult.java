/*
 * Parses the warehouse-choice answer into a data object that holds three value/label pairs, one
 * each for province, city and warehouse. The three inner classes share one shape but are separate
 * types, so each maps its own JSON object. Any of the three stays null when the answer leaves it
 * out.
 */
package com.mall.trade.module_goods_detail.beans;

/**
 * Answer of the distribution warehouse choice for an address (older envelope): the province, city and warehouse that will deliver.
 */
public class ChooseDistributionWarehouseResult extends BaseResult {
    /**
     * Stays null when the answer has no data field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ProvinceBean province;
        private CityBean city;
        private WarehouseBean warehouse;

        public ProvinceBean getProvince() {
            return province;
        }

        public void setProvince(ProvinceBean province) {
            this.province = province;
        }

        public CityBean getCity() {
            return city;
        }

        public void setCity(CityBean city) {
            this.city = city;
        }

        public WarehouseBean getWarehouse() {
            return warehouse;
        }

        public void setWarehouse(WarehouseBean warehouse) {
            this.warehouse = warehouse;
        }

        public static class ProvinceBean {
            /**
             * value and label map by name to the JSON keys of the same name; both are plain
             * strings and may be null.
             */
            private String value;
            private String label;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }

        public static class CityBean {
            private String value;
            private String label;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }

        public static class WarehouseBean {
            /**
             * Has the same value/label shape as ProvinceBean and CityBean but is its own type, so
             * a change to one does not carry over to the others.
             */
            private String value;
            private String label;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
