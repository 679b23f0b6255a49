/*
 * Response whose data is a list of countries, each a code and a display name bound by fastjson.
 */
package com.mall.trade.module_goods_list.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.mall.trade.module_goods_detail.beans.BaseResult;

import java.util.List;

public class GoodCountryListPo extends BaseResult {

    public static class CountryBean {

        @JSONField(name = "country_code")
        public String country_code;
        @JSONField(name = "country_name")
        public String country_name;

    }

    public List<GoodCountryListPo.CountryBean> data;
}
