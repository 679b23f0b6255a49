package com.mall.trade.module_main_page.po;

import com.mall.trade.module_goods_detail.beans.BaseResult;

/**
 * Holds one address under "data": province, city and district ids and names, street detail,
 * contact name and mobile. All are strings bound by matching field names.
 */
public class AddressRecognizeResult extends BaseResult {

    public DataBean data;

    public static class DataBean {
        public String province_id;
        public String city_id;
        public String dist_id;
        public String province_name;
        public String city_name;
        public String dist_name;
        public String detail;
        public String contactor;
        public String mobile;

    }
}
