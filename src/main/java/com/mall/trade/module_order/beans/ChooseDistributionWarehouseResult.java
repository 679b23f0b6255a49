/*
 * Maps the chosen-warehouse response: data holds three value/label pairs for warehouse, city and
 * province, each bound by @JSONField to its own nested class.
 */
package com.mall.trade.module_order.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

public class ChooseDistributionWarehouseResult extends BaseResult{

        /**
         * data : {"warehouse":{"value":5,"label":"南部仓库"},"city":{"value":"深圳市","label":"深圳市"},"province":{"value":"广东省","label":"广东省"}}
         */

        @JSONField(name = "data")
        public DataBean data;


        /**
         * Any of the three may be null when its key is absent, so check each one before reading
         * value or label.
         */
        public static class DataBean {
                /**
                 * warehouse : {"value":5,"label":"南部仓库"}
                 * city : {"value":"深圳市","label":"深圳市"}
                 * province : {"value":"广东省","label":"广东省"}
                 */

                @JSONField(name = "warehouse")
                public WarehouseBean warehouse;
                @JSONField(name = "city")
                public CityBean city;
                @JSONField(name = "province")
                public ProvinceBean province;

                /**
                 * value is an int here but a String in CityBean and ProvinceBean, so code that
                 * handles the three pairs alike must convert.
                 */
                public static class WarehouseBean {
                        /**
                         * value : 5
                         * label : 南部仓库
                         */

                        @JSONField(name = "value")
                        public int value;
                        @JSONField(name = "label")
                        public String label;

                }

                /**
                 * Same shape as ProvinceBean yet a separate type, so one cannot be assigned to the
                 * other.
                 */
                public static class CityBean {
                        /**
                         * value : 深圳市
                         * label : 深圳市
                         */

                        @JSONField(name = "value")
                        public String value;
                        @JSONField(name = "label")
                        public String label;

                }

                /**
                 * value and label are independent Strings; nothing here keeps them equal.
                 */
                public static class ProvinceBean {
                        /**
                         * value : 广东省
                         * label : 广东省
                         */

                        @JSONField(name = "value")
                        public String value;
                        @JSONField(name = "label")
                        public String label;

                }
        }

}
